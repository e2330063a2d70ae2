/*
 * Base for fragments built on data binding and an injected view model. onCreateView inflates
 * layoutId without attaching it and gets viewModelClass from viewModelFactory scoped to this
 * fragment. onViewCreated logs a Firebase screen_view named after the runtime subclass, and
 * onDestroyView unbinds the binding.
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
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Used as base fragment to create new Screen with MVVM and Data Binding
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : ViewModel>: DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * Public lateinit: any read before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM

    lateinit var binding: VB

    abstract val viewModelClass: Class<VM>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        viewModel = ViewModelProvider(this, viewModelFactory).get(viewModelClass)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding detaches the binding from the destroyed view. The field still refers to the
        // old binding until the next onCreateView replaces it.
        binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Subclasses such as ArtworkListFragment call super first, so the event carries their own
        // simple name.
        Firebase.analytics.logEvent("screen_view", bundleOf("screen_name" to javaClass.simpleName))
    }

}
