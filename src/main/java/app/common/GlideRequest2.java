/*
 * Narrows Glide's RequestBuilder so chained option calls made through GlideRequests keep the
 * GlideRequest2 type. Each override forwards to the RequestBuilder method of the same name and
 * casts the builder it gets back, except lock, which returns this. Instances come from
 * GlideRequests.as, which asBitmap, asFile and asDrawable route through. SectionsAdapter holds
 * such a manager for its section images.
 */
package app.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Each override narrows Glide's return type to GlideRequest2 by casting, so chained calls keep
 * this type. The casts hold because GlideRequests.as only ever builds GlideRequest2.
 */
public final class GlideRequest2 extends RequestBuilder {
  @Override
  public final GlideRequest2 error(RequestBuilder other) {
    return (GlideRequest2) super.error(other);
  }

  /**
   * Passes the listener to RequestBuilder.listener, which in Glide replaces any listeners already
   * set on this builder; addListener below appends one instead.
   */
  @Override
  public final GlideRequest2 listener(RequestListener listener) {
    return (GlideRequest2) super.listener(listener);
  }

  @Override
  public final GlideRequest2 override(int width, int height) {
    // Width and height go to RequestBuilder.override, which makes Glide load the resource at that
    // target size instead of the size of the view.
    return (GlideRequest2) super.override(width, height);
  }

  @Override
  public final GlideRequest2 placeholder(Drawable drawable) {
    return (GlideRequest2) super.placeholder(drawable);
  }

  @Override
  public final GlideRequest2 priority(Priority priority) {
    return (GlideRequest2) super.priority(priority);
  }

  @Override
  public final GlideRequest2 thumbnail(RequestBuilder other) {
    return (GlideRequest2) super.thumbnail(other);
  }

  @Override
  public final GlideRequest2 transition(TransitionOptions transition) {
    return (GlideRequest2) super.transition(transition);
  }

  @Override
  public final RequestBuilder addListener(RequestListener listener) {
    return (GlideRequest2) super.addListener(listener);
  }

  /**
   * Protected. Instances come from GlideRequests.as, which passes the manager itself as
   * requestManager.
   */
  protected GlideRequest2(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Unlike the other overrides, this locks this same builder and returns it.
   */
  @Override
  public final GlideRequest2 lock() {
    super.lock();
    return this;
  }

  @Override
  public final GlideRequest2 clone() {
    // Object.clone keeps the runtime class, so the copy is a GlideRequest2 and the cast holds;
    // options changed on the copy leave this builder's options as they were.
    return (GlideRequest2) super.clone();
  }

  @Override
  public final GlideRequest2 apply(BaseRequestOptions options) {
    // Merges the given options into this builder through RequestBuilder.apply and returns the
    // builder for further chaining.
    return (GlideRequest2) super.apply(options);
  }

  /**
   * The Uri, String and Object overloads all funnel into super.load, so model handling for every
   * source type goes through one path.
   */
  @Override
  public final RequestBuilder load(Uri uri) {
    return (GlideRequest2) super.load(uri);
  }

  @Override
  public final RequestBuilder load(String model) {
    return (GlideRequest2) super.load(model);
  }

  @Override
  public final RequestBuilder load(Object model) {
    return (GlideRequest2) super.load(model);
  }

  @Override
  public final GlideRequest2 decode(Class resourceClass) {
    return (GlideRequest2) super.decode(resourceClass);
  }

  @Override
  public final GlideRequest2 downsample(DownsampleStrategy strategy) {
    return (GlideRequest2) super.downsample(strategy);
  }

  @Override
  public final GlideRequest2 diskCacheStrategy(DiskCacheStrategy strategy) {
    // Chooses which data Glide writes to and reads from its disk cache for this request.
    return (GlideRequest2) super.diskCacheStrategy(strategy);
  }

  @Override
  public final GlideRequest2 centerCrop() {
    return (GlideRequest2) super.centerCrop();
  }

  @Override
  public final GlideRequest2 centerInside() {
    return (GlideRequest2) super.centerInside();
  }

  @Override
  public final GlideRequest2 fitCenter() {
    return (GlideRequest2) super.fitCenter();
  }

  @Override
  public final GlideRequest2 set(Option option, Object value) {
    return (GlideRequest2) super.set(option, value);
  }

  @Override
  public final GlideRequest2 signature(Key signature) {
    // The signature key becomes part of Glide's cache key, so changing it makes a result already
    // cached for the same model miss.
    return (GlideRequest2) super.signature(signature);
  }

  /**
   * The enabled argument is passed through to super.skipMemoryCache.
   */
  @Override
  public final GlideRequest2 skipMemoryCache(boolean enabled) {
    return (GlideRequest2) super.skipMemoryCache(enabled);
  }

  @Override
  public final GlideRequest2 circleCrop() {
    // circleCrop, like centerCrop, centerInside and fitCenter above, sets the transformation Glide
    // applies to the decoded image.
    return (GlideRequest2) super.circleCrop();
  }
}
