/*
 * Shows one painting's details: a header image, a list fed by ArtworkDetailsController, and
 * bottom-bar actions to share its URL, mark it as a favorite or set it as wallpaper. The painting
 * arrives as a parcelable extra; without it the screen shows a toast and finishes. A download
 * passes a storage-permission check and a network check, then runs as unique WorkManager work
 * keyed by the image URL. A local broadcast receiver, registered only between onStart and onStop,
 * passes completion ids to ArtworkDetailsCallback. onResume replaces the banner ad whenever ads
 * are enabled.
 */
package com.tordenix.mellevo.ui.artworkdetails

import android.Manifest
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.tordenix.mellevo.R
import com.tordenix.mellevo.data.model.Painting
import com.tordenix.mellevo.worker.ArtworkDownloadWorker
import common.AppPermission
import companion.ArtworkDetailsCompanion
import companions.ActivityCompanion
import ui.errors.ImageQuality
import common.PermissionConfig
import app.boot.BaseActivity
import app.binding.ArtworkDetailsBaseBinding
import app.artwork.details.ArtworkDetailsViewModel
import app.artwork.details.ArtworkItemContract
import app.artwork.details.ArtworkDetailsCallback
import app.artwork.details.ArtworkActionClickListener
import extensions.getArtistName
import extensions.getArtworkName
import extensions.getAspect
import extensions.loadArtwork
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import data.result.ConnectionManager
import notification.NotificationBuilder as ArtworkNotificationBuilder
import receiver.DownloadReceiver
import utils.loadBannerAd
import utils.logNavigation
import viewutils.makeSnackbar

class ArtworkDetailsActivity : BaseActivity<ArtworkDetailsBaseBinding, ArtworkDetailsViewModel>(),
    ArtworkItemContract {

    /**
     * Builds the snackbar inside the coordinator layout and passes the fab as anchor; indefinite
     * defaults to true and is handed to makeSnackbar along with length.
     */
    fun showSnackbar(
        snackbarText: CharSequence, actionText: String? = null, length: Int = Snackbar.LENGTH_LONG, listener: View.OnClickListener? = null,
        indefinite: Boolean = true
    ) = makeSnackbar(
        binding.coordinatorLayout, snackbarText, length, binding.fab, actionText, listener, indefinite
    )

    /**
     * open, start and openArtwork all build the same intent carrying only the painting.
     * createIntent also stores its fromNotification argument under EXTRA_FROM_WIDGET, and onCreate
     * reads that flag as the widget source.
     */
    companion object : ArtworkDetailsCompanion, ActivityCompanion {
        const val EXTRA_PAINTING = "EXTRA_PAINTING"
        const val EXTRA_FROM_WIDGET = "EXTRA_FROM_WIDGET"

        fun open(context: Context, painting: Painting) {
            val intent = Intent(context, ArtworkDetailsActivity::class.java)
            intent.putExtra(EXTRA_PAINTING, painting)
            context.startActivity(intent)
        }

        fun start(context: Context, painting: Painting) = open(context, painting)

        fun openArtwork(context: Context, painting: Painting) = open(context, painting)

        fun createIntent(context: Context, painting: Painting, fromNotification: Boolean): Intent =
            Intent(context, ArtworkDetailsActivity::class.java).putExtra(EXTRA_PAINTING, painting).putExtra(EXTRA_FROM_WIDGET, fromNotification)
    }

    /**
     * The controller is given this activity as its callback at construction, before onCreate
     * supplies any data.
     */
    @JvmField val controller = ArtworkDetailsController().apply {
        callback = this@ArtworkDetailsActivity
    }
    /**
     * Set in onCreate from the intent. downloadArtwork and openFullScreen dereference it with !!,
     * so they depend on onCreate having found it.
     */
    @JvmField var painting: Painting? = null
    @JvmField var dialog: AlertDialog? = null
    private var downloadReceiver: DownloadReceiver? = null
    @JvmField var snackbar: Snackbar? = null

    lateinit var wallpaperManager: WallpaperManager

    /**
     * Read only when a notification id is present; reading a lateinit before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationBuilder: ArtworkNotificationBuilder

    /**
     * downloadArtwork calls it first thing after the permission check passes, so it must be
     * initialized by then.
     */
    lateinit var connectionManager: ConnectionManager

    override fun getLayoutId() = R.layout.activity_artwork_details
    override fun getViewModelClass() =
        ArtworkDetailsViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.apply {
            setupToolbar(this)
            supportActionBar?.setHomeAsUpIndicator(null)
            // Tints the navigation icon white, overriding the icon's own color.
            navigationIcon?.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP)
        }

        intent.extras?.getParcelable<Painting>(EXTRA_PAINTING)?.let {
            painting = it
            Logger.debug("Painting object found from intent: $it")

            // getInt returns -1 when the key is missing, so -1 marks a launch that did not come
            // from a notification.
            val notificationId = intent.extras?.getInt("notification_id", -1)

            // The notification id is checked first, so an intent carrying both an id and the
            // widget flag is logged as a notification open and its notification is cancelled.
            if (notificationId != null && notificationId != -1) {
                logNavigation(painting !!, "DailyArtworkNotification")
                notificationBuilder.notificationManager.cancel(notificationId)
            }else if(intent.getBooleanExtra(EXTRA_FROM_WIDGET,false)){
                logNavigation(painting !!, "DailyArtworkWidget")
            }

            viewModel.apply {
                // Marks the daily artwork as seen only when this painting's id matches the id
                // stored under daily_artwork_seen_id.
                if (preferenceManager.preferences.getString("daily_artwork_seen_id", "") == it.id) {
                    preferenceManager.setDailyArtworkSeen(true)
                }
            }

            painting!!.also { paintingEntity ->

               controller.setData(this, paintingEntity, null)

                binding.recyclerView.also { recyclerView ->
                    recyclerView.layoutManager = LinearLayoutManager(this)
                    recyclerView.adapter = controller.adapter
                }

                // Each uiState2 emission goes to a new ArtworkDetailsCallback built for this
                // activity.
                viewModel.uiState2.observe(this) { ArtworkDetailsCallback(this, 3).invoke(it) }

                binding.imageArtwork.let { imageView ->
                    imageView.setAspectRatioFromSize(paintingEntity.width, paintingEntity.height)
                    imageView.loadArtwork(
                        null,
                        paintingEntity.image,
                        paintingEntity.getAspect(),
                        false,
                        ImageQuality.NORMAL
                    )
                }

                binding.collapsingToolbar.setOnClickListener { openFullScreen() }

                binding.toolbar.setOnClickListener { openFullScreen() }

                // Resumes the postponed enter transition just before the header image first draws.
                binding.imageArtwork.doOnPreDraw {
                    supportStartPostponedEnterTransition()
                }

                binding.fab.setOnClickListener {
                    downloadArtwork()
                }

                // The listener returns true for every item, including ids not listed here, so
                // every click counts as handled.
                binding.bottomAppBar.setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.share -> {
                            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                                type = "text/plain"
                                putExtra(Intent.EXTRA_TEXT, paintingEntity.paintingUrl)
                            }
                            // A null title leaves the chooser's heading to the system default.
                            startActivity(Intent.createChooser(shareIntent, null))
                        }
                        R.id.favorite -> ArtworkActionClickListener(this, 0).onClick(binding.fab)
                        R.id.set_wallpaper -> viewModel.setWallpaper(this, paintingEntity.image)
                    }
                    true
                }

                // Runs after all views and listeners are wired, requesting the artwork's data by
                // id, page URL and year.
                viewModel.loadArtwork(
                    paintingEntity.id,
                    paintingEntity.paintingUrl,
                    paintingEntity.year
                )
            }

        } ?: run {

            Logger.error("Painting object not found in intent, closing details screen")

            Toast.makeText(this, R.string.error_showing_artwork_details, Toast.LENGTH_SHORT).show()

            finish()
        }

    }

    override fun onPaintingClick(painting: Painting) {
        open(this, painting)
    }

    fun downloadArtwork() {
        // Download goes ahead when PermissionConfig says storage permission is not required or
        // WRITE_EXTERNAL_STORAGE is already granted. Otherwise the permission is requested, and
        // onRequestPermissionsResult calls this method again after a grant.
        val result = PermissionConfig.storagePermissionNotRequired ||
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        if (result) {
            if (connectionManager.isNetworkAvailable()) {
                val artworkName = painting!!.getArtworkName()
                val artistName = painting!!.getArtistName()
                val url = painting!!.image
                val inputData = workDataOf(
                    "image_url" to url,
                    "artwork_name" to artworkName,
                    "artist_name" to artistName
                )
                val request = OneTimeWorkRequestBuilder<ArtworkDownloadWorker>()
                    .setInputData(inputData)
                    .build()
                // With KEEP and the image URL as the unique name, a second tap while the same
                // URL's work is still pending or running does not enqueue another request.
                WorkManager.getInstance(this).enqueueUniqueWork(url, ExistingWorkPolicy.KEEP, request)

                // The snackbar appears even when KEEP dropped the new request.
                lifecycleScope.launch(Dispatchers.Main) {
                    showSnackbar(getString(R.string.snackbar_image_downloading))
                }
            } else {

                showSnackbar(getString(R.string.error_no_internet))
            }
        } else {
            // The result handler acts only if this request code matches the requestCode of an
            // entry in AppPermission.all.
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                42
            )
        }
    }

    fun openFullScreen() {
        val intent = Intent(this, ArtworkFullScreenActivity::class.java).apply {
            putExtra(EXTRA_PAINTING, painting!!)
        }
        startActivity(intent)

        // Logs a full-screen event with an empty parameter bundle after starting the full-screen
        // activity.
        Firebase.analytics.logEvent("artwork_full_screen_click", bundleOf())

    }

    override fun onPause() {
        super.onPause()
        dialog?.dismiss()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Logger.debug("requestCode: $requestCode, permissions: $permissions, grantResults: $grantResults")

        val onSuccess: ((AppPermission) -> Unit) = {
            downloadArtwork()
        }
        val onFailed: ((AppPermission) -> Unit) = {
            showSnackbar(getString(R.string.error_storage_permission_denied))
        }

        // Any result whose request code matches no AppPermission is ignored.
        val appPermission = AppPermission.all.firstOrNull { it.requestCode == requestCode } ?: return

        // Pairs each permission with its grant result by index. For example,
        // [WRITE_EXTERNAL_STORAGE] with [PERMISSION_DENIED] gives a map that fails the check
        // below. Empty arrays give a null lookup, which is also treated as not granted.
        val result = permissions.mapIndexed { index, permission -> permission to grantResults[index] }.toMap()
        val permission = appPermission.permission
        if (result[permission] != PackageManager.PERMISSION_GRANTED) {
            // When the system would still show a rationale, only a snackbar is shown. Otherwise a
            // dialog offers to open this app's details page in system settings, where the
            // permission can be granted by hand.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                onFailed(appPermission)
            } else {
                MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.needs_permission)
                    .setMessage(R.string.needs_permission_message)
                    .setPositiveButton(R.string.open_settings) { _, _ ->

                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", packageName, null)
                        ).apply {
                            addCategory(Intent.CATEGORY_DEFAULT)
                            // NEW_TASK starts the settings page in its own task.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(this)
                        }
                    }
                    .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        } else {
            // After a grant the download starts over, so it repeats the permission and network
            // checks.
            onSuccess(appPermission)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            // Destroys any previous banner before loading a new one with the remote config's
            // adaptive flag, then stores the new view in the UI state.
            if (adsEnabled) {
                val config = remoteConfigManager.get()
                adView?.destroy()
                adView = null
                adView = loadBannerAd(this@ArtworkDetailsActivity, config.adaptiveEnabled)
                updateUiState(adView = adView)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered on every start and unregistered on every stop, so download-complete
        // broadcasts are handled only while the activity is visible.
        val filter = IntentFilter("com.tordenix.mellevo.ACTION_DOWNLOAD_COMPLETE")
        downloadReceiver = DownloadReceiver{id->

            Logger.debug("ArtworkDownloadReceiver onReceive: $id")
            // Each received id is passed to a new ArtworkDetailsCallback for this activity.
            ArtworkDetailsCallback(this, 2).invoke(id)
        }.also {
            LocalBroadcastManager.getInstance(this).registerReceiver(it, filter)
        }
    }

    override fun onStop() {
        super.onStop()
        downloadReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
    }

}
