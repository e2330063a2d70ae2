/*
 * Hosts the home screen: a splash screen, a bottom navigation bar bound to the NavHostFragment's
 * controller, and dialogs driven by DailyArtworkViewModel. Four LiveData streams from the view
 * model each feed a HomeDialogAction. The activity keeps any open dialog in a field and dismisses
 * it when paused. On each resume, a pending notification flow flag is turned into a loading signal
 * and cleared. Unless notification permission is already granted on Android 13 or later, a
 * NotificationPromptJob is then launched.
 */
package com.tordenix.mellevo.ui.home

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.tordenix.mellevo.R
import app.boot.BaseActivity
import core.setLiveValue
import app.binding.BottomNavBindingBase
import app.explore.DestinationToolbarListener
import androidx.appcompat.app.AlertDialog
import com.google.android.play.core.review.ReviewManager
import solvono.DailyArtworkViewModel
import solvono.HomeDialogAction
import homescreen.NotificationPromptJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeActivity : BaseActivity<BottomNavBindingBase, DailyArtworkViewModel>() {

    /**
     * Whatever dialog is held here is dismissed in onPause, so it does not stay up while the
     * activity is in the background.
     */
    var dialog: AlertDialog? = null

    @JvmField var reviewManager: ReviewManager? = null

    override fun getViewModelClass(): Class<DailyArtworkViewModel> {
        return DailyArtworkViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }

    /**
     * Activity-result launchers must be registered before the activity reaches STARTED; a property
     * initializer meets that rule. The result is ignored, and onResume checks the permission again
     * instead.
     */
    val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    fun requestNotificationPermission() {
        notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        // The flow is marked seen as soon as the request is launched, whatever the user answers.
        viewModel.markNotificationFlowSeen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate.
        installSplashScreen()

        super.onCreate(savedInstanceState)

        // The cast throws if the container holds no NavHostFragment.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.navController

        // Tapping a bottom item navigates to the destination with the same id, and the checked
        // item follows the current destination.
        NavigationUI.setupWithNavController(binding.bottomNavigation, navController)

        navController.addOnDestinationChangedListener(DestinationToolbarListener(this, 1))

        // Each stream gets its own HomeDialogAction with a distinct integer. With the activity as
        // owner, these observers receive values only while it is at least started.
        viewModel.notificationLiveData.distinctUntilChanged().observe(this, HomeDialogAction(this, 0)::invoke)
        viewModel.introShownLiveData.distinctUntilChanged().observe(this, HomeDialogAction(this, 1)::invoke)
        viewModel.zensaRiaLoadingFlow.distinctUntilChanged().observe(this, HomeDialogAction(this, 2)::invoke)
        viewModel.notificationPermissionFlow.distinctUntilChanged().observe(this, HomeDialogAction(this, 3)::invoke)

        // Removes any favorite badge at startup without creating one.
        updateBadge(this, R.id.action_favorite, false)
    }

    override fun onPause() {
        super.onPause()
        dialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()

        // The flag is consumed once: it pushes true into zensaRiaLoadingFlow and is then reset.
        if (viewModel.notificationFlowActive) {
            viewModel.zensaRiaLoadingFlow.setLiveValue(true)
            viewModel.notificationFlowActive = false
        }

        // Run the notification prompt check unless the permission is already granted on Android 13+
        if (!viewModel.notificationFlowActive &&
            !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == android.content.pm.PackageManager.PERMISSION_GRANTED)
        ) {
            // The job runs on the IO dispatcher in the view model's scope, so it outlives activity
            // recreation and is cancelled when the view model is cleared. Each qualifying resume
            // launches a new job.
            viewModel.viewModelScope.launch(Dispatchers.IO, block = NotificationPromptJob(viewModel))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * With visible true, the badge is reused or created and then shown. With visible false, it
         * is removed only when getBadge finds one, so hiding never creates a badge.
         */
        @JvmStatic fun updateBadge(activity: HomeActivity, itemId: Int, visible: Boolean) {
            if (visible) {
                val badgeDrawable = activity.binding.bottomNavigation.getOrCreateBadge(itemId)
                badgeDrawable.setVisible(visible)
            } else if (activity.binding.bottomNavigation.getBadge(itemId) != null) {
                activity.binding.bottomNavigation.removeBadge(itemId)
            }
        }
    }
}
