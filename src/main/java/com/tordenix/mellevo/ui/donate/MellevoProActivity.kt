/*
 * Hosts the Pro purchase screen: a toolbar with a close icon sits over Compose content drawn by
 * ProContent, and billing observation starts on create.
 */
package com.tordenix.mellevo.ui.donate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.tordenix.mellevo.R
import app.binding.ComposeToolbarBaseBinding
import app.boot.BaseActivity
import app.ui.billing.ProBillingState
import app.ui.billing.ProContent
import kotlinx.coroutines.launch
import launcher.ActivityLauncher

class MellevoProActivity : BaseActivity<ComposeToolbarBaseBinding, ProBillingState>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar)
        setToolbarIcon(R.drawable.ic_baseline_close_24, R.color.color_on_surface)
        setTitleAndSubtitle(getString(R.string.mellevo_pro), null)
        // Runs in lifecycleScope, so the billing observation is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { viewModel.observeProBilling(this@MellevoProActivity) }
        binding.composeView.setContent {
            ProContent(this)
        }
    }

    override fun getViewModelClass() = ProBillingState::class.java

    override fun getLayoutId(): Int {
        return R.layout.activity_donate
    }

    /**
     * Implements ActivityLauncher, so callers can open this screen with only a context.
     */
    companion object companion : ActivityLauncher {
        override fun start(context: Context) = context.startActivity(Intent(context, MellevoProActivity::class.java))
    }
}
