package com.tordenix.mellevo.ui.base;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import nj.z_2;

import wf.d_2;
import wf.e_2;

/**
 * BottomSheetDialogFragment base subclass that performs injection when it is attached.
 */
public abstract class DaggerBottomSheetFragment extends BottomSheetDialogFragment implements e_2 {

    public d_2 androidInjector;

    @Override
    public void F(Context context) {
        // Inject before the superclass attach logic runs
        z_2.v0(this);
        super.F(context);
    }

    @Override
    public d_2 a() {
        // Returns the field as it stands, so it is null until something assigns it.
        return androidInjector;
    }
}
