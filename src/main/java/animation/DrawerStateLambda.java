/*
 * One-argument callback over a SwipeState. Kind 0 stores the given density in the state; any other
 * kind adds a float delta to the offset and writes the result back.
 */
package animation;

public final class DrawerStateLambda extends xg.k_2 implements wg.k_2 {
    public final SwipeState state;
    public final int kind;

    public DrawerStateLambda(SwipeState state, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        lg.p_2 result;
        switch (this.kind) {
            case 0:
                a2.c_2 density = (a2.c_2) value;
                this.state.density = density;
                result = lg.p_2.a;
                break;
            default:
                float delta = ((Number) value).floatValue();
                Float current = (Float) this.state.offset.getValue();
                // A null offset counts as 0, so a first delta of 5 starts from 0 before the bounds
                // are applied.
                float start = current != null ? current.floatValue() : 0.0f;
                result = lg.p_2.a;
                // Move the offset by the drag delta, kept within the state's bounds
                this.state.offset.setValue(com.bumptech.glide.h_2.x((start + delta), ((Number) this.state.minOffset.getValue()).floatValue(), ((Number) this.state.maxOffset.getValue()).floatValue()));
                break;
        }
        return result;
    }
}
