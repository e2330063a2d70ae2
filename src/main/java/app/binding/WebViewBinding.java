/*
 * Holds the views of a web page screen: a toolbar, a background view, a linear progress indicator
 * and the WebView itself, each set once by a subclass.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class WebViewBinding extends ViewDataBinding {

    public final View background;
    public final LinearProgressIndicator progressBar;
    public final MaterialToolbar toolbar;
    public final WebView webView;

    public WebViewBinding(Object _bindingComponent, View _root
            , View background, LinearProgressIndicator progressBar, MaterialToolbar toolbar
            , WebView webView) {
        // Zero observable local fields are registered, so onFieldChange has nothing to report.
        super(_bindingComponent, _root, 0);
        this.background = background;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
