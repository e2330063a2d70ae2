/*
 * Immutable shadow described by a color, an offset (both packed into longs) and a blur radius.
 * equals, hashCode and toString are built from these three values.
 */
package app.mellevo.ui;

import core.Hashes;

import geometry.Offset;

import app.dynamite.LoaderUtils;

public final class Shadow {
    /**
     * Shared default with the given packed color, a zero offset and no blur.
     */
    public static final Shadow DEFAULT = new Shadow(androidx.compose.ui.graphics.a_2.c(4278190080L), Offset.ZERO, 0.0f);
    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shadow)) {
            return false;
        }
        Shadow other = (Shadow) obj;
        if (!Color.areEqual(this.color, other.color)) {
            return false;
        }
        if (!Offset.areEqual(this.offset, other.offset)) {
            return false;
        }
        // Float == makes a NaN radius unequal to itself and treats 0.0 and -0.0 as equal.
        return this.blurRadius == other.blurRadius;
    }

    @Override
    public final int hashCode() {
        int marker = Color.marker;
        int colorHash = Hashes.ofLong(this.color) * 31;
        // Folds the packed offset's high and low 32 bits together with XOR, the same way
        // Long.hashCode does.
        long packedOffset = this.offset;
        // Combines the parts with a factor of 31 at each step: (colorHash*31 + offsetHash)*31 +
        // the radius bits.
        return Float.floatToIntBits(this.blurRadius) + ((int) (packedOffset ^ packedOffset >>> 32) + colorHash) * 31;
    }

    @Override
    public final String toString() {
        return LoaderUtils.appendFloat(new StringBuilder("Shadow(color=").append((Object) Color.format(this.color)).append(", offset=")
                .append((Object) Offset.format(this.offset)).append(", blurRadius="), this.blurRadius, ')');
    }
}
