package webclient

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import com.tordenix.mellevo.ui.webview.WebViewActivity

/** Keeps link navigation inside the screen's WebView and hides the progress bar once a page has loaded. */
class PageWebViewClient(private val activity: WebViewActivity, private val kind: Int) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        activity.binding.progressBar.isVisible = false
    }
}
