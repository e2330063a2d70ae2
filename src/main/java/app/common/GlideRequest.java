package app.common;

import android.graphics.drawable.Drawable;

/**
 * Each override narrows the superclass result to GlideRequest. A cast holds only while super
 * returns a GlideRequest; any other e6.a_2 throws ClassCastException.
 */
public final class GlideRequest extends e6.g_2 {

    @Override
    public final GlideRequest a(e6.a_2 options) {
        return (GlideRequest) super.a(options);
    }

    @Override
    public final e6.a_2 b() {
        return (GlideRequest) super.b();
    }

    @Override
    public final e6.a_2 c_3() {
        return (GlideRequest) super.c_3();
    }

    /**
     * clone makes the same call as c_3 above, so both return the same result type.
     */
    @Override
    public final Object clone() {
        return (GlideRequest) super.c_3();
    }

    @Override
    public final e6.a_2 d(Class resourceClass) {
        return (GlideRequest) super.d(resourceClass);
    }

    @Override
    public final e6.a_2 e(q5.o_2 downsampleStrategy) {
        return (GlideRequest) super.e(downsampleStrategy);
    }

    @Override
    public final e6.a_2 f(x5.m_2 transformation) {
        return (GlideRequest) super.f(transformation);
    }

    /**
     * Unlike the other overrides, this one skips super and returns this same instance after
     * setting R.
     */
    @Override
    public final e6.a_2 i() {
        R = true;
        return this;
    }

    @Override
    public final e6.a_2 j() {
        return (GlideRequest) super.j();
    }

    @Override
    public final e6.a_2 k() {
        return (GlideRequest) super.k();
    }

    @Override
    public final e6.a_2 l() {
        return (GlideRequest) super.l();
    }

    @Override
    public final e6.a_2 n(int width, int height) {
        return (GlideRequest) super.n(width, height);
    }

    @Override
    public final e6.a_2 o(Drawable drawable) {
        return (GlideRequest) super.o(drawable);
    }

    @Override
    public final e6.a_2 p(com.bumptech.glide.k_2 priority) {
        return (GlideRequest) super.p(priority);
    }

    @Override
    public final e6.a_2 r(o5.l_2 option, Object value) {
        return (GlideRequest) super.r(option, value);
    }

    @Override
    public final e6.a_2 s(h6.b_2 transitionOptions) {
        return (GlideRequest) super.s(transitionOptions);
    }

    @Override
    public final e6.a_2 t(boolean useAnimation) {
        return (GlideRequest) super.t(true);
    }

    @Override
    public final e6.a_2 x() {
        return (GlideRequest) super.x();
    }
}
