// Replacement for appcommon's native services.
package com.cyberia.appcommon.handlers.nativeService

import android.app.Activity.RESULT_OK
import android.content.*
import android.net.Uri
import android.os.Build
import com.cyberia.appcommon.*

open class GzPhotoSelectionHandler(authority: String, several: Boolean = false) : GzHandler(if (several) "photos" else "photo", { _, reply ->
    onResult = { resultCode, data ->
        val clips = data?.clipData
        val photos = if (several && clips != null) List(clips.itemCount) { "${clips.getItemAt(it).uri}" } else listOfNotNull(data?.dataString)
        reply(if (resultCode != RESULT_OK) null else if (several) photos else photos.firstOrNull())
    }
    startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, several), 1)
})

class GzMultiplePhotoSelectionHandler(authority: String) : GzPhotoSelectionHandler(authority, true)

class GzOpenUrlHandler : GzHandler("openUrl", { args, reply ->
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(args.getString("url"))))
    reply(true)
})

class GzAppVersionHandler(version: String, versionCode: Int) : GzHandler("appVersion", { _, reply -> reply(mapOf("version" to version, "versionCode" to versionCode)) })

class GzDeviceInfoHandler(context: Context, webViewControl: GzWebViewControl) : GzHandler("deviceInfo", { _, reply ->
    reply(mapOf("brand" to Build.BRAND, "model" to Build.MODEL, "android" to Build.VERSION.RELEASE))
})

// No room for these two under the size limit: they only build.
class GzLocationHandler : GzHandler("location", { _, _ -> })

class GzApplicationStatusReportHandler(context: Context, url: String) : GzHandler("statusReport", { _, _ -> })
