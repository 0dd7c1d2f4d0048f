/*
 * Runs MainActivity under Robolectric and checks its startup screen and the native calls its page
 * can make. Each call goes through the WebView's GzNative interface with callback name cb, and the
 * reply is read back as the last script the WebView evaluated. pick also answers the picker
 * activity that the call started, using the given result code.
 */
package com.cyberia.b2b

import android.app.Activity.*
import android.content.*
import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.ViewGroup
import com.cyberia.appcommon.GzWebViewControl
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val screen = shadowOf(activity).contentView as ViewGroup
    val web = shadowOf(screen.getChildAt(0) as android.webkit.WebView)

    fun call(name: String, args: String = "{}"): String? {
        (web.getJavascriptInterface("GzNative") as GzWebViewControl).call(name, args, "cb")
        return web.lastEvaluatedJavascript
    }

    fun pick(name: String, resultCode: Int): String? {
        call(name)
        // The data URI and the clip URI differ, so a reply shows whether the handler read the
        // single pick or the clip list.
        val picked = Intent().setData(Uri.parse("content:1")).apply { clipData = ClipData.newRawUri("", Uri.parse("content:2")) }
        // This needs the preceding call to have started an activity for result, or
        // nextStartedActivityForResult is null.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, resultCode, picked)
        return web.lastEvaluatedJavascript
    }

    @Test fun showsThePortalAfterCoverAndIntro() {
        assertTrue(activity.application is B2BApplication)
        assertEquals("https://portal.example", web.lastLoadedUrl)
        assertEquals(R.drawable.splash_screen, shadowOf((screen.getChildAt(4) as android.widget.ImageView).drawable).createdFromResId)
        // Two seconds of main-looper time lets the delayed cover removal fire, so the three clicks
        // meet only the intro images.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        repeat(3) { screen.getChildAt(screen.childCount - 1).performClick() }
        assertEquals(1, screen.childCount)
    }

    @Test fun photosArePickedOrCancelled() {
        assertEquals("""cb("content:1")""", pick("photo", RESULT_OK))
        // A cancelled result gives null even though an intent carrying data comes back.
        assertEquals("cb(null)", pick("photo", RESULT_CANCELED))
        assertEquals("""cb(["content:2"])""", pick("photos", RESULT_OK))
    }

    @Test fun answersVersionDeviceAndLinks() {
        assertEquals("""cb({"version":"1.5","versionCode":522})""", call("appVersion"))
        assertTrue(call("deviceInfo")!!.startsWith("""cb({"brand":"""))
        call("openUrl", """{"url":"https://shop.example"}""")
        assertEquals("https://shop.example", shadowOf(activity).nextStartedActivity.dataString)
    }
}
