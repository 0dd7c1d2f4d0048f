// Replacement for appcommon's screen: the site under a cover and intro images.
package com.cyberia.appcommon.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.*
import android.widget.*
import com.cyberia.appcommon.GzWebViewControl

abstract class GzWebViewActivity : Activity() {
    var onResult: ((Int, Intent?) -> Unit)? = null

    abstract fun provideWebSiteUrl(): String
    abstract fun provideDebugOptions(): Map<String, String>?
    abstract fun provideIntroImages(): Array<Int>
    abstract fun provideCoverImage(): Int
    abstract fun registerNativeServices(webViewControl: GzWebViewControl?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        registerNativeServices(GzWebViewControl(this, webView))
        webView.loadUrl(provideWebSiteUrl())
        val screen = FrameLayout(this)
        screen.addView(webView)
        for (image in provideIntroImages().reversed() + provideCoverImage()) {
            screen.addView(ImageView(this).apply { setImageResource(image); setOnClickListener { screen.removeView(this) } })
        }
        val cover = screen.getChildAt(screen.childCount - 1)
        cover.postDelayed({ screen.removeView(cover) }, 2000)
        setContentView(screen)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        onResult?.invoke(resultCode, data)
    }
}
