/*
 * Shows the pro screen in a Compose view inside the binding layout that BindingActivity supplies,
 * with MellevoProViewModel as its content class, and collects pro events on the lifecycle scope.
 */
package com.tordenix.mellevo.ui.pro

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import binding.BindingActivity
import com.tordenix.mellevo.R
import databinding.ActivityArtierProBinding
import j.g_2
import kotlinx.coroutines.launch
import pro.MellevoProViewModel

class MellevoProActivity : BindingActivity() {

    companion object {
        const val REQUEST_CODE_DEFAULT = 0
    }

    var dialog: g_2? = null

    override fun getLayoutResId() = R.layout.activity_mellevo_pro

    override fun getContentClass(): Class<*> {
        return MellevoProViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lifecycle scope stops this collection at destroy at the latest.
        lifecycleScope.launch {
            observeProEvents(this@MellevoProActivity)
        }

        (getContentBinding() as ActivityArtierProBinding).let {
            it.composeView.setContent {
               MellevoProScreen(activity = this@MellevoProActivity)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any open dialog and clears the reference so it does not outlive the activity.
        dialog?.cancel()
        dialog = null
    }
}
