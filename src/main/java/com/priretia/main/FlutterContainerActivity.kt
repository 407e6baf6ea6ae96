/*
 * Hosts a Flutter page inside a native activity and serves the calls Dart makes over a method
 * channel. onCreate takes the engine cached under "default_engine" and runs its default Dart
 * entrypoint. It then installs the channel handler, attaches a FlutterFragment bound to the same
 * cached engine, and sends the route from the "route" extra, or "/" when that extra is absent.
 * Image picking is asynchronous: the handler stores the Flutter result in pendingResult and starts
 * the camera or the gallery with request code 260 or 261, and onActivityResult answers that result
 * and clears it. onDestroy removes the handler.
 */
package com.priretia.main

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.view.WindowCompat
import com.priretia.main.markets.MarketSearchActivity
import com.priretia.mvvmhabit.flutter.ChannelMethod
import com.priretia.mvvmhabit.flutter.getMethodChannel
import com.priretia.mvvmhabit.flutter.send2Flutter
import com.priretia.mvvmhabit.game.NPC
import com.priretia.mvvmhabit.game.UrlType
import com.priretia.mvvmhabit.utils.FileUtil
import com.priretia.mvvmhabit.utils.dateFormat2
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel
import me.goldze.mvvmhabit.utils.SPUtils
import java.io.File
import java.io.IOException

/**
 * Flutter容器Activity
 * 用于展示Flutter页面，并管理Flutter引擎
 */
class FlutterContainerActivity : AppCompatActivity() {

    private lateinit var flutterEngine: FlutterEngine

    private var engineId: String = ""

    private lateinit var methodChannel: MethodChannel

    // 用于存储待返回的结果
    private var pendingResult: MethodChannel.Result? = null
    /**
     * The file the camera app writes into; it is replaced on each camera request, and its absolute
     * path is returned for request 260.
     */
    private var tempCameraFile: File? = null

    companion object {
        private const val REQUEST_PICK_IMAGE = 1001
        private const val REQUEST_CAPTURE_IMAGE = 1002
    }

    /**
     * 在onCreate中使用缓存的Flutter引擎，并生成唯一的引擎ID
     * 从路由参数中获取路由路径，如果没有则默认为"/"
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flutter_container)
        setStatusBarTransparent()
        // 创建新的引擎ID（使用时间戳）
        engineId = "engine_${System.currentTimeMillis()}"

        val routeFromIntent = intent.getStringExtra("route") ?: "/"
        // 获取缓存的Flutter引擎
        flutterEngine = FlutterEngineCache.getInstance().get("default_engine")!!
        // 启动Dart代码
        flutterEngine.dartExecutor.executeDartEntrypoint(
            DartExecutor.DartEntrypoint.createDefault()
        )
        Log.d("FlutterContainer", "route: $routeFromIntent, engineId: ${flutterEngine.engineId}")
        // The handler is registered before the route is sent, so calls that Dart makes while
        // handling that route can be served.
        setupMethodChannel()
        addFlutterFragment()
        // 发送路由命令给Flutter
        send2Flutter(ChannelMethod.Route, routeFromIntent)
    }

    private fun setStatusBarTransparent() {
        // 沉浸式状态栏
        if (Build.VERSION.SDK_INT in 26..29) {
            // For API 26 to 29, the window draws a transparent status bar and the legacy flags lay
            // content out under it.
            window.statusBarColor = Color.TRANSPARENT// 透明色
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30, only the color is set here; below API 26 neither branch runs, and only
            // the dark-icon setting and the call below apply.
            window.statusBarColor = Color.TRANSPARENT// 透明色
            WindowCompat.setDecorFitsSystemWindows(window,true)
        }
        // 状态栏字体设置为深色
        WindowCompat.getInsetsController(window, window.decorView).apply {
            this.isAppearanceLightStatusBars = true
        }
        // This runs on every API level, after the version branches above.
        WindowCompat.setDecorFitsSystemWindows(window,true)
    }

    /**
     * 设置MethodChannel并处理来自Flutter的调用
     */
    private fun setupMethodChannel() {
        // If getMethodChannel returns null, setup stops and methodChannel stays uninitialized,
        // which is why onDestroy checks isInitialized.
        methodChannel = getMethodChannel() ?: return
        methodChannel.setMethodCallHandler { call, result ->
            Log.d("FlutterContainer", "setupMethodChannel method: ${call.method}")
            when (call.method) {
                "getEnvironment" -> {
                    // Maps the stored URL_TYPE to an environment name, with ReleaseUrl as the
                    // default when nothing is stored; any key other than the release key or the
                    // UAT key yields "test".
                    val utype = SPUtils.getInstance()
                        .getString("URL_TYPE", UrlType.ReleaseUrl.key)
                    result.success(
                        when (utype) {
                            UrlType.ReleaseUrl.key -> "production"
                            UrlType.UatUrl.key -> "uat"
                            else -> "test"
                        }
                    )
                }

                "popNativePage" -> {
                    // popNativePage and closeFlutterPage both finish this activity and reply null.
                    finish()
                    result.success(null)
                }

                "closeFlutterPage" -> {
                    finish()
                    result.success(null)
                }

                "openNativePage" -> {
                    // A non-String argument becomes null, which openNativePage ignores; the reply
                    // is sent at once, without waiting for the page.
                    val pageName = call.arguments as? String
                    openNativePage(pageName)
                    result.success(null)
                }

                "pickImageFromCamera" -> {
                    // The reply is deferred until onActivityResult; only one pending call is held,
                    // so a second pick request overwrites the first one's result.
                    pendingResult = result
                    gotoCamera()
                }

                "pickImageFromGallery" -> {
                    pendingResult = result
                    gotoPhoto()
                }

                else -> {
                    result.notImplemented()
                }
            }
        }
    }

    private fun addFlutterFragment() {
        // Flutter Fragment
        val flutterFragment = FlutterFragment.withCachedEngine("default_engine").build<FlutterFragment>()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, flutterFragment)
            .commit()
    }

    private fun openNativePage(pageName: String?) {
        // Only "settings" starts an activity, the market search screen; "profile", any other name
        // and null do nothing.
        when (pageName) {
            "settings" -> {
                // 打开设置页
                startActivity(Intent(this, MarketSearchActivity::class.java))
            }
            "profile" -> {
                // 打开个人资料页
            }
        }
    }

    private fun gotoPhoto() {
        // The gallery pick is wrapped in a chooser, and request code 261 routes its answer to the
        // gallery branch of onActivityResult.
        val openAlbumIntent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        startActivityForResult(
            Intent.createChooser(
                openAlbumIntent,
                resources.getString(com.priretia.main.R.string.common_choose_photo)
            ), 261
        )
    }

    private fun gotoCamera() {
        val tempFilePath =
            FileUtil.checkDirPath(getExternalFilesDir(null)!!.path + "/image/")
        val tempFileName = System.currentTimeMillis().toString() + ".jpg"
        tempCameraFile = File(tempFilePath, tempFileName)
        val openCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The write grant on the FileProvider URI lets the camera app store the full image in
        // tempCameraFile.
        openCameraIntent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        openCameraIntent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            FileProvider.getUriForFile(this, NPC.AUTHORITY_PROVIDER, tempCameraFile!!)
        )
        // Request code 260 selects the camera branch, which reports tempCameraFile's path instead
        // of reading the returned intent.
        startActivityForResult(openCameraIntent, 260)
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp = dateFormat2(System.currentTimeMillis())
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("IMG_${timeStamp}_", ".jpg", storageDir)
    }

    /**
     * Resolves a picked URI by reading the MediaStore DATA column of the first row of the query;
     * when the query gives null or no rows, it falls back to uri.path, and it returns null for a
     * null uri.
     */
    private fun getPathFromUri(uri: Uri?): String? {
        if (uri == null) return null
        // 尝试从媒体存储中获取路径
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                return cursor.getString(columnIndex)
            }
        }
        return uri.path
    }

    /**
     * 处理Activity返回结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 处理结果
        if (resultCode != Activity.RESULT_OK) {
            // 用户取消或失败
            pendingResult?.success(null)
            // Any non-OK result, whatever the request code, answers the pending call with null, so
            // Dart is not left waiting after a cancel.
            pendingResult = null
            return
        }

        when (requestCode) {
            260 -> {
                // An OK result with any request code other than 260 or 261 leaves pendingResult
                // untouched.
                pendingResult?.success(tempCameraFile?.absolutePath)
                pendingResult = null
            }

            261 -> {
                // 获取相册图片路径
                val uri = data?.data
                // The reported path is null when the intent or its URI is missing.
                val realPath = getPathFromUri(uri)
                pendingResult?.success(realPath)
                pendingResult = null
            }
        }
    }

    /**
     * Activity销毁时清理资源
     */
    override fun onDestroy() {
        super.onDestroy()
        // Clearing the handler keeps later Dart calls from reaching this destroyed activity.
        if (::methodChannel.isInitialized) {
            methodChannel.setMethodCallHandler(null)
        }
    }
}
