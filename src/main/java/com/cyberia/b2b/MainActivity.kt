/*
 * Configures a web-view based activity by overriding the hooks of GzWebViewActivity. It returns a
 * fixed site URL, no debug options, three intro drawables and a splash drawable. It also registers
 * native handlers on the GzWebViewControl that the base class passes in, doing so in a fixed order
 * within registerNativeServices. The device-info handler is also kept in a field after
 * registration.
 */
package com.cyberia.b2b

import com.cyberia.appcommon.GzWebViewControl
import com.cyberia.appcommon.activity.GzWebViewActivity
import com.cyberia.appcommon.handlers.nativeService.GzAppVersionHandler
import com.cyberia.appcommon.handlers.nativeService.GzApplicationStatusReportHandler
import com.cyberia.appcommon.handlers.nativeService.GzDeviceInfoHandler
import com.cyberia.appcommon.handlers.nativeService.GzLocationHandler
import com.cyberia.appcommon.handlers.nativeService.GzMultiplePhotoSelectionHandler
import com.cyberia.appcommon.handlers.nativeService.GzOpenUrlHandler
import com.cyberia.appcommon.handlers.nativeService.GzPhotoSelectionHandler
import com.cyberia.appcommon.handlers.umeng.GzUmengAnalyzerHandler

class MainActivity : GzWebViewActivity() {

    //设备信息处理器
    private var deviceInfoHandler: GzDeviceInfoHandler? = null

    /**
     * 获取web网站地址，例如：baidu.com
     *
     * @return 返回web网站地址字符串
     */
    override fun provideWebSiteUrl(): String = "https://portal.example"

    /**
     * 是否提供调试选项，对应界面中应该有“调试”菜单项。若不希望显示调试选项，则返回null，若希望显示调试选项，应该返回多个标题对应的源
     *
     * @return 调试选项键值对
     */
    override fun provideDebugOptions(): Map<String, String>? = null

    /**
     * 获取引导页数组
     *
     * @return 返回引导页数组
     */
    override fun provideIntroImages(): Array<Int> {
        // Returns three drawable resource ids in a new array on each call.
        return arrayOf(R.drawable.guide1, R.drawable.guide2, R.drawable.guide3)
    }

    /**
     * 获取封面图片
     *
     * @return 返回封面图片id
     */
    override fun provideCoverImage(): Int {
        // The value is a compile-time resource id from the generated R class, not a loaded bitmap.
        return R.drawable.splash_screen
    }

    /**
     * 注册web相关服务
     *
     * @param webViewControl 用于注册服务处理器，不可为空
     */
    override fun registerNativeServices(webViewControl: GzWebViewControl?) {
        //注册位置服务
        webViewControl?.registerHandler(GzLocationHandler())
        //注册单图选择服务
        webViewControl?.registerHandler(GzPhotoSelectionHandler("com.cyberia.b2b.provider"))
        //注册多图选择服务
        webViewControl?.registerHandler(GzMultiplePhotoSelectionHandler("com.cyberia.b2b.provider"))
        //打开第三方应用服务
        webViewControl?.registerHandler(GzOpenUrlHandler())
        //版本更新处理器，传入当前app使用的版本号（例如1.0）和versionCode（例如10），其中versionCode用于判断最新版本的app是否比当前app版本新
        //版本检测工作本身中由gzwebview维护，只需要提供版本相关信息即可
        webViewControl?.registerHandler(GzAppVersionHandler(BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE))
        //注册设备信息处理器，用于web服务获取设备相关的信息
        deviceInfoHandler = GzDeviceInfoHandler(this, webViewControl!!)
        // Earlier registrations use ?. and are silently skipped when webViewControl is null, but
        // the !! on the preceding line throws a NullPointerException in that case. Past that line,
        // the smart cast lets this call and the remaining ones use plain dot access.
        // deviceInfoHandler is non-null here because it was assigned just before.
        webViewControl.registerHandler(deviceInfoHandler!!)
        //注册友盟统计服务
        webViewControl.registerHandler(GzUmengAnalyzerHandler(this))
        //注册应用状态上报服务，其中传入的参数是应用状态统计服务器（用于统计前端应用的页面访问情况）
        webViewControl.registerHandler(GzApplicationStatusReportHandler(this, "https://portal.example/api"))
    }
}
