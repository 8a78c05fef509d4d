/*
 * Abstract data binding base for a layout holding one NestedWebView; it tracks no observable
 * fields and only exposes the view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.norvofen.ui.downloadmanager.ui.customview.NestedWebView;

public abstract class WebViewBinding extends androidx.databinding.ViewDataBinding  {

    // views
    @NonNull
    public final NestedWebView webView;

    public WebViewBinding(Object _bindingComponent, View _root, NestedWebView webView
) {
        super(_bindingComponent, _root, 0);
        this.webView = webView;
    }
}
