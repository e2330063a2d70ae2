package com.tordenix.mellevo.ui.base;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.android.support.AndroidSupportInjection;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * BottomSheetDialogFragment base subclass that performs injection when it is attached.
 */
public abstract class DaggerBottomSheetFragment extends BottomSheetDialogFragment implements HasAndroidInjector {

    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onAttach(Context context) {
        // Inject before the superclass attach logic runs
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Returns the field as it stands, so it is null until something assigns it.
        return androidInjector;
    }
}
