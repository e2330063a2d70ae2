/*
 * Value wrapper for an integer fill-rule code. Equality and hashing use only that integer, and
 * toString names 0 "NonZero", 1 "EvenOdd" and every other code "Unknown".
 */
package app.mellevo.ui;

public final class FillRule {
    public final int value;

    public FillRule(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and objects of any other type are unequal.
        return (obj instanceof FillRule) && this.value == ((FillRule) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int rule = this.value;
        return rule == 0 ? "NonZero" : rule == 1 ? "EvenOdd" : "Unknown";
    }
}
