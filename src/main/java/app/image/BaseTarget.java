/*
 * Base image target that identifies a load by its URL and remembers the request it is attached to.
 * Both requested dimensions are fixed at Integer.MIN_VALUE and passed to the SingleRequest size
 * callback. Registering the target stores it in TargetRegistry.activeTargets under the URL with
 * its query string removed. Clearing the load removes that entry and its progress record. The
 * start, stop and destroy hooks do nothing.
 */
package app.image;

import android.graphics.drawable.Drawable;

import request.ComponentInsets;
import request.SingleRequest;

import target.SizeReadyCallback;
import target.Target;

import util.Util;

public abstract class BaseTarget implements Target {
    public final String url;
    public final int overrideWidth;
    public final int overrideHeight;
    public ComponentInsets request;

    public BaseTarget(String url) {
        // Integer.MIN_VALUE is the Target#SIZE_ORIGINAL value named in getSize's error message. It
        // therefore asks for the resource at its original size.
        this.overrideWidth = Integer.MIN_VALUE;
        this.overrideHeight = Integer.MIN_VALUE;
        this.url = url;
    }

    @Override
    public final void getSize(SizeReadyCallback sizeReadyCallback) {
        if (!Util.isValidDimensions(this.overrideWidth, this.overrideHeight)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: "
                    + this.overrideWidth + " and height: " + this.overrideHeight
                    + ", either provide dimensions in the constructor or call override()");
        }
        ((SingleRequest) sizeReadyCallback).onSizeReady(this.overrideWidth, this.overrideHeight);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void removeSizeCallback(SizeReadyCallback sizeReadyCallback) {
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Clearing removes the registry entry, so ProgressSource stops reporting progress to this
        // target.
        TargetRegistry.forget(this.url);
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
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
    public final void registerTarget(Drawable drawable) {
        // The key is everything before the first '?', the same key that TargetRegistry.forget and
        // ProgressSource use. As a result, URLs differing only in their query share one entry, and
        // the later registration replaces the earlier one.
        TargetRegistry.activeTargets.put(this.url.split("\\?")[0], this);
    }
}
