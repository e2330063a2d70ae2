/*
 * Hosts the settings screen under a toolbar, with the placeholder view model. Back presses leave
 * the usual way unless the intent carries EXTRA_SHOULD_RESTART as true. In that case they go up to
 * the parent activity declared in the manifest.
 */
package com.tordenix.mellevo.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import app.boot.BaseActivity
import app.boot.PlaceholderViewModel
import androidx.core.app.NavUtils
import com.google.android.material.appbar.MaterialToolbar
import com.tordenix.mellevo.R
import app.binding.ToolbarBinding

class SettingsActivity: BaseActivity<ToolbarBinding, PlaceholderViewModel>() {

    private val toolbar: MaterialToolbar
        get() = binding.toolbar

    @LayoutRes
    override fun getLayoutId() = R.layout.activity_settings

    override fun getViewModelClass() = PlaceholderViewModel::class.java

    /**
     * NavUtils.navigateUpTo returns to the parent named by the PARENT_ACTIVITY meta-data and
     * finishes this screen. If no parent is declared, the lookup gives null and this throws. A
     * missing or false extra keeps the default back behaviour.
     */
    override fun onBackPressed() {
        val isCallFromSearch = intent.getBooleanExtra(EXTRA_SHOULD_RESTART, false)
        if (isCallFromSearch) {
            val upIntent = NavUtils.getParentActivityIntent(this)
                ?: throw IllegalArgumentException("Activity " +
                    javaClass.simpleName + " does not have a parent activity name specified." +
                    " (Did you forget to add the android.support.PARENT_ACTIVITY <meta-data> " +
                    " element in your manifest?)")
            NavUtils.navigateUpTo(this, upIntent)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(toolbar)
    }

    companion object COMPANION {
        /**
         * Launches without the restart extra, so back presses from here take the default path.
         */
        fun start(context: Context) = context.startActivity(Intent(context, SettingsActivity::class.java))

        internal const val EXTRA_SHOULD_RESTART = "EXTRA_SHOULD_RESTART"
    }
}
