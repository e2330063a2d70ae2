package graphics.drawing;

/** Wraps corner sizes that are not {@link AbsoluteCornerSize} in a {@link RelativeCornerSize}. */
public final class CornerSizeFactory implements CornerSizeTransform {

    public final float sizeValue;

    public CornerSizeFactory(float sizeValue) {
        this.sizeValue = sizeValue;
    }

    @Override
    public final CornerSize apply(CornerSize from) {
        // Absolute sizes are returned as the same instance. Every other size is wrapped so that it
        // is taken relative to sizeValue.
        return !(from instanceof AbsoluteCornerSize)
                ? new RelativeCornerSize(sizeValue, from)
                : from;
    }
}
