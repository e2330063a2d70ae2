package com.tordenix.mellevo.ui.home

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.h_2
import com.tordenix.mellevo.R
import app.boot.BaseActivity
import core.setLiveValue
import app.binding.BottomNavBindingBase
import app.explore.DestinationToolbarListener
import e.l_2
import solvono.DailyArtworkViewModel
import solvono.HomeDialogAction
import homescreen.NotificationPromptJob
import java.lang.ref.WeakReference

class HomeActivity : BaseActivity<BottomNavBindingBase, DailyArtworkViewModel>() {

    var dialog: l_2? = null

    var bottomNavHelper: x8.e_2? = null

    override fun getViewModelClass(): Class<DailyArtworkViewModel> {
        return DailyArtworkViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }

    /**
     * Registered as a property so it exists before the activity starts, as result launchers
     * require; the result itself is ignored.
     */
    val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    fun requestNotificationPermission() {
        notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        // Marked as seen whatever the user answers, since the callback is empty.
        viewModel.markNotificationFlowSeen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            u2.b_2(this)
        } else {
            u2.c_2(this)
        }).a()

        super.onCreate(savedInstanceState)

        val navHostFragment = supportFragmentManager
            .D(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.h0()

        binding.bottomNavigation.setOnItemSelectedListener(a3.c_2(navController, 2))

        // Held weakly so the destination listener does not keep the bottom navigation view alive.
        val ref = WeakReference(binding.bottomNavigation)
        navController.b(x3.a_2(ref, navController))
        navController.b(DestinationToolbarListener(this, 1))

        h_2.k0(viewModel.notificationLiveData).observe(this, HomeDialogAction(this, 0))
        h_2.k0(viewModel.introShownLiveData).observe(this, HomeDialogAction(this, 1))
        h_2.k0(viewModel.zensaRiaLoadingFlow).observe(this, HomeDialogAction(this, 2))
        h_2.k0(viewModel.notificationPermissionFlow).observe(this, HomeDialogAction(this, 3))

        updateBadge(this, R.id.action_favorite, false)
    }

    override fun onPause() {
        super.onPause()
        // Dismissed on pause so the dialog does not stay attached to a paused activity.
        dialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()

        // The flag is cleared after signalling loading, so the prompt check below still runs on
        // this resume.
        if (viewModel.notificationFlowActive) {
            viewModel.zensaRiaLoadingFlow.setLiveValue(true)
            viewModel.notificationFlowActive = false
        }

        // Run the notification prompt check unless the permission is already granted on Android 13+
        if (!viewModel.notificationFlowActive &&
            !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    l2.j_2.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == android.content.pm.PackageManager.PERMISSION_GRANTED)
        ) {
            // Runs on every resume unless the permission is granted; below Android 13 it always
            // runs.
            h_2.j0(h_2.f0(viewModel), nj.h0_2.b, null, NotificationPromptJob(viewModel, null), 2)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        fun updateBadge(activity: HomeActivity, itemId: Int, visible: Boolean) {
            // Showing creates the badge when missing; hiding removes it only if one exists.
            if (visible) {
                val badgeDrawable = activity.binding.bottomNavigation.getOrCreateBadge(itemId)
                badgeDrawable.setVisible(visible)
            } else if (activity.binding.bottomNavigation.getBadge(itemId) != null) {
                activity.binding.bottomNavigation.removeBadge(itemId)
            }
        }
    }
}
