/*
 * Hosts a remote H5 page in a BrowserFragment, configured by extras on the launching intent.
 * initFlow reads the url, derives the status-bar colour from its navBackgroundColor parameter, can
 * append common parameters, and for zendesk urls wires the question and chat buttons and requests
 * the contact list. An RxBus subscription to LoadUrlEvent updates noButton and hides the loading
 * view after each event, and it is disposed in onDestroy. Back presses go to the fragment first,
 * and the activity finishes only when the fragment does not consume them.
 */
package com.priretia.main.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import com.galvavex.common.core.FunctionScope
import com.priretia.main.R
import com.priretia.main.data.local.ContactUsType
import com.priretia.main.databinding.ActivityBrowserBinding
import com.priretia.main.fragment.BrowserFragment
import com.priretia.main.units.webviewhelper.addAndCheckUrl
import com.priretia.main.viewmodel.BrowserVm
import com.priretia.mvvmhabit.data.LoadUrlEvent
import com.priretia.mvvmhabit.entity.ContactUsEntity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.module.router.RouteHelper
import com.priretia.mvvmhabit.utils.getLang
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.bus.RxBus
import zendesk.android.Zendesk

/**
 * description: 通用webview的远程页面
 */
class BrowserActivity : BaseA<ActivityBrowserBinding, BrowserVm>() {
    companion object {
        private const val TAG: String = "BrowserActivity"
    }
    /**
     * Created at most once: the null check in initFlow stops a second fragment being added to
     * root_fl.
     */
    private var browserFragment: BrowserFragment? = null
    /**
     * Set by initServerResponse from the contact list.
     */
    private var accessAddress:String?=null
    /**
     * Kept so that onDestroy can end the RxBus subscription.
     */
    private var loadUrlDisposable: Disposable? = null
    override fun initLayout(savedInstanceState: Bundle?): Int {
        setNeedDefaultStatusBar(false)
        return R.layout.activity_browser
    }

    override fun initFlow(): Int {
        var navBackgroundColor = ""
        if (intent != null) {
            var url: String? = intent.getStringExtra("url")
            Log.d(TAG, "initFlow, url: $url")
            // For example, navBackgroundColor=1A1A1A gives "1A1A1A", which loadUrl turns into
            // "#1A1A1A". A missing url or parameter gives an empty string and a white status bar.
            navBackgroundColor = if (url == null) {
                ""
            } else {
                RouteHelper.analysisParams(url)["navBackgroundColor"] ?: ""
            }
            // Starts true for every url; only the zendesk branch below changes it before the first
            // event.
            binding.noButton=true
            if (url?.contains("zendesk") == true){
                // Inside the zendesk branch, noButton stays true only when the url also contains
                // the numeric id.
                binding.noButton=url.contains("4468236674971")
                fetchData()
                binding.inputQuestion.setOnClickListener {
                    startActivity(Intent(this,CommitQuestionActivity::class.java))
                }
                // The control row is hidden when the url contains the fixed help-centre prefix and
                // shown otherwise.
                binding.control.visibility=if (url.contains("https://evmevex.zendesk.com/hc/"))View.GONE else View.VISIBLE
                binding.servicesOnline.setOnClickListener {
                    initChat()
                }
            }
            loadUrlDisposable = RxBus.getDefault().toObservable(LoadUrlEvent::class.java)
                .subscribe(object : Consumer<LoadUrlEvent> {
                    override fun accept(t: LoadUrlEvent) {
                        val (eventUrl) = t
                        // False when the event url contains the help-centre prefix; true when it
                        // does not, or when the event url is null.
                        binding.noButton=!(eventUrl?.contains("https://evmevex.zendesk.com/hc/")?:false)
                        // Checks the launch url, not the event url, so a launch url with this id
                        // keeps noButton true after every event.
                        if (url?.contains("4468236674971")==true){
                            binding.noButton=true
                        }
                        // Hides the loading view that loadUrl showed, 800 ms after each event.
                        FunctionScope.launch {
                            delay(800)
                            hideLoading()
                        }
                    }
                })
            var isSetParams: Boolean = intent.getBooleanExtra("url_is_set_params", false)
            Log.d(TAG, "获取的url->$url, isSetParams: $isSetParams")
            // 是否需要给h5传递基础参数
            if (isSetParams) {
                if (!TextUtils.isEmpty(url)) {
                    // Done before the fragment is created, so the fragment receives the url with
                    // the common parameters added.
                    url = setCommonParams(url ?: "")
                }
            }
            Log.d(TAG, "实际传递的url->" + if (isSetParams) "(common params added)" else url)
            if (!url.isNullOrEmpty()) {
                if (browserFragment == null) {
                    browserFragment = BrowserFragment.instance(url ?: "")
                    addFragment(R.id.root_fl, browserFragment!!)
                }
            }
        }
        // Also runs when the intent is null, which gives the white status bar and shows the
        // loading view.
        loadUrl(navBackgroundColor)
        return 0
    }

    /**
     * 加载H5的页面的布局底色
     */
    private fun loadUrl(bg: String) {
        if (bg.isNullOrEmpty()) {
            setStatusBarColor(R.color.white, R.color.main_dark_bg)
        } else {
            // The parameter must be a hex colour without '#'. Otherwise Color.parseColor throws
            // IllegalArgumentException.
            setStatusBarColorNew(Color.parseColor("#$bg"), R.color.main_dark_bg)
        }
        showLoading()
    }

    /**
     * 给h5传递的通用参数
     */
    private fun setCommonParams(localUrl: String): String {
        // Each addAndCheckUrl call takes the url returned by the previous call. winId is the
        // current time in milliseconds, so it differs on each call.
        var url = localUrl
        url = addAndCheckUrl(url, "locale", getLang(this).langName)
        url = addAndCheckUrl(url, "winId", System.currentTimeMillis().toString())
        url = addAndCheckUrl(url, "platform", "android")
        url = addAndCheckUrl(url, "hideHeader", "false")
        // A null token throws here because of the non-null assertion.
        val token: String = GM.getToken()!!
        url = addAndCheckUrl(url, "token", token)
        Log.d(TAG, "setCommonParams, url: $localUrl")
        return url
    }

    private fun initChat(){
        Zendesk.instance.messaging.showMessaging(this)
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()){
            // Only code 1, the contact-list request from fetchData, is handled. When several
            // entries have the Telegram type, the last one wins.
            when(common.code){
                1->{
                    var list=common.data as List<ContactUsEntity>
                    for (i in list.indices) {
                        if (list.get(i).type == ContactUsType.Telegram.toString()){
                            accessAddress= list.get(i).access_address
                        }
                    }
                }
            }
        }
        return 0
    }

    override fun onBackPressed() {
        // Routes the system back press through onKeyDown, so both paths follow the same rule.
        onKeyDown(KeyEvent.KEYCODE_BACK, null)
    }
    // 拦截下返回事件，如果是加载页面，点击返回键不退出，直接在本类中关闭当前页面
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A true result from the fragment keeps the activity open. The back key is always
            // reported as handled.
            if (browserFragment != null && browserFragment!!.onKeyDown(keyCode, event)) {
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so that no later LoadUrlEvent reaches the binding.
        loadUrlDisposable?.dispose()
        loadUrlDisposable = null
        super.onDestroy()
        if (browserFragment != null) {
            browserFragment = null
        }
    }

    override fun initArgument(): Int {
        return 0
    }

    override fun initVM(): Class<BrowserVm> {
        return BrowserVm::class.java
    }

    private fun fetchData(){
        // Request code 1 matches the branch in initServerResponse.
        viewModel.addReuest(1, true, true,
            getViewModel().model?.getContactUsList((viewModel as BrowserVm).setParams()))
    }
}
