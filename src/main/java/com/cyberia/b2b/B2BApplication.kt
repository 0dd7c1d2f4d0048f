/*
 * Builds a Umeng and a Mi push-notification service object when the app process starts, giving
 * each the Application as context, and keeps both in private fields.
 */
package com.cyberia.b2b

import android.app.Application

import com.cyberia.appcommon.pushNotification.GzMiPushNotificationService
import com.cyberia.appcommon.pushNotification.GzUmengPushNotificationService

class B2BApplication : Application() {

    //友盟推送消息接警
    private lateinit var umengPushService : GzUmengPushNotificationService
    //小米推送消息接警
    private lateinit var miPushService: GzMiPushNotificationService

    override fun onCreate() {
        super.onCreate()
        // The fields are lateinit, so reading either one before onCreate has run throws
        // UninitializedPropertyAccessException.
        umengPushService = GzUmengPushNotificationService(this)
        miPushService = GzMiPushNotificationService(this)
    }
}
