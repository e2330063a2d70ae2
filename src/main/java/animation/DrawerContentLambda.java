/*
 * Composable two-argument callback that carries a receiver, a block and two flag ints, and
 * dispatches on kind inside render. Kind 0, set by the four-argument constructor, computes a value
 * from the density receiver and the pixel count and passes it to a three-argument content block.
 * Kinds 1 and 2 forward the receiver, block and flags to other composable functions. invoke only
 * unboxes its arguments and calls render, returning the unit value for every kind.
 */
package animation;

import java.util.Map;

public final class DrawerContentLambda extends xg.k_2 implements wg.n_2 {
    public final int kind;
    public final Object receiver;
    public final int changed;
    public final Object block;
    public final int flags;

    public DrawerContentLambda(i1.o_2 density, int paddingPx, wg.o_2 content, int contentFlags) {
        super(2);
        this.kind = 0;
        this.receiver = density;
        this.changed = paddingPx;
        this.block = content;
        this.flags = contentFlags;
    }

    public final void render(f0.i_2 composer, int changedFlags) {
        // kind selects which of the merged lambda bodies runs
        switch (this.kind) {
            case 0:
                {
                    // The mask keeps bits 0, 1 and 3, so only bit 1 alone passes: changedFlags 2
                    // gives 2 and may skip, while 3 gives 3 and runs the body. The composer's y()
                    // must also allow the skip.
                    if ((changedFlags & 0xb) == 2) {
                        f0.y_2 composerImpl = (f0.y_2) composer;
                        if (composerImpl.y()) {
                            composerImpl.R();
                            return;
                        }
                    }
                    w.y_2 padding = l8.a_2.f(0.0F, 0.0F, ((i1.o_2) this.receiver).v(this.changed), 7);
                    ((wg.o_2) this.block).k(padding, composer, this.flags >> 6 & 0x70);
                    return;
                }
            case 1:
                // changed | 1 sets the lowest bit before conversion, e.g. 6 becomes 7.
                l8.a_2.g((z0.h1_2) this.receiver, (Map) this.block, composer, cd.g0_2.O0(this.changed | 1), this.flags);
                return;
            default:
                androidx.compose.ui.layout.a_2.c((q0.l_2) this.receiver, (wg.n_2) this.block, composer,
                        cd.g0_2.O0(this.changed | 1), this.flags);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        lg.p_2 unit = lg.p_2.a;
        switch (this.kind) {
            case 0:
                render((f0.i_2) composer, ((Number) changedFlags).intValue());
                return unit;
            case 1:
                render((f0.i_2) composer, ((Number) changedFlags).intValue());
                return unit;
            default:
                render((f0.i_2) composer, ((Number) changedFlags).intValue());
                return unit;
        }
    }

    public DrawerContentLambda(Object receiver, Object block, int changed, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.receiver = receiver;
        this.block = block;
        this.changed = changed;
        this.flags = flags;
    }
}
