package homescreen

import androidx.core.content.edit
import billing.PreferenceStore
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.tordenix.mellevo.ui.home.HomeActivity
import solvono.DailyArtworkViewModel

/**
 * Completion of the in-app review request (HomeDialogAction 2): launches the review flow and stores
 * when it was asked, which ReviewEligibilityChecker waits 31 days after.
 */
class InAppReviewListener(private val activity: HomeActivity) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (!task.isSuccessful) return
        activity.reviewManager?.launchReviewFlow(activity, task.result)
        ((activity.viewModel as DailyArtworkViewModel).preferenceManager as PreferenceStore).prefs.edit {
            putLong("app_review_requested_timestamp", System.currentTimeMillis())
        }
    }
}
