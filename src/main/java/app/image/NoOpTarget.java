/*
 * Image target that accepts a load but ignores its outcome. Results, failures and lifecycle events
 * do nothing. It still asks for the original size and stores its request so the loading library
 * can track it. It is never placed in TargetRegistry, so no progress is reported for loads into
 * it.
 */
package app.image;

import android.graphics.drawable.Drawable;

import java.io.File;

import request.ComponentInsets;
import request.SingleRequest;

import target.SizeReadyCallback;
import target.Target;

import transition.Transition;

import util.Util;

public final class NoOpTarget implements Target {
    public ComponentInsets request;

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        // The cast still checks that the resource is a File; any other type throws a
        // ClassCastException.
        File file = (File) obj;
    }

    @Override
    public final void getSize(SizeReadyCallback sizeReadyCallback) {
        // Both dimensions are the constant Integer.MIN_VALUE, the Target#SIZE_ORIGINAL value, so
        // the outcome depends only on Util.isValidDimensions accepting it. If it did not, every
        // getSize call would throw.
        if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648, either provide dimensions in the constructor or call override()");
        }
        ((SingleRequest) sizeReadyCallback).onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void removeSizeCallback(SizeReadyCallback sizeReadyCallback) {
    }

    @Override
    public final ComponentInsets getRequest() {
        return this.request;
    }

    @Override
    public final void setRequest(ComponentInsets r) {
        this.request = r;
    }

    @Override
    public final void registerTarget(Drawable placeholder) {
    }
}
