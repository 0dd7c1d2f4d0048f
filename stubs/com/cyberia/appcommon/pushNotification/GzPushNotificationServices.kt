// Stand-ins for the Umeng and Xiaomi push services, which can't be had.
package com.cyberia.appcommon.pushNotification

import android.content.Context

class GzUmengPushNotificationService(context: Context)

class GzMiPushNotificationService(context: Context)
