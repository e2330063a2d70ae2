/*
 * Hosts a Compose screen, drawn by MoreFragmentContent, inside a view-binding fragment and holds a
 * custom tabs service binding while the view lives. onStart binds the service only while
 * serviceHolder.session is null, and stores the new connection in serviceHolder. onDestroyView
 * unbinds that stored connection and clears both fields, so the next onStart binds again.
 */
package com.tordenix.mellevo.ui.more

import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsClient
import com.tordenix.mellevo.R
import com.tordenix.mellevo.ui.base.BaseFragment
import app.customtabs.CustomTabHelper
import app.customtabs.CustomTabsConnection
import app.binding.ComposeBaseBinding
import more.MoreFragmentContent
import more.MoreViewModel
import util.TextBindingAdapter

class MoreFragment : BaseFragment<ComposeBaseBinding, MoreViewModel>(){

    /**
     * State shared by onStart and onDestroyView; a non-null connection is the only signal that
     * unbinding is needed.
     */
    val serviceHolder = CustomTabHelper()

    override fun onDestroyView() {
        // Unbind from the service before the view is destroyed
        context?.let { c ->
            serviceHolder.connection?.let { conn ->
                c.unbindService(conn)
                // Both fields are cleared so a later onStart passes the null check and rebinds,
                // and a repeated onDestroyView does not unbind twice.
                serviceHolder.session = null
                serviceHolder.connection = null
            }
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        val activity = requireActivity()
        if (serviceHolder.session == null) {
            // With no package name, nothing is bound and connection stays null, so onDestroyView
            // skips unbinding.
            val packageName = TextBindingAdapter.getPackageName(activity) ?: return
            CustomTabsClient.bindCustomTabsService(
                activity,
                packageName,
                CustomTabsConnection(serviceHolder).also { serviceHolder.connection = it }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as ComposeBaseBinding).composeView.setContent {
            MoreFragmentContent(this)
        }
    }

    override val viewModelClass: Class<MoreViewModel> get() {
        return MoreViewModel::class.java
    }

    override val layoutId: Int get() {
        return R.layout.fragment_more
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
