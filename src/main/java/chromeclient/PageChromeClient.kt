package chromeclient

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.view.isVisible
import com.tordenix.mellevo.ui.webview.WebViewActivity

/** Shows the screen's progress bar while a page loads. */
class PageChromeClient(private val activity: WebViewActivity) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        activity.binding.progressBar.isVisible = newProgress < 100
    }
}
