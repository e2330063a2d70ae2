package app.common;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class GlideRequests extends RequestManager {
  protected GlideRequests() {
    super(null, null, null, null);
  }

  @Override
  public final RequestBuilder m() {
    return (GlideRequest2) super.m();
  }

  @Override
  public final GlideRequest2 d() {
    return (GlideRequest2) super.d();
  }
  /**
   * Options that are not already GlideOptions are wrapped with new GlideOptions().a(options), so
   * super.p only ever receives a GlideOptions.
   */
  @Override
  public final void p(e6.g_2 options) {
    if (options instanceof GlideOptions) {
      super.p(options);
    } else {
      super.p(new GlideOptions().a(options));
    }
  }
  /**
   * Every builder from this manager is a GlideRequest2, which is what lets m, d and asDrawable
   * cast their results.
   */
  @Override
  public final RequestBuilder b(
      Class resourceClass) {
    return new GlideRequest2(a, this, resourceClass, b);
  }

  public final RequestBuilder asDrawable() {
    return (GlideRequest2) b(Drawable.class);
  }


}
