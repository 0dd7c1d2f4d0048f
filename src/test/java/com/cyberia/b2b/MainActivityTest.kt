package com.cyberia.b2b

import android.content.Intent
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
    val activity = Robolectric.setupActivity(MainActivity::class.java)
    val screen = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
    val web = shadowOf(screen.getChildAt(0) as android.webkit.WebView)

    fun call(name: String, args: String = "{}"): String? {
        (web.getJavascriptInterface("GzNative") as GzWebViewControl).call(name, args, "cb")
        return web.lastEvaluatedJavascript
    }

    fun pick(name: String, data: Intent?): String? {
        call(name)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, if (data == null) 0 else -1, data)
        return web.lastEvaluatedJavascript
    }

    @Test fun showsThePortalAfterCoverAndIntro() {
        assertTrue(activity.application is B2BApplication)
        assertEquals("https://portal.example", web.lastLoadedUrl)
        assertEquals(5, screen.childCount)
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        repeat(3) { screen.getChildAt(screen.childCount - 1).performClick() }
        assertEquals(1, screen.childCount)
    }

    @Test fun photosArePickedOrCancelled() {
        assertEquals("""cb("content:1")""", pick("photo", Intent().setData(Uri.parse("content:1"))))
        assertEquals("cb(null)", pick("photo", null))
        assertEquals("""cb(["content:1"])""", pick("photos", Intent().setData(Uri.parse("content:1"))))
    }

    @Test fun answersVersionDeviceAndLinks() {
        assertEquals("""cb({"version":"1.5","versionCode":522})""", call("appVersion"))
        assertTrue(call("deviceInfo")!!.startsWith("""cb({"brand":"""))
        call("openUrl", """{"url":"https://shop.example"}""")
        assertEquals("https://shop.example", shadowOf(activity).nextStartedActivity.dataString)
    }
}
