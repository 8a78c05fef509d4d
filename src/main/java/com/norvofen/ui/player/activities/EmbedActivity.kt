package com.norvofen.ui.player.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * Plays an embedded link (extra "link") in a web page, the way the host's own player page shows
 * it. Back leaves the page.
 */
open class EmbedActivity : AppCompatActivity() {

    @JvmField
    var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        com.ibm.icu.util.m_2.b(this)
        super.onCreate(savedInstanceState)
        val view = WebView(this)
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        view.settings.mediaPlaybackRequiresUserGesture = false
        view.webViewClient = WebViewClient()
        view.webChromeClient = WebChromeClient()
        setContentView(view)
        webView = view
        val link = intent.getStringExtra("link")
        if (link != null) {
            view.loadUrl(link)
        }
    }

    override fun onDestroy() {
        webView?.destroy()
        webView = null
        super.onDestroy()
    }
}
