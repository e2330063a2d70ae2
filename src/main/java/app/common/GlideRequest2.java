package app.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

/**
 * Each override narrows Glide's return type to GlideRequest2 by casting, so chained calls keep
 * this type. The casts hold because GlideRequests.b only ever builds GlideRequest2.
 */
public final class GlideRequest2 extends RequestBuilder {
  @Override
  public final GlideRequest2 D(GlideRequest2 other) {
    return (GlideRequest2) super.D(other);
  }

  @Override
  public final GlideRequest2 F(e6.f_2 listener) {
    return (GlideRequest2) super.F(listener);
  }

  @Override
  public final GlideRequest2 n(int width, int height) {
    return (GlideRequest2) super.n(width, height);
  }

  @Override
  public final GlideRequest2 o(Drawable drawable) {
    return (GlideRequest2) super.o(drawable);
  }

  @Override
  public final GlideRequest2 p(Priority priority) {
    return (GlideRequest2) super.p(priority);
  }

  @Override
  public final GlideRequest2 L(GlideRequest2 other) {
    return (GlideRequest2) super.L(other);
  }

  @Override
  public final GlideRequest2 M(TransitionOptions transition) {
    return (GlideRequest2) super.M(transition);
  }

  @Override
  public final RequestBuilder y(e6.f_2 listener) {
    return (GlideRequest2) super.y(listener);
  }

  /**
   * Protected. Instances come from GlideRequests.b, which passes the manager itself as
   * requestManager.
   */
  protected GlideRequest2(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Unlike the other overrides, this sets R on this same builder and returns it without delegating
   * to super.
   */
  @Override
  public final e6.a_2 i() {
    R = true;
    return this;
  }

  @Override
  public final RequestBuilder C_2() {
    return (GlideRequest2) super.C_2();
  }

  @Override
  public final RequestBuilder A_2(e6.a_2 options) {
    return (GlideRequest2) super.A_2(options);
  }

  /**
   * The Uri, String and m5.a_2 overloads all funnel into J, so model handling for every source
   * type goes through one path.
   */
  @Override
  public final RequestBuilder G(Uri bitmap) {
    return (GlideRequest2) J(bitmap);
  }

  @Override
  public final RequestBuilder H(String model) {
    return (GlideRequest2) J(model);
  }

  @Override
  public final RequestBuilder I(m5.a_2 model) {
    return (GlideRequest2) J(model);
  }

  /**
   * Delegates to A_2, so a() and A_2() apply options through the same super call.
   */
  @Override
  public final e6.a_2 a(e6.a_2 options) {
    return (GlideRequest2) super.A_2(options);
  }

  @Override
  public final e6.a_2 c_3() {
    return (GlideRequest2) super.C_2();
  }

  /**
   * clone() and c_3() both return super.C_2(), so all three calls give the same kind of result.
   */
  @Override
  public final Object clone() {
    return (GlideRequest2) super.C_2();
  }

  @Override
  public final e6.a_2 d(Class resourceClass) {
    return (GlideRequest2) super.d(resourceClass);
  }

  @Override
  public final e6.a_2 e(q5.o_2 strategy) {
    return (GlideRequest2) super.e(strategy);
  }

  @Override
  public final e6.a_2 f(x5.m_2 strategy) {
    return (GlideRequest2) super.f(strategy);
  }

  @Override
  public final e6.a_2 j() {
    return (GlideRequest2) super.j();
  }

  @Override
  public final e6.a_2 k() {
    return (GlideRequest2) super.k();
  }

  @Override
  public final e6.a_2 l() {
    return (GlideRequest2) super.l();
  }

  @Override
  public final e6.a_2 r(o5.l_2 option, Object value) {
    return (GlideRequest2) super.r(option, value);
  }

  @Override
  public final e6.a_2 s(h6.b_2 signature) {
    return (GlideRequest2) super.s(signature);
  }

  /**
   * The enabled argument is not read; super.t always receives true.
   */
  @Override
  public final e6.a_2 t(boolean enabled) {
    return (GlideRequest2) super.t(true);
  }

  @Override
  public final e6.a_2 x() {
    return (GlideRequest2) super.x();
  }
}
