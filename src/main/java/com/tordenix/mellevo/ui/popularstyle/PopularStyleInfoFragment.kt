/*
 * Displays the description text that PopularStyleActivity has already localized and passes under
 * "EXTRA_INFO".
 */
package com.tordenix.mellevo.ui.popularstyle

import android.os.Bundle
import android.view.View
import app.boot.PlaceholderViewModel
import com.tordenix.mellevo.R
import com.tordenix.mellevo.ui.base.BaseFragment
import app.binding.ScrollTextBindingBase

class PopularStyleInfoFragment : BaseFragment<ScrollTextBindingBase, PlaceholderViewModel>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle or key gives empty text instead of null.
        binding.textInfo.text = arguments?.getString("EXTRA_INFO").orEmpty()
    }

    override val viewModelClass: Class<PlaceholderViewModel> get() {
        return PlaceholderViewModel::class.java
    }

    override val layoutId: Int get() {
        return R.layout.fragment_popular_style_info
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
