/*
 * Shows the detail screen for one trading pair. The pair arrives as the "coinMarket" intent extra
 * and is split into base and quote units. The screen has a K-line chart fragment in its own frame,
 * a four-page ViewPager (order book, depth, deals, introduction) and a ticker header. Requests are
 * numbered 1 (ticker), 2 and 3 (add or remove favourite) and 4 (invite link), and
 * initServerResponse routes each reply by that number. Pushed tickers are applied only when their
 * pair matches the one on screen. Picking another pair in the selection dialog resets the units,
 * the precision and every fragment. Sharing stitches screen captures and a QR-code footer into one
 * PNG.
 */
package com.priretia.main.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.jalvitra.klinechart.formatter.ValueFormatter
import com.priretia.main.R
import com.priretia.main.data.MarketClickEvent
import com.priretia.main.databinding.ActivityKchartBinding
import com.priretia.main.fragment.AppointDepthImgFragment
import com.priretia.main.fragment.AppointPlateFragment
import com.priretia.main.fragment.CoinCoinFragment
import com.priretia.main.fragment.IntroductionFragment
import com.priretia.main.fragment.KChartLineFragment
import com.priretia.main.fragment.MakeDealFragment
import com.priretia.main.fragment.ShareDialogFragment
import com.priretia.main.fragment.SpotCoinSelectSheetDialog
import com.priretia.main.markets.getSpotMarket
import com.priretia.main.units.clickDelay
import com.priretia.main.viewmodel.KChartVm
import com.priretia.mvvmhabit.data.RefreshMarketEvent
import com.priretia.mvvmhabit.entity.InviteEntity
import com.priretia.mvvmhabit.entity.KChartLastPriceEvent
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.game.bazzi.ViewBindingAdapter
import com.priretia.mvvmhabit.game.equip.MyPagerAdapter
import com.priretia.mvvmhabit.game.equip.QRCodeUtil
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.role.BaseF
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper
import com.priretia.mvvmhabit.utils.CoinMarketInputConfig
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.assetPriceFormat
import com.priretia.mvvmhabit.utils.chooseConfig
import com.priretia.mvvmhabit.utils.getDownColor
import com.priretia.mvvmhabit.utils.getSelfChooseTickersQuest
import com.priretia.mvvmhabit.utils.getUpColor
import com.priretia.mvvmhabit.utils.positiveNumberFormat
import com.priretia.mvvmhabit.utils.setRecentTickers

import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.CommonUtils
import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.KLog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * initFlow reads aUnit, bUnit and binding.coinMarket, which initCoinMarket sets from the intent.
 * So the pair must be set before initFlow runs, or the title falls back to the BTC/USDT defaults.
 */
class KChartActivity : BaseA<ActivityKchartBinding, KChartVm>() {

    companion object {
        private const val TAG = "KChartActivity"
    }

    /**
     * Nullable, so every use goes through a safe call, unlike the lateinit fragments.
     */
    private var appointDepthImgFragment: AppointDepthImgFragment? = null

    /**
     * k线界面
     */
    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_kchart
    /**
     * The page order matters: index 0 is the order book, 1 depth, 2 deals and 3 introduction.
     * onClickView maps akc_vp1..4 to these indexes, and onFragmentClickView indexes this list by
     * the pager's current item. The chart fragment is not in the list.
     */
    private val fragmentList: MutableList<BaseF<*, *>> = ArrayList()
    private lateinit var makeDealFragment: MakeDealFragment
    private lateinit var introductionFragment: IntroductionFragment
    /**
     * Kept in step with binding.coinMarket. Incoming tickers and selections are compared against
     * it to decide whether they apply.
     */
    var coinMarket: String? = ""

    /**
     * If the extra is absent, getStringExtra gives null, and the units are derived from a null
     * pair.
     */
    override fun initArgument(): Int {

        if (aIntent != null) {
            coinMarket = aIntent!!.getStringExtra("coinMarket")
            initCoinMarket(coinMarket)
        }
        return 0
    }

    override fun onSaveInstanceState(outState: Bundle) {

        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        Log.d("myMessage", "onRestoreInstanceState")
    }

    /**
     * Updates the field, the binding and both units together, so the title "$aUnit$bUnit" and the
     * volume labels describe the same pair. The true/false flag picks which side of the pair
     * toCmUnit returns.
     */
    private fun initCoinMarket(coinMarket: String?) {
        this.coinMarket = coinMarket
        binding.coinMarket = coinMarket
        aUnit = TickersEntity.toCmUnit(true, binding.coinMarket)
        bUnit = TickersEntity.toCmUnit(false, binding.coinMarket)
    }

    /**
     * Pairs with onPause, which calls subscribeWholeMarketData(false). The market subscription is
     * live only while the screen is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        setSwipeBackEnable(false)
        subscribeWholeMarketData()
    }


    /**
     * Only one countdown exists at a time. countDownStart cancels the previous one and onDestroy
     * cancels the last one.
     */
    var timer: CountDownTimer? = null

    /**
     * Scales resources so a 414-unit design width fills the screen width. The pt2Px sizes used for
     * sharing (90, 69, 64, 20) are in these units.
     */
    override fun getResources(): Resources {
        return AdaptScreenUtils.adaptWidth(super.getResources(), 414);
    }

    /**
     * 开启倒计时定时器
     * @param time Long 结束时间 (这里指时间戳的秒数)
     */
    private fun countDownStart(time: Long) {
        // Cancelling first stops an older timer from writing into the same countdown views
        // alongside the new one.
        timer?.cancel()
        val interval: Long = 1000
        // The end time is in epoch seconds and the remaining time is converted to milliseconds.
        // For example, an end of 1000 s with now at 940 s gives a 60000 ms timer ticking every
        // second.
        val countDownInterval = (time - System.currentTimeMillis() / 1000) * 1000
        timer = object : CountDownTimer(countDownInterval, interval) {
            // When time runs out, the countdown panel is swapped back for the chart frame.
            override fun onFinish() {
                binding.countdown.visibility = View.GONE
                binding.kChartFrame.visibility = View.VISIBLE
            }

            override fun onTick(millisUntilFinished: Long) {
                //D=Day
                val d = millisUntilFinished / (24 * 60 * 60 * 1000)
                val h = millisUntilFinished / (60 * 60 * 1000) % 24
                val m = millisUntilFinished / (60 * 1000) % 60
                val s = millisUntilFinished / 1000 % 60

                // The day block is hidden when less than one full day remains.
                binding.noDay.visibility = if (d != 0L) View.VISIBLE else View.GONE
                binding.dayValue.text = String.format("%02d", d)
                binding.hourValue.text = String.format("%02d", h)
                binding.minValue.text = String.format("%02d", m)
                binding.secondValue.text = String.format("%02d", s)
            }
        }
        timer?.start()
    }

    /**
     * Builds the whole screen once. It sets the title and favourite button, creates the fragments,
     * wires the pager, then starts the bus handlers, precision setup and the first ticker and
     * invite requests.
     */
    override fun initFlow(): Int {
        setNaviTitle(-1, getString(R.string.k_line))
        setNaviTitle(101, "$aUnit$bUnit")

        // The login check comes first. Only then is the debounced click applied, and collectStatus
        // picks between adding and removing the favourite. collectStatus changes only when a
        // response of type 1, 2 or 3 arrives.
        binding.navi.collect.setOnClickListener {
            if (com.priretia.main.units.isLoginOrToLogin()) {
                clickDelay(it) {
                    if(collectStatus==0) addMarket() else deleteMarket()
                }
            }
        }
        binding.navi.icMenu.visibility = View.GONE
        binding.navi.line.visibility = View.GONE
        binding.navi.navi2TitleEndIcon.visibility = View.VISIBLE

        viewModel.initActType(1)

        // 设置状态栏颜色
        setStatusBarColor(R.color.white, R.color.main_dark_layer)
        // 101 is the same type number that onCommon checks for a navigation click before starting
        // shareImage.
        setNaviRightClick(101, this)

        appointPlateFragment = AppointPlateFragment()
        appointDepthImgFragment = AppointDepthImgFragment()
        makeDealFragment = MakeDealFragment()
        introductionFragment = IntroductionFragment()
        kChartFragment = KChartLineFragment()
        // One Bundle carrying the starting pair is shared by all five fragments. Later pair
        // changes are pushed to them through refreshSelectedCoinMarket; the arguments are not
        // rewritten.
        val args = Bundle()
        args.putString("coinMarket", binding.coinMarket)
        appointPlateFragment.arguments = args
        appointDepthImgFragment?.arguments = args
        kChartFragment.arguments = args
        makeDealFragment.arguments = args
        introductionFragment.arguments = args
        fragmentList.add(appointPlateFragment)
        appointDepthImgFragment?.let { fragmentList.add(it) }
        // The chart is added straight into k_chart_frame instead of the pager, so it stays on
        // screen whichever tab is selected.
        addFragment(R.id.k_chart_frame, kChartFragment, "KChartLineFragment")
        fragmentList.add(makeDealFragment)
        fragmentList.add(introductionFragment)
        // Highlights tab 0 to match the pager, which starts on item 0.
        setVpStatu(0)

        binding.viewpager.adapter = MyPagerAdapter(supportFragmentManager, activity, fragmentList)
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                setVpStatu(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // With four pages and a limit of 3, every page stays alive once created. Pages keep their
        // state when the user switches tabs.
        binding.viewpager.offscreenPageLimit = 3

        binding.isPortrait = true

        initBus()
        initListeners()
        // Precision is set on the shared ValueFormatter before the first ticker request, so the
        // formatter is configured by the time data arrives.
        refreshPrecision(binding.coinMarket)
        getTicker(coinMarket ?: "")
        getInviteData()
        return 0
    }

    // 添加自选
    fun addMarket() {
        // Request type 2. Its success branch in initServerResponse fills the favourite icon and
        // sets collectStatus to 1.
        viewModel.addReuest(
            2, true, true,
            viewModel.model?.addMarket(viewModel.setParams("coinMarket", binding.coinMarket))
        )

    }

    // 取消自选
    fun deleteMarket() {
        // Request type 3. Its success branch empties the favourite icon and sets collectStatus to
        // 0.
        viewModel.addReuest(
            3, true, true,
            viewModel.model?.deleteMarket(viewModel.setParams("coinMarket", binding.coinMarket))
        )
    }

    private fun initListeners() {
        // The tap is debounced for 2000 ms. It refreshes the favourites ticker request, posts an
        // OpenSlideEvent with 2 and the current pair, and opens the pair picker.
        binding.navi.navi2Title.setOnClickListener {
            clickDelay(it, 2000L) {
                getSelfChooseTickersQuest()
                RxBus.getDefault().post(OpenSlideEvent(2, binding.coinMarket))
                showCoinSelectDialog()
            }
        }
    }

    /**
     * Runs on the main thread. The keyboard is hidden for any event, but the dialog is closed only
     * when the event carries a pair. If getSpotMarket has no ticker for that pair, the screen
     * keeps the old pair.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubscribe(msg: MarketClickEvent?) {
        KeyboardUtils.hideSoftInput(this)
        msg?.coinMarket?.let { coinMarket ->
            coinSelectDialog.dismissAllowingStateLoss()
            val tickersEntity: TickersEntity? = getSpotMarket(coinMarket)
            tickersEntity?.let {
                refreshSelectedCoinMarket(it)
            }
        }
    }

    /**
     * Both start at 2 and are replaced only when a config supplies both values.
     */
    private var pricePrecision: Int? = 2
    private var amountPrecision: Int? = 2
    /**
     * Example: a config with price 4 and amount 6 sets the formatters to 4 and 6. If the config
     * lacks either value, the fields keep the previous pair's precision instead of going back to
     * 2.
     */
    private fun refreshPrecision(coinMarket: String?) {
        val inputConfig: CoinMarketInputConfig? = chooseConfig(coinMarket)
        if (inputConfig?.pricePrecision != null && inputConfig.amountPrecision != null) {
            pricePrecision = inputConfig.pricePrecision
            amountPrecision = inputConfig.amountPrecision
        }
        ValueFormatter.setDecimalFormat(pricePrecision ?: 2)
        ValueFormatter.setDecimalAmountFormat(amountPrecision ?: 2)
    }

    /**
     * Returns early for a null entity, an empty pair or the pair already shown, so picking the
     * current pair again reloads nothing. initCoinMarket runs first so that the pair check in
     * refreshTickerEntityView passes. After that, the chart refetches its history, the other
     * fragments refresh when next visible, and a fresh ticker is requested.
     */
    private fun refreshSelectedCoinMarket(entity: TickersEntity?) {
        if (entity == null || TextUtils.isEmpty(entity.coinMarket) ||  coinMarket == entity.coinMarket) {
            return
        }
        initCoinMarket(entity?.coinMarket)
        setNaviTitle(101, "$aUnit$bUnit")
        refreshView(entity)
        refreshPrecision(entity.coinMarket)
        refreshTickerEntityView(entity)

        kChartFragment.currencyCoinMarket = (entity?.coinMarket)
        kChartFragment.fetchHistoryAndRealTimeKData()

        appointPlateFragment.refreshDataViewOnceOnVisible(entity.coinMarket)
        appointDepthImgFragment?.switchCoinMarket(entity.coinMarket)

        makeDealFragment.refreshDataViewOnceOnVisible(entity.coinMarket)
        introductionFragment.refreshDataViewOnceOnVisible(entity.coinMarket)

        getTicker(entity.coinMarket ?: "")
    }

    /**
     * Toggles orientation based on requestedOrientation. Going back to portrait restores the
     * status bar, the second nav bar, vertical header blocks and the time-scope row. Going to
     * landscape hides those, lays the blocks out horizontally, clears the parent padding and shows
     * the time-share label and left frame instead. binding.isPortrait is later used by
     * onWindowFocusChanged to choose the chart height.
     */
    fun screenChange() {
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setStatuBarVisibility(View.VISIBLE) // 显示状态栏
            setStatuBarPading(1)
            showNavi2(true) // 显示 nav2
            // 设置状态栏颜色
            setStatusBarColor(R.color.white, R.color.main_dark_layer)

            (findViewById<LinearLayout>(R.id.left_top_ll))!!.orientation = LinearLayout.VERTICAL
            (findViewById<LinearLayout>(R.id.right_top_ll))!!.orientation = LinearLayout.VERTICAL
            binding.isPortrait = true
            setScreenDirection(0)

            kChartFragment.kChartBinding.timeScopeLl.visibility = View.VISIBLE
            kChartFragment.kChartBinding.timeShareTv.visibility = View.GONE
            kChartFragment.kChartBinding.frameLeft.visibility = View.GONE
        } else {

            setStatuBarVisibility(1) // 隐藏状态栏
            setStatuBarPading(0)
            showNavi2(false) // 隐藏 nav2

            (findViewById<LinearLayout>(R.id.left_top_ll))!!.orientation = LinearLayout.HORIZONTAL
            (findViewById<LinearLayout>(R.id.right_top_ll))!!.orientation = LinearLayout.HORIZONTAL
            binding.isPortrait = false
            binding.layoutParent.setPadding(0, 0, 0, 0)

            kChartFragment.kChartBinding.timeScopeLl.visibility = View.GONE
            kChartFragment.kChartBinding.timeShareTv.visibility = View.VISIBLE
            kChartFragment.kChartBinding.frameLeft.visibility = View.VISIBLE
            setScreenDirection(1)
        }
    }

    /**
     * The _type values match the numbers passed to addReuest: 1 ticker, 2 add favourite, 3 remove
     * favourite, 4 invite info. A failed response changes nothing on screen.
     */
    override fun initServerResponse(common: CommonResponse<out Any?>): Int {
        if (common.success()) {
            when (common._type) {
                1 -> {
                    (common.data as TickersEntity).let {
                        setRecentTickers(it)
                        CoinCoinFragment.setCurrencyCoinCoin(it.coinMarket)
                        collectStatus = it?.collect!!
                        if (it?.collect == 1) {
                            binding.navi.collect.setImageResource(R.mipmap.ic_collected)
                        } else {
                            binding.navi.collect.setImageResource(R.mipmap.ic_collect_unselect_black)
                        }
                        refreshTickerEntityView(it)
                    }
                }

                2 -> {
                    binding.navi.collect.setImageResource(R.mipmap.ic_collected)
                    // tickersEntity may still be null if no ticker has been shown yet.
                    // collectStatus is updated either way.
                    tickersEntity?.collect = 1
                    collectStatus = 1
                    // Posts a refresh event on RxBus. The RefreshMarketEvent handler in initBus
                    // re-requests the ticker when it gets an event with isRefresh true.
                    RxBus.getDefault().post(RefreshMarketEvent(true))
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                        .show(resources.getString(R.string.add_to_self_success))
                }

                3 -> {
                    binding.navi.collect.setImageResource(R.mipmap.ic_collect_unselect_black)
                    tickersEntity?.collect = 0
                    collectStatus = 0
                    RxBus.getDefault().post(RefreshMarketEvent(true))
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                        .show(resources.getString(R.string.delete_self_success))
                }

                4 -> {
                    common.data?.let {
                        // The link becomes the QR-code content in createFooterBitmap. If the reply
                        // has no data, the default link stays.
                        inviteLink = (it as InviteEntity).inviteLink
                    }
                }
            }

        } else {
            val code = common.code
        }
        return 0
    }

    private val fragments = ArrayList<BaseF<*, *>>()
    /**
     * A single dialog instance is reused. showCoinSelectDialog skips showing it while it is
     * already showing, and a MarketClickEvent dismisses it.
     */
    private val coinSelectDialog = SpotCoinSelectSheetDialog()
    private fun setFragments(index: Int) {
        hideFragments()
        showFragment(fragments[index])
    }

    private fun hideFragments() {
        var i = 0
        val size = fragments.size
        while (i < size) {
            if (fragments[i] != null) {
                hideFragment(fragments[i])
            }
            i++
        }
    }

    /**
     * Forwards the click to the fragment on the current page. The index is valid because the pager
     * adapter is built from this same list.
     */
    override fun onFragmentClickView(view: View?) {
        super.onFragmentClickView(view)
        val currentItem = binding.viewpager.currentItem
        if (view != null) {
            fragmentList[currentItem].onClickView(view)
        }
    }

    override fun onPause() {

        super.onPause()
        subscribeWholeMarketData(false)
    }

    /**
     * All clicks are debounced. Tab ids select pages 0–3. Buy and sell open MainActivity with the
     * pair, the side as buy_mode and the page index as the string "2", then close this screen.
     */
    override fun onClickView(view: View) {
        clickDelay(view) {
            when (view.id) {
                R.id.akc_vp1 -> binding.viewpager.setCurrentItem(0)
                R.id.akc_vp2 -> binding.viewpager.setCurrentItem(1)
                R.id.akc_vp3 -> binding.viewpager.setCurrentItem(2)
                R.id.akc_vp4 -> binding.viewpager.setCurrentItem(3)
                R.id.cross_iv -> {
                    screenChange()
                }

                R.id.buy_btn -> {
                    startActivity(
                        Intent(this, MainActivity::class.java).putExtra(
                            "coinMarket",
                            coinMarket
                        ).putExtra("buy_mode", true).putExtra("main_page_index", "2")
                    )
                    finishPage()
                }

                R.id.sell_btn -> {
                    startActivity(
                        Intent(this, MainActivity::class.java).putExtra(
                            "coinMarket",
                            coinMarket
                        ).putExtra("buy_mode", false).putExtra("main_page_index", "2")
                    )
                    finishPage()
                }
            }
        }
    }

    /**
     * Runs through a 2000 ms debounce. Fragment calls are ignored, and only a navigation click of
     * type 101 shares. The tag is returned unchanged in every case.
     */
    override fun onCommon(tag: String, type: Int, obj: Any?): String {

        super.onCommon(tag, type, obj)
        clickDelay(null, 2000L) {
            if ("fragment_call_activity_tag" == tag) {

            } else if ("navigation_click_tag" == tag) {
                if (type == 101) {
                    shareImage()
                }
            }
        }
        return tag
    }

    private fun getInviteData() {
        viewModel.addReuest(
            4, true, true,
            viewModel.model?.getInviteInfo(
                emptyMap<String, Any>()
            )
        )
    }

    /**
     * Captures the nav bar, the content and the bottom tabs, then adds a 90-unit-high footer at
     * screen width. The result goes to the share dialog as PNG bytes. combineImage recycles its
     * inputs, so the four captured bitmaps cannot be used after this call.
     */
    fun shareImage() {
        val headerBitmap = ImageUtils.view2Bitmap(binding.navi.layoutNavi2)
        val contentBitmap = ImageUtils.view2Bitmap(binding.content)
        val footerBitmap = ImageUtils.view2Bitmap(binding.bottomTabLl)
        val floatBitmap = createFooterBitmap(ScreenUtils.getScreenWidth(), AdaptScreenUtils.pt2Px(90f))
        val bitmap = combineImage(headerBitmap, contentBitmap, footerBitmap, floatBitmap)
        val imagebytes = ConvertUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG)
        ShareDialogFragment.newInstance(imagebytes).show(supportFragmentManager, "share")
    }

    /**
     * Inflates the footer layout off screen at exactly the requested size. It draws a QR code of
     * the invite link, 69 units square when isLoginOrToLogin(false) is true and 64 otherwise, on
     * the footer background colour.
     */
    private fun createFooterBitmap(width: Int, height: Int): Bitmap {
        val view = LayoutInflater.from(this).inflate(R.layout.main_include_header, null)
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )

        val contentView = view.findViewById<ViewGroup>(R.id.contentView)
        val qrcode = view.findViewById<ImageView>(R.id.qrcode)
        var size = AdaptScreenUtils.pt2Px(if (com.priretia.main.units.isLoginOrToLogin(false)) 69f else 64f)

        Log.d("createFooterBitmap", "size: $size, inviteLink: $inviteLink")
        val bitmap = QRCodeUtil.createQRCodeBitmap( inviteLink, size, size, "UTF-8", "M",
            "0", Color.BLACK, ContextCompat.getColor(this, R.color.EBF2FA), null, 0f, null)
        qrcode!!.setImageBitmap(bitmap)
        contentView!!.setBackgroundColor(Color.parseColor("#EBF2FA"))

        // A view that is not attached to a window has no bounds until layout is called, so it must
        // be measured, then laid out, then drawn. Otherwise the bitmap comes out blank.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val footerBitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.RGB_565)
        val c = Canvas(footerBitmap)
        view.draw(c)
        return footerBitmap
    }

    /**
     * Stacks the bitmaps top to bottom under a white margin. The target width is taken from
     * bitmaps[1], the content capture in shareImage's call, so at least two bitmaps must be
     * passed. stretched turns true once a bitmap's width differs from an earlier non-zero width;
     * then every height is scaled to keep its aspect ratio.
     */
    private fun combineImage(vararg bitmaps: Bitmap): Bitmap {
        var stretched: Boolean = false
        var maxWidth = 0
        var height = 0
        for (bitmap in bitmaps) {
            if (maxWidth != bitmap.width) {
                if (maxWidth != 0) {
                    stretched = true
                }
                maxWidth = bitmaps[1].width
            }
        }
        for (bitmap in bitmaps) {
            if (stretched) {
                // Example: with a target width of 1080, a 540x100 bitmap counts as 1080*100/540 =
                // 200 px of height. Integer division rounds down.
                height += maxWidth * bitmap.height / bitmap.width
            } else {
                height += bitmap.height
            }
        }
        // A 20-unit white strip sits above the first image. hh then works as the running y offset
        // for each draw.
        var hh = AdaptScreenUtils.pt2Px(20f)
        height += hh
        val bitmap1 = Bitmap.createBitmap(maxWidth, height, Bitmap.Config.RGB_565)
        val cv = Canvas(bitmap1)
        cv.drawARGB(0xff, 0xff, 0xff, 0xff)
        val len = bitmaps.size
        for (i in 0 until len) {
            if (stretched) {
                if (maxWidth != bitmaps[i].width) {
                    val bitmapHeight = maxWidth * bitmaps[i].height / bitmaps[i].width
                    val newBitmap = resizeBitmap(bitmaps[i], maxWidth, bitmapHeight)
                    cv.drawBitmap(newBitmap, 0f, hh.toFloat(), null)
                    hh += bitmapHeight
                    newBitmap.recycle()
                } else {
                    cv.drawBitmap(bitmaps[i], 0f, hh.toFloat(), null)
                    hh += bitmaps[i].height
                }
            } else {
                cv.drawBitmap(bitmaps[i], 0f, hh.toFloat(), null)
                hh += bitmaps[i].height
            }
            // Every input is recycled once drawn, including unscaled ones. Callers must not reuse
            // them.
            bitmaps[i].recycle()
        }
        return bitmap1
    }

    /**
     * Scales the bitmap to exactly newWidth x newHeight. Example: 540x100 to 1080x200 uses factors
     * 2.0 and 2.0. The final true turns on bitmap filtering for smoother scaling.
     */
    private fun resizeBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val scaleWidth = newWidth.toFloat() / bitmap.width
        val scaleHeight = newHeight.toFloat() / bitmap.height
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Resets all four tabs to plain text with no underline, then highlights the selected one. A
     * position outside 0–3 leaves every tab plain.
     */
    private fun setVpStatu(position: Int) {
        binding.akcVp1Txt.setTextColor(c(R.color.text_black_s))
        binding.akcVp2Txt.setTextColor(c(R.color.text_black_s))
        binding.akcVp3Txt.setTextColor(c(R.color.text_black_s))
        binding.akcVp4Txt.setTextColor(c(R.color.text_black_s))
        binding.akcVp1Txt.typeface = ResourcesCompat.getFont(this, R.font.sans_m)
        binding.akcVp2Txt.typeface = ResourcesCompat.getFont(this, R.font.sans_m)
        binding.akcVp3Txt.typeface = ResourcesCompat.getFont(this, R.font.sans_m)
        binding.akcVp4Txt.typeface = ResourcesCompat.getFont(this, R.font.sans_m)
        binding.akcVp1Line.visibility = View.GONE
        binding.akcVp2Line.visibility = View.GONE
        binding.akcVp3Line.visibility = View.GONE
        binding.akcVp4Line.visibility = View.GONE

        when (position) {
            0 -> {
                binding.akcVp1Txt.setTextColor(c(R.color.main_txt))
                binding.akcVp1Txt.typeface = ResourcesCompat.getFont(this, R.font.sans_b)
                binding.akcVp1Line.visibility = View.VISIBLE
            }

            1 -> {
                binding.akcVp2Txt.setTextColor(c(R.color.main_txt))
                binding.akcVp2Txt.typeface = ResourcesCompat.getFont(this, R.font.sans_b)
                binding.akcVp2Line.visibility = View.VISIBLE
            }

            2 -> {
                binding.akcVp3Txt.setTextColor(c(R.color.main_txt))
                binding.akcVp3Txt.typeface = ResourcesCompat.getFont(this, R.font.sans_b)
                binding.akcVp3Line.visibility = View.VISIBLE
            }

            3 -> {
                binding.akcVp4Txt.setTextColor(c(R.color.main_txt))
                binding.akcVp4Txt.typeface = ResourcesCompat.getFont(this, R.font.sans_b)
                binding.akcVp4Line.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 1 means the pair is a favourite and 0 means it is not. It decides whether the collect button
     * adds or removes.
     */
    var collectStatus: Int = 0

    /**
     * When the WebSocket helper exists but is disconnected, the chart is reloaded for the current
     * pair on return. No helper or a connected socket skips the reload.
     */
    override fun onRestart() {
        if (WsManagerHelper.mWsManager != null) {
            if (!WsManagerHelper.mWsManager!!.isWsConnected) {
                kChartFragment.currencyCoinMarket = (coinMarket ?: "")
                kChartFragment.fetchHistoryAndRealTimeKData()
            }
        }
        super.onRestart()
    }

    /**
     * Each pushed ticker takes the onDealing value from the last ticker shown, or 0 if none was
     * shown. The countdown decision therefore depends on the stored state, not on what the push
     * carries.
     */
    private fun initBus() {
        registerBus(TickersEntity::class.java) {
            val tickerEntity = it as TickersEntity
            tickerEntity.onDealing = tickersEntity?.onDealing ?: 0
            refreshTickerEntityView(tickerEntity)
        }

        registerBus(RefreshMarketEvent::class.java) {
            if ((it as RefreshMarketEvent).isRefresh == true) getTicker(coinMarket ?: "")
        }
        // 放大k线
        registerBus(ExpandKChartEvent::class.java) {
            screenChange()
        }
    }

    /**
     * Ignores a null ticker, or a ticker whose pair differs from the one bound to the screen. Late
     * pushes and responses for a previous pair cannot overwrite the header.
     */
    private fun refreshTickerEntityView(entity: TickersEntity?) {
        if (entity == null || binding.coinMarket == null || binding.coinMarket != entity.coinMarket) return
        countdown(entity)
        refreshView(entity)
    }

    // 倒计时
    private fun countdown(entity: TickersEntity?) {
        Log.d("CountDownTimer", "coinMarket: ${entity?.coinMarket}, onDealing: ${entity?.onDealing}}")
        if (entity != null && entity.onDealing == 3) {
            entity.tradeTime?.let {
                Log.d("CountDownTimer", "tradeTime: $it, current: ${System.currentTimeMillis()/1000}")
                if ((System.currentTimeMillis()/1000) < it) {
                    binding.kChartFrame.visibility = View.GONE
                    binding.countdown.visibility = View.VISIBLE
                    countDownStart(it)
                } else {
                    binding.kChartFrame.visibility = View.VISIBLE
                    binding.countdown.visibility = View.GONE
                }
            } ?: kotlin.run {
                binding.kChartFrame.visibility = View.VISIBLE
                binding.countdown.visibility = View.GONE
            }
        } else {
            binding.kChartFrame.visibility = View.VISIBLE
            binding.countdown.visibility = View.GONE
        }
    }

    /**
     * Checking isShowing first keeps the same dialog instance from being added twice.
     */
    fun showCoinSelectDialog() {
        if (coinSelectDialog.isShowing()) {
            return
        }
        coinSelectDialog.show(supportFragmentManager, "coinSelectDialog")
    }

    /**
     * Stores the ticker and its last price, then fills the header. The price and range are
     * coloured by the sign of rangeAbility: the up colour when positive, the down colour when
     * negative, neutral at zero. Example: a rangeAbility of 0.0123 is passed to toPercentage as
     * 1.23.
     */
    private fun refreshView(data: TickersEntity) {
        tickersEntity = data
        lastPriceCache = tickersEntity?.lastPrice
        coinMarket = data.coinMarket

        binding.coinMarket = data.coinMarket
        binding.price2usd.text = "≈ $" + assetAmountFormat(data.lastPrice ?: "")
        binding.coinPrice.text = assetAmountFormat(data.lastPrice ?: "")
        binding.coinPrice.setTextColor(
            ContextCompat.getColor(
                this,
                if (data.rangeAbility > 0) getUpColor() else if (data.rangeAbility < 0) getDownColor() else R.color.main_txt
            )
        )
        binding.range.setTextColor(
            ContextCompat.getColor(
                this,
                if (data.rangeAbility > 0) getUpColor() else if (data.rangeAbility < 0) getDownColor() else R.color.sub_txt
            )
        )
        binding.range.text = data.toPercentage(data.rangeAbility * 100)
        binding.coinPrice.setTextColor(
            ContextCompat.getColor(
                this,
                if (data.rangeAbility > 0) getUpColor() else if (data.rangeAbility < 0) getDownColor() else R.color.main_txt
            )
        )
        binding.high.text = assetPriceFormat(data.highest ?: "")
        binding.low.text = assetPriceFormat(data.lowest ?: "")

        binding.h24.text = positiveNumberFormat(data.amount ?: "", 2)
        binding.vol.text = positiveNumberFormat(data.turnover ?: "" ,2)
        // The volume label uses the base unit. The turnover label uses the quote unit with any "/"
        // removed.
        binding.h24Key.text = getString(R.string.kline_day_vol_volum, aUnit)
        binding.volKey.text =
            getString(R.string.kline_day_tur_volum, bUnit.replace("/", ""))
    }

    /**
     * Defaults that stand until initCoinMarket derives the real units.
     */
    private var aUnit: String = "BTC"
    private var bUnit: String = "USDT"
    private lateinit var kChartFragment: KChartLineFragment
    private var tickersEntity: TickersEntity? = null
    /**
     * Request type 1. Callers pass an empty string when the pair is null.
     */
    private fun getTicker(coinMarket: String) {
        viewModel.addReuest(
            1, true, true,
            viewModel.model?.getTicker(viewModel.setParams("coinMarket",  coinMarket))
        )

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (binding != null && binding.charHeightOnLandscape <= 0) {
            // 获取屏幕显示的宽高
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)  // 下面单位都是px

            val screenW = dm.widthPixels
            val screenH = dm.heightPixels

            val statuBarH = getStatuBarHeight()
            val navi2H = getNavi2Height()
            val tabH = binding.topIndexLl.height
            val dp30H = kChartFragment.kChartBinding.akcKc1Txt.height + CommonUtils.dp2px(this, 24f)
            val timeScopeLlH = kChartFragment.kChartBinding.timeScopeLl.height

            val chartHeight =
                screenH - statuBarH - navi2H - tabH -timeScopeLlH - binding.lineView.height- binding.bottomTabLl.height-binding.aktBottom.height
            val chartWidth = screenW - dp30H - timeScopeLlH
            if (chartHeight > 0 && chartWidth > 0) {
                KLog.d(TAG, "要设置的chartHeightOnPortrait  chartHeightOnLandscape->$chartHeight $chartWidth")
                binding.chartHeightOnPortrait = chartHeight
                binding.charHeightOnLandscape = chartWidth

                // The chart view is sized for the current orientation, and both heights are kept
                // in the binding for later orientation switches.
                ViewBindingAdapter.setHeightPx(kChartFragment.kChartBinding.kLineChartView,
                    if (binding.isPortrait == true) chartHeight else chartWidth
                )
            }
        }
    }

    /**
     * Cancelling stops onTick and onFinish from touching views after the activity is destroyed.
     */
    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    /**
     * In landscape, back returns to portrait instead of closing the screen.
     */
    override fun onBackPressed() {
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            screenChange()
        } else {
            finish()
        }
    }

    override fun initVM(): Class<KChartVm> = KChartVm::class.java

    /**
     * Used as the QR-code content until a type 4 response replaces it.
     */
    private var inviteLink: String? = "https://m.exchange.example/goDownload"

    private lateinit var appointPlateFragment: AppointPlateFragment

    private var lastPriceCache: String? = ""

    @Subscribe( threadMode = ThreadMode.MAIN)
    fun onEventSubscribe(msg: KChartLastPriceEvent?) {
    }

}
