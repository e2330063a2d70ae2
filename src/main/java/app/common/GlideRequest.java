/*
 * Extends Glide's RequestOptions so that option calls chained on it keep the GlideRequest type,
 * and callers can keep chaining without casts. It holds no fields; every override passes straight
 * to RequestOptions, which stores the option values. Once locked, the options reject further
 * changes unless auto-clone is enabled.
 */
package app.common;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Each override narrows the superclass result to GlideRequest. A cast holds only while super
 * returns a GlideRequest; any other options object throws ClassCastException.
 */
public final class GlideRequest extends RequestOptions {

    /**
     * Merges the given options into this one; values set on the argument replace those already
     * here.
     */
    @Override
    public final GlideRequest apply(BaseRequestOptions<?> options) {
        return (GlideRequest) super.apply(options);
    }

    @Override
    public final GlideRequest autoClone() {
        return (GlideRequest) super.autoClone();
    }

    /**
     * Cloning keeps the runtime class, so the copy is a GlideRequest and the cast holds.
     */
    @Override
    public final GlideRequest clone() {
        return (GlideRequest) super.clone();
    }

    /**
     * Sets the resource class that loads are decoded into.
     */
    @Override
    public final GlideRequest decode(Class<?> resourceClass) {
        return (GlideRequest) super.decode(resourceClass);
    }

    @Override
    public final GlideRequest downsample(DownsampleStrategy downsampleStrategy) {
        // Chooses how the source image is scaled down when it is decoded.
        return (GlideRequest) super.downsample(downsampleStrategy);
    }

    @Override
    public final GlideRequest diskCacheStrategy(DiskCacheStrategy strategy) {
        // Chooses which forms of the resource are written to and read from the disk cache.
        return (GlideRequest) super.diskCacheStrategy(strategy);
    }

    /**
     * Unlike the other overrides, this one returns this same instance after locking it.
     */
    @Override
    public final GlideRequest lock() {
        super.lock();
        return this;
    }

    @Override
    public final GlideRequest centerCrop() {
        // Scales to fill the target and crops the overflow; fitCenter instead fits the whole image
        // inside, and centerInside only ever scales down.
        return (GlideRequest) super.centerCrop();
    }

    @Override
    public final GlideRequest centerInside() {
        return (GlideRequest) super.centerInside();
    }

    @Override
    public final GlideRequest fitCenter() {
        return (GlideRequest) super.fitCenter();
    }

    @Override
    public final GlideRequest override(int width, int height) {
        // Width and height are in pixels and replace the target's own size for this load.
        return (GlideRequest) super.override(width, height);
    }

    @Override
    public final GlideRequest placeholder(Drawable drawable) {
        // This drawable is shown while the load is in progress.
        return (GlideRequest) super.placeholder(drawable);
    }

    @Override
    public final GlideRequest priority(Priority priority) {
        // Orders this load relative to other pending loads.
        return (GlideRequest) super.priority(priority);
    }

    @Override
    public final <Y> GlideRequest set(Option<Y> option, Y value) {
        // Stores a typed option value that decoders and encoders read during the load.
        return (GlideRequest) super.set(option, value);
    }

    @Override
    public final GlideRequest signature(Key signature) {
        // The key becomes part of the cache key, so a new signature skips results cached under an
        // old one.
        return (GlideRequest) super.signature(signature);
    }

    @Override
    public final GlideRequest skipMemoryCache(boolean skip) {
        // Passing true bypasses the memory cache for this load.
        return (GlideRequest) super.skipMemoryCache(skip);
    }

    @Override
    public final GlideRequest circleCrop() {
        // Crops the image to a circle.
        return (GlideRequest) super.circleCrop();
    }
}
