package app.common;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequests extends RequestManager {
  public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  public final RequestBuilder asBitmap() {
    return (GlideRequest2) super.asBitmap();
  }

  @Override
  public final GlideRequest2 asFile() {
    return (GlideRequest2) super.asFile();
  }
  /**
   * Options that are not already GlideRequest options are wrapped with new
   * GlideRequest().apply(options), so super.setRequestOptions only ever receives a GlideRequest.
   */
  @Override
  protected final void setRequestOptions(RequestOptions options) {
    if (options instanceof GlideRequest) {
      super.setRequestOptions(options);
    } else {
      super.setRequestOptions(new GlideRequest().apply(options));
    }
  }
  /**
   * Every builder from this manager is a GlideRequest2, which is what lets asBitmap, asFile and asDrawable
   * cast their results.
   */
  @Override
  public final RequestBuilder as(
      Class resourceClass) {
    return new GlideRequest2(glide, this, resourceClass, context);
  }

  public final RequestBuilder asDrawable() {
    return (GlideRequest2) as(Drawable.class);
  }


}
