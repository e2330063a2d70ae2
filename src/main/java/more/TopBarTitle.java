/*
 * Content lambda for a top app bar that draws the captured title as text. It draws when changed &
 * 0x51 is not 16 or when y() on the composer returns false. Otherwise it calls R on the composer
 * and draws nothing new.
 */
package more;

import animation.i_2;
import animation.j2_2;
import animation.j_2;
import animation.k2_2;
import animation.l2_2;

import f0.y_2;

import lg.p_2;

import w.f0_2;

import wg.o_2;

/** Bar title composable. */
public final class TopBarTitle extends xg.k_2 implements o_2 {
    public final String title;
    public final int flags;

    public TopBarTitle(String title, int flags) {
        super(3);
        this.title = title;
        this.flags = flags;
    }

    @Override
    public final Object k(Object scopeArg, Object composerArg, Object changedArg) {
        f0_2 TopAppBar = (f0_2) scopeArg;
        f0.i_2 composer = (f0.i_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        id.j_2.P(TopAppBar, "$this$TopAppBar");
        if ((changed & 0x51) != 16 || !((y_2) composer).y()) {
            String text = this.title;
            y_2 composerImpl = (y_2) composer;
            // The text color and style are read from the composer through k. Only flags & 0xe of
            // the captured flags is forwarded, and the remaining arguments are fixed values.
            j2_2.b(text, null, ((i_2) composerImpl.k(j_2.a)).e(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((k2_2) composerImpl.k(l2_2.a)).f, composer, this.flags & 0xe, 0, 65530);
            return p_2.a;
        }
        ((y_2) composer).R();
        return p_2.a;
    }
}
