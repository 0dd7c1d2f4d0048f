// Replacement for appcommon's bridge between the page and the handlers.
package com.cyberia.appcommon

import android.webkit.*
import com.cyberia.appcommon.activity.GzWebViewActivity
import org.json.JSONObject

open class GzHandler(val name: String, val work: GzWebViewActivity.(JSONObject, (Any?) -> Unit) -> Unit)

class GzWebViewControl(val activity: GzWebViewActivity, val webView: WebView) {
    private val handlers = HashMap<String, GzHandler>()

    init { webView.addJavascriptInterface(this, "GzNative") }

    fun registerHandler(handler: GzHandler) { handlers[handler.name] = handler }

    @JavascriptInterface
    fun call(name: String, args: String, callback: String) = activity.runOnUiThread {
        handlers[name]?.work?.invoke(activity, JSONObject(args)) {
            val json = if (it is String) JSONObject.quote(it) else JSONObject.wrap(it)
            webView.evaluateJavascript("$callback($json)", null)
        }
    }
}
