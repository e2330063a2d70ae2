/*
 * Shows a web page in a WebView under a toolbar with a close icon. start puts a title and URL into
 * the intent. onCreate loads the URL and shows the title with the URL beneath it, or finishes when
 * no URL was passed. The WebView gets the app's own page and chrome clients and has JavaScript
 * turned on.
 */
package com.tordenix.mellevo.ui.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import app.boot.BaseActivity
import app.boot.PlaceholderViewModel
import chromeclient.PageChromeClient
import com.google.android.material.appbar.MaterialToolbar
import com.tordenix.mellevo.R
import app.binding.WebViewBinding
import webclient.PageWebViewClient

class WebViewActivity: BaseActivity<WebViewBinding, PlaceholderViewModel>() {

    @LayoutRes
    override fun getLayoutId() = R.layout.activity_webview

    override fun getViewModelClass() = PlaceholderViewModel::class.java


    private val toolbar: MaterialToolbar
        get() = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(toolbar)
        setToolbarIcon(R.drawable.ic_baseline_close_24, -1)

        val url = intent?.getStringExtra(EXTRA_URL)

        // Only a missing URL ends the screen; an empty string is still loaded.
        if(url == null) {
            finish()
        } else {
            binding.webView.loadUrl(url)
            // A missing title shows as empty text, with the URL as subtitle.
            val title = intent?.getStringExtra(EXTRA_TITLE) ?: ""
            setTitleAndSubtitle(title, url)
        }

        // This setup still runs after finish is called above, because finish does not return from
        // onCreate.
        binding.webView.run {
            webViewClient = PageWebViewClient(this@WebViewActivity, 1)
            webChromeClient = PageChromeClient(this@WebViewActivity)
            settings.javaScriptEnabled = true
        }
    }

    companion object {

        const val EXTRA_URL = "EXTRA_URL"
        const val EXTRA_TITLE = "EXTRA_TITLE"

        fun start(context: Context, title: String?, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            // A null title is stored as it is and reads back as missing.
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_URL, url)
            context.startActivity(intent)
        }
    }

}
