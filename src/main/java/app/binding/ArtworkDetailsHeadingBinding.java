package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.e_2;

import com.google.android.material.button.MaterialButton;
import com.tordenix.mellevo.R;

public final class ArtworkDetailsHeadingBinding extends ButtonBaseBinding {

    public ArtworkDetailsHeadingBinding(View view) {
        // Three slots: 0 root LinearLayout, 1 button, 2 the included heading layout.
        this(view, e_2.M1(view, 3, ArtworkDetailsHeadingBinding.includes, null));
    }

    private ArtworkDetailsHeadingBinding(View root, Object[] bindings) {
        super(null, root);
        this.dirtyFlags = -1L;
        this.headingBinding = (TitleTextBaseBinding) bindings[2];
        if (this.headingBinding != null) {
            this.headingBinding.r = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.button = (MaterialButton) bindings[1];
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        K1();
    }

    @Override
    public boolean P1(int index, Object obj) {
        // Index 2 sets the click handler (bit 1), and index 15 sets the title (bit 2).
        if (2 == index) {
            this.clickHandler = (View.OnClickListener) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            J0();
            N1();
        } else {
            if (15 != index)
                return false;
            setTitle((String) obj);
        }
        return true;
    }

    @Override
    public final void F1() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        String title = this.title;
        // Mask 6 covers a title change or a full rebind. For example, dirtyFlags = 1 (handler
        // only) skips this.
        if ((6 & dirtyFlagsLocal) != 0)
            this.headingBinding.setTitle(title);
        // Mask 5 covers a new click handler or a full rebind.
        if ((5 & dirtyFlagsLocal) != 0)
            this.button.setOnClickListener(clickHandler);
        this.headingBinding.G1();
    }

    @Override
    public final boolean J1() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        // Pending work in the heading include also counts.
        return this.headingBinding.J1();
    }

    @Override
    public final void K1() {
        // Bit 4 satisfies both masks in F1, so every value is pushed. The include is reset as
        // well.
        synchronized (this) { this.dirtyFlags = 4L; }
        this.headingBinding.K1();
        N1();
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        J0();
        N1();
    }

    /**
     * These fields are declared below the constructors. The final ones are still assigned exactly
     * once, in the private constructor.
     */
    public long dirtyFlags;

    public final TitleTextBaseBinding headingBinding;

    public final MaterialButton button;

    public static final e.c_2 includes;

    static {
        e.c_2 includedLayouts = new e.c_2(3);
        includes = includedLayouts;
        // The heading layout is included at slot 2 under root slot 0.
        includedLayouts.u(0, new int[]{2}, new int[]{R.layout.epoxy_item_artwork_details_heading}, new String[]{"epoxy_item_artwork_details_heading"});
    }
}
