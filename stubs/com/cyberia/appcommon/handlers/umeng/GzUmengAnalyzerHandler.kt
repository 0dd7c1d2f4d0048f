// Stand-in for Umeng analytics, which can't be had: logs the page's event and answers.
package com.cyberia.appcommon.handlers.umeng

import android.content.Context
import android.util.Log
import com.cyberia.appcommon.GzHandler

class GzUmengAnalyzerHandler(context: Context) : GzHandler("umeng", { args, reply ->
    Log.i("umeng", "$args")
    reply(true)
})
