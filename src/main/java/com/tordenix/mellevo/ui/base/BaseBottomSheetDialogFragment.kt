/*
 * Base for bottom sheets built on data binding and an injected view model. onCreateView inflates
 * layoutId, then gets viewModelClass from viewModelFactory scoped to this fragment, so subclasses
 * can use both from onViewCreated on. onViewCreated logs a Firebase screen_view named after the
 * runtime class.
 */
package com.tordenix.mellevo.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import javax.inject.Inject

/**
 * Used as base bottom sheet to create new Screen with MVVM and Data Binding
 */
abstract class BaseBottomSheetDialogFragment<VB : ViewDataBinding, VM : ViewModel>: DaggerBottomSheetFragment() {

    /**
     * Filled by injection. It must be set before onCreateView reads it, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @get:LayoutRes
    abstract val layoutId: Int

    protected lateinit var viewModel: VM

    lateinit var binding: VB

    abstract val viewModelClass: Class<VM>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Scoped to this fragment, so a recreated view gets the same view model instance for as
        // long as the fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory).get(viewModelClass)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // javaClass is the runtime subclass, so the event carries that subclass's simple name.
        Firebase.analytics.logEvent("screen_view", bundleOf("screen_name" to javaClass.simpleName))
    }

}
