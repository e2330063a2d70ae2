package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.tordenix.mellevo.R;
import bg.ViewBindingAdapter;

public final class ErrorToolbarBinding extends ListBaseBinding {

    public static final e.c_2 includes;

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public final ProgressBar progressBar;

    public ErrorToolbarBinding(View view) {
        // Six slots: 0 root, 1 content view, 2 recycler, 3 progress bar, 4 error include, 5
        // toolbar (mapped by id).
        this(view, e_2.M1(view, 6, includes, viewsWithIds));
    }

    private ErrorToolbarBinding(View root, Object[] bindings) {
        super(null, root, (View) bindings[1], (RecyclerView) bindings[2], (MaterialToolbar) bindings[5], (ErrorRetryBindingBase) bindings[4]);
        this.dirtyFlags = -1L;
        this.contentView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        e_2 includedError = this.errorBinding;
        if (includedError != null) {
            includedError.r = this;
        }
        root.setTag(R.id.dataBinding, this);
        K1();
    }

    @Override
    public boolean P1(int index, Object obj) {
        // Index 9 goes through setLoading, which stores isSelected under bit 2. Index 10 stores
        // isLoading inline under bit 4.
        if (9 == index) {
            setLoading((Boolean) obj);
        } else {
            if (10 != index)
                return false;
            this.isLoading = (Boolean) obj;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            J0();
            N1();
        }
        return true;
    }

    @Override
    public final void F1() {
        // Dirty bits: 2 = isSelected, 4 = isLoading, 8 = full rebind; higher bits mark branch results
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean isSelectedLocal = this.isSelected;
        Boolean isLoadingLocal = this.isLoading;
        long stateFlags = dirtyFlagsLocal & 0xeL;
        boolean loadingValue;
        boolean notLoading;
        if (stateFlags != 0L)
        {
            loadingValue = e_2.O1(isLoadingLocal);
            // Bit 32 or 16 records whether isLoading was true, for the later branch tests.
            if (stateFlags != 0L)
                dirtyFlagsLocal |= loadingValue ? 32L : 16L;
            notLoading = !loadingValue;
            if ((dirtyFlagsLocal & 0xeL) != 0L)
                dirtyFlagsLocal |= notLoading ? 0x200L : 0x100L;
        } else {
            loadingValue = false;
            notLoading = false;
        }
        int selectedValue;
        int notSelected;
        // Bits 0x10 and 0x200 both mean isLoading is false. isSelected is read only in that case.
        if ((0x210L & dirtyFlagsLocal) != 0L)
        {
            selectedValue = e_2.O1(isSelectedLocal) ? 1 : 0;
            notSelected = (0x200L & dirtyFlagsLocal) != 0L ? selectedValue ^ 1 : 0;
        } else {
            notSelected = 0;
            selectedValue = 0;
        }
        long backgroundFlags = dirtyFlagsLocal & 0xeL;
        int recyclerVisible = 0;
        int backgroundColor = 0;
        if (backgroundFlags != 0L)
        {
            // The result is selectedValue = isLoading || isSelected, and the list shows only when
            // both are false.
            if (loadingValue)
                selectedValue = 1;
            if (notLoading)
                recyclerVisible = notSelected;
            if (backgroundFlags != 0L)
                dirtyFlagsLocal |= selectedValue != 0 ? 128L : 64L;
            // Uses the surface colour when loading or selected, and the background colour
            // otherwise. For example, loading false and selected true gives surface with the list
            // hidden.
            backgroundColor = e_2.I1(this.contentView, selectedValue != 0 ? R.color.color_surface : R.color.color_background);
        }
        if ((0xeL & dirtyFlagsLocal) != 0L)
        {
            this.contentView.setBackground(new ColorDrawable(backgroundColor));
            ViewBindingAdapter.bindVisible(this.recyclerView, recyclerVisible != 0);
        }
        // The progress bar follows isLoading only (bits 4 and 8).
        if ((0xcL & dirtyFlagsLocal) != 0L)
            ViewBindingAdapter.bindVisible(this.progressBar, loadingValue);
        // The error include's visibility follows isSelected (bits 2 and 8).
        if ((dirtyFlagsLocal & 0xaL) != 0L)
            this.errorBinding.setVisible(isSelectedLocal);
        this.errorBinding.G1();
    }

    @Override
    public final boolean J1() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        // Pending work in the error include also counts as pending.
        return this.errorBinding.J1();
    }

    @Override
    public final void K1() {
        // Bit 8 is in every mask of F1, so a full rebind pushes all values. The error include is
        // reset too.
        synchronized (this) { this.dirtyFlags = 8L; }
        this.errorBinding.K1();
        N1();
    }

    @Override
    public final void setLoading(Boolean isSelected) {
        this.isSelected = isSelected;
        synchronized (this) { this.dirtyFlags |= 2L; }
        J0();
        N1();
    }

    static {
        e.c_2 includedLayouts = new e.c_2(6);
        includes = includedLayouts;
        // The error layout is included at slot 4 under root 0. The toolbar is a plain view found
        // by id at slot 5.
        includedLayouts.u(0, new int[]{4}, new int[]{R.layout.layout_error}, new String[]{"layout_error"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 5);
    }
}
