/*
 * Mutable density scope whose unit conversions all read the density field at call time. That field
 * starts as a FixedDensity(1.0f, 1.0f). Most conversions pass this object to DensityDefaults,
 * while getDensity and getFontScale forward to the held density. The remaining fields hold text,
 * size and scale settings with the defaults shown.
 */
package app.mellevo.ui;

import database.CursorUtil;

import geometry.Size;

import unit.Density;
import unit.DensityDefaults;
import unit.Dp;
import unit.FixedDensity;

public final class DensityScopeImpl implements Density {
    /**
     * Replaceable at any time; later conversions use the new value, and earlier results are not
     * recomputed.
     */
    public Density density;
    public float densityX;
    public float densityY;
    public float letterSpacing;
    public float scaledDensity;
    public float lineHeight;
    public float rotation;
    public ImageLoader fontFamily = CursorUtil.defaultLoader;
    public long textOffset = TextDefaults.UNSPECIFIED;
    public long baselineOffset = TextDefaults.UNSPECIFIED;
    public long packedSize = SizeDefaults.UNSPECIFIED;
    public float fontScaleBase = 8.0f;
    public boolean isFontScaled = false;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float scaleZ = 1.0f;
    public int flags = 0;

    public DensityScopeImpl() {
        int defaultValue = Size.defaultValue;
        this.density = new FixedDensity(1.0f, 1.0f);
    }

    @Override // unit.Density
    public final int toPx(float value) {
        return DensityDefaults.toPx(value, this);
    }

    @Override // unit.Density
    public final long toPxSize(long size) {
        return DensityDefaults.toPxSize(size, this);
    }

    @Override // unit.Density
    public final float toDpFromInt(int value) {
        // Divides by the current density, e.g. 30 px at density 3.0 gives 10.0; a density of 0
        // gives infinity or NaN by float division.
        float dp = value / getDensity();
        int marker = Dp.marker;
        return dp;
    }

    @Override // unit.Density
    public final float toDpFromPx(long value) {
        return DensityDefaults.toDpFromPx(value, this);
    }

    @Override // unit.Density
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override // unit.Density
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override // unit.Density
    public final long toSize(float value) {
        return DensityDefaults.toSize(value, this);
    }

    @Override // unit.Density
    public final float toPxFromDp(float value) {
        // Multiplies by the current density, e.g. 10 at density 2.5 gives 25.0; dividing by 1.0f
        // leaves the value unchanged.
        return (value / 1.0f) * this.density.getDensity();
    }
}
