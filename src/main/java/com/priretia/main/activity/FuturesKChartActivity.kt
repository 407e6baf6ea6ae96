/*
 * Shows a futures K-line screen for one contract market: a chart fragment above a three-page pager
 * of order book, depth and deals, with a ticker header, a favourite toggle, buy and sell shortcuts
 * and a landscape mode. The market string comes from the intent or a ContractClickEvent;
 * initCoinMarket stores it in coinMarket and binding.coinMarket, and requests and child fragments
 * get it with a CONTRACT/ prefix. Replies reach initServerResponse keyed by request type (1
 * ticker, 2 add favourite, 3 remove favourite, 5 marked price), while bus events and a websocket
 * topic keep the header live. Sharing stitches screen captures and a QR footer into one PNG.
 */
package com.priretia.main.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.github.jalvitra.klinechart.formatter.ValueFormatter
import com.priretia.main.R
import com.priretia.main.data.entity.ContractClickEvent
import com.priretia.main.databinding.ActivityFuturesKChartBinding
import com.priretia.main.fragment.AppointDepthImgFragment
import com.priretia.main.fragment.AppointPlateFragment
import com.priretia.main.fragment.ContractCoinSelectSheetDialog
import com.priretia.main.fragment.KChartLineFragment
import com.priretia.main.fragment.MakeDealFragment
import com.priretia.main.fragment.OpenPositionFragment
import com.priretia.main.fragment.ShareDialogFragment
import com.priretia.main.units.clickDelay
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.main.viewmodel.KChartVm
import com.priretia.mvvmhabit.data.RefreshContractMarketEvent
import com.priretia.mvvmhabit.entity.SignMarketPriceEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.entity.WsSbTpEntity
import com.priretia.mvvmhabit.game.equip.MyPagerAdapter
import com.priretia.mvvmhabit.game.equip.QRCodeUtil
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.role.BaseF
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.assetPriceFormat
import com.priretia.mvvmhabit.utils.getContractTickers
import com.priretia.mvvmhabit.utils.getContractTickersQuest
import com.priretia.mvvmhabit.utils.getDownColor
import com.priretia.mvvmhabit.utils.getSelfChooseTickersQuest
import com.priretia.mvvmhabit.utils.getUpColor
import com.priretia.mvvmhabit.utils.positiveNumberFormat
import com.priretia.mvvmhabit.utils.setRecentTickers

import java.math.BigDecimal
import java.util.Locale

import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.ConvertUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FuturesKChartActivity : BaseA<ActivityFuturesKChartBinding, KChartVm>() {
    /**
     * Filled from the ticker reply (type 1); stays null until that reply arrives.
     */
    var coinId: Int? = null
    /**
     * Bare market name without the CONTRACT/ prefix; the prefix is added wherever a request or
     * fragment needs it.
     */
    private var coinMarket = ""
    /**
     * 0 means not in the favourites list, so the collect button adds; any other value makes it
     * remove. Set from the ticker reply and after add/remove replies.
     */
    private var collectStatus: Int? = 0
    private var kChartFragment: KChartLineFragment? = null
    /**
     * Pages of the bottom ViewPager in tab order: 0 order book, 1 depth chart, 2 deals.
     */
    private val fragmentList: ArrayList<BaseF<*, *>> = arrayListOf()
    private val contractFragments: ArrayList<BaseF<*, *>> = arrayListOf()
    /**
     * Lazy so that resources are read only after the activity has a context, not during
     * construction.
     */
    private val titles: ArrayList<String> by lazy {
        arrayListOf(
            resources.getString(R.string.self_choose), resources.getString(R.string.u_standard)
        )
    }
    private var appointPlateFragment: AppointPlateFragment? = null
    private var appointDepthImgFragment: AppointDepthImgFragment? = null
    private var makeDealFragment: MakeDealFragment? = null

    /**
     * One dialog instance is kept and reused, so showCoinSelectDialog can ask it whether it is
     * already on screen.
     */
    private val coinSelectDialog = ContractCoinSelectSheetDialog()
    private var aUnit = "BTC"
    private var bUnit = "USDT"
    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_futures_k_chart
    }

    override fun initArgument(): Int {
        // A missing extra leaves coinMarket empty rather than null.
        aIntent?.let {
            coinMarket = it.getStringExtra("coinMarket") ?: ""
            initCoinMarket(coinMarket)
        }
        return 0
    }

    /**
     * Units are derived from the market string by TickersEntity.toCmUnit; any slash is stripped
     * from the quote unit.
     */
    private fun initCoinMarket(cm: String) {
        coinMarket = cm
        aUnit = TickersEntity.toCmUnit(true, cm)
        bUnit = TickersEntity.toCmUnit(false, cm).replace("/", "")
        binding.coinMarket = cm
    }

    fun showCoinSelectDialog() {
        // Guards against showing the same dialog instance twice when the title is tapped again
        // while it is open.
        if (coinSelectDialog.isShowing()) return
        coinSelectDialog.show(supportFragmentManager, "coinSelectDialog")
    }

    override fun initFlow(): Int {
        setNaviTitle(-1, getString(R.string.k_line))
        // Page 101 is the title that also carries the share action registered by setNaviRightClick
        // below.
        setNaviTitle(101, "${coinMarket} ${resources.getString(R.string.keep_forever)}")
        binding.navi.icMenu.visibility = View.GONE
        binding.navi.line.visibility = View.GONE
        binding.navi.navi2TitleEndIcon.visibility = View.VISIBLE
        initBus()
        // Only logged-in users can toggle; clickDelay throttles repeated taps so one tap sends one
        // add or delete request.
        binding.navi.collect.setOnClickListener {
            if (isLoginOrToLogin()) {
                clickDelay {
                    if (collectStatus == 0) {
                        addMarket()
                    } else {
                        deleteMarket()
                    }
                }
            }
        }
        // Exposes this activity to the layout, which can call onBuyClick and onSellClick.
        binding.handler = this
        viewModel.initActType(1)
        setStatuBarPading(1)
        setStatusBarColor(R.color.white, R.color.main_dark_layer)
        setNaviRightClick(101, this)

        // The same Bundle instance is shared by all four fragments, so each reads the
        // CONTRACT/-prefixed market from it.
        val klineBundle = Bundle()
        klineBundle.putString("coinMarket", "CONTRACT/${binding.coinMarket}")
        kChartFragment = KChartLineFragment()
        appointPlateFragment = AppointPlateFragment()
        appointDepthImgFragment = AppointDepthImgFragment()
        makeDealFragment = MakeDealFragment()
        appointPlateFragment?.arguments = klineBundle
        appointDepthImgFragment?.arguments = klineBundle
        kChartFragment?.arguments = klineBundle
        makeDealFragment?.arguments = klineBundle
        addFragment(
            R.id.k_chart_frame,
            kChartFragment,
            "KChartLineFragment"
        )
        fragmentList.apply {
            appointPlateFragment?.let { add(it) }
            appointDepthImgFragment?.let { add(it) }
            makeDealFragment?.let { add(it) }
        }
        // Highlights tab 0 before the adapter is set, matching the ViewPager's initial page.
        setVpStatu(0)
        binding.viewPager.adapter = MyPagerAdapter(
            supportFragmentManager, activity as Context, fragmentList
        )
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                setVpStatu(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // With three pages, a limit of 2 keeps every page alive from any position, so none is
        // recreated on swipe.
        binding.viewPager.offscreenPageLimit = 2
        binding.isPortrait = true
        initListeners()
        // Ticker loads first; its reply (type 1) then triggers the marked-price request and
        // websocket subscription.
        getTicker()
        refreshPrecision(binding.coinMarket)
        return 0
    }

    // Highlights the tab of the selected page: 0 entrust orders, 1 depth, 2 deals
    private fun setVpStatu(position: Int) {
        // Resets all three tabs to the inactive colour and hides every underline so exactly one
        // tab ends up highlighted.
        binding.entrustOrderTxt.setTextColor(c(R.color.text_black_s))
        binding.entrustOrderDepthImg.setTextColor(c(R.color.text_black_s))
        binding.deal.setTextColor(c(R.color.text_black_s))
        binding.akcVp1Line.visibility = View.GONE
        binding.akcVp2Line.visibility = View.GONE
        binding.akcOrderDepthImgLine.visibility = View.GONE
        when (position) {
            0 -> {
                binding.entrustOrderTxt.setTextColor(c(R.color.main_txt))
                binding.akcVp1Line.visibility = View.VISIBLE
            }
            1 -> {
                binding.entrustOrderDepthImg.setTextColor(c(R.color.main_txt))
                binding.akcOrderDepthImgLine.visibility = View.VISIBLE
            }
            2 -> {
                binding.deal.setTextColor(c(R.color.main_txt))
                binding.akcVp2Line.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hides every fragment in contractFragments and then shows the one at position; a position
     * outside the list throws IndexOutOfBoundsException.
     */
    private fun setContractFragments(position: Int) {
        hideContractFragments()
        showFragment(contractFragments[position])

    }

    private fun hideContractFragments() {
        contractFragments.forEachIndexed { index, fragment ->
            hideFragment(contractFragments[index])
        }
    }

    override fun onCommon(tag: String, type: Int, obj: Any?): String {
        super.onCommon(tag, type, obj)
        // A 2000 ms throttle keeps a double tap on the share icon from building two share images.
        clickDelay(null, 2000L) {
            when (tag) {
                "fragment_call_activity_tag" -> {
                }
                "navigation_click_tag" -> {
                    when (type) {
                        101 -> {
                            shareImage()
                        }
                    }
                }
                else -> {
                }
            }
        }
        return tag
    }

    private var inviteLink = "https://download.example/goDownload"
    /**
     * Captures the navigation bar, main content and bottom tab row as bitmaps, adds a QR footer 90
     * pt high at screen width, stacks them vertically and hands the PNG bytes to
     * ShareDialogFragment.
     */
    private fun shareImage() {
        val layoutToCapture =
            arrayOf<Bitmap>(
                ImageUtils.view2Bitmap(binding.navi.layoutNavi2),
                ImageUtils.view2Bitmap(binding.content),
                ImageUtils.view2Bitmap(binding.bottomTabLl),
                createFooterBitmap(ScreenUtils.getScreenWidth(), AdaptScreenUtils.pt2Px(90f))
            )
        // combineImage recycles every input bitmap, so the captures in this array cannot be reused
        // afterwards.
        val combinedBitmap = combineImage(*layoutToCapture)
        ConvertUtils.bitmap2Bytes(combinedBitmap, Bitmap.CompressFormat.PNG).apply {
            ShareDialogFragment.newInstance(this).show(supportFragmentManager, "share")
        }
    }

    /**
     * Renders a layout that is never attached to the window: it has to be measured and laid out by
     * hand before draw, otherwise its size is zero and Bitmap.createBitmap throws.
     */
    private fun createFooterBitmap(width: Int, height: Int): Bitmap {
        val inflater = LayoutInflater.from(this)
        val layout = inflater.inflate(R.layout.main_include_header, null)
        // EXACTLY specs force the footer to the requested width and height whatever its XML asks
        // for.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        layout.measure(widthMeasureSpec, heightMeasureSpec)
        val rlContentView = layout.findViewById<ViewGroup>(R.id.contentView)
        val iv = layout.findViewById<ImageView>(R.id.qrcode)
        // The QR code is 69 pt when isLoginOrToLogin(false) returns true and 64 pt otherwise.
        val size = AdaptScreenUtils.pt2Px(if (isLoginOrToLogin(false)) 69f else 64f)
        Log.d("createFooterBitmap", "size: $size, inviteLink: $inviteLink")
        // The QR background colour is the same light blue as the container background set below,
        // so the code blends into the footer.
        iv!!.setImageBitmap(
            QRCodeUtil.createQRCodeBitmap(
                inviteLink, size, size, "UTF-8", "M", "0", Color.BLACK,
                ContextCompat.getColor(this, R.color.EBF2FA), null, 0f, null
            )
        )
        rlContentView!!.setBackgroundColor(Color.parseColor("#EBF2FA"))
        // Positions the view at the origin with its measured size; draw uses these bounds.
        layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)

        // RGB_565 has no alpha channel, so transparent areas of the footer come out opaque.
        val bitmap = Bitmap.createBitmap(
            layout.measuredWidth, layout.measuredHeight, Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        layout.draw(canvas)
        return bitmap
    }


    /**
     * Output width is taken from the second bitmap. isFiltration becomes true when any later
     * bitmap's width differs from it, and then every bitmap is scaled to that width. Example:
     * width 1080 and an input of 540x200 gives 1080*200/540 = 400 rows.
     */
    private fun combineImage(vararg bitmaps: Bitmap): Bitmap {
        //计算合成的图片的宽高
        //定义合成图片的宽度
        var width = 0
        // The first pass skips the check while width is still 0, so the first bitmap is never
        // compared.
        var isFiltration = false
        bitmaps.forEach {
            if (width != it.width && width != 0) {
                isFiltration = true
            }
            width = bitmaps[1].width
        }
        var height = 0
        for (value in bitmaps) {
            if (isFiltration) {
                //经过计算的高度
                height += (width * value.height / value.width)
            } else {
                //没有经过计算的高度
                height += value.height
            }
        }
        // Drawing starts 20 pt down, and that band is added to the total height, giving a white
        // top margin.
        var hight = AdaptScreenUtils.pt2Px(20f)
        val result =
            Bitmap.createBitmap(width, height + hight, Bitmap.Config.RGB_565)
        //创建画布
        val c = Canvas(result)
        // Fills with opaque white so the margin and any gaps are white rather than black.
        c.drawARGB(255, 255, 255, 255)
        //开始画这些图片
        for (j in bitmaps.indices) {
            if (isFiltration) {//不等于0，需要缩小
                //如果宽度不相等则需要缩放
                if (width != bitmaps[j].width) {
                    //先计算高度
                    val height1 = bitmaps[j].height * width / bitmaps[j].width
                    //对Bitmap进行缩放
                    val zoomedBitmap = resizeBitmap(bitmaps[j], width, height1)
                    // Each image is drawn at the running offset hight, which then grows by that
                    // image's drawn height, stacking them top to bottom.
                    c.drawBitmap(zoomedBitmap, 0F, hight.toFloat(), null)
                    hight += height1
                    //回收
                    zoomedBitmap.recycle()
                } else {
                    // Same width as the output, so no scaling is needed.
                    c.drawBitmap(bitmaps[j], 0F, hight.toFloat(), null)
                    hight += bitmaps[j].height
                }
            } else {//等于0，不需要缩小
                //合并长截屏
                c.drawBitmap(bitmaps[j], 0F, hight.toFloat(), null)
                hight += bitmaps[j].height
            }
            //回收
            bitmaps[j].recycle()
        }
        return result
    }

    /**
     * Scales separately on each axis. Example: 540 to 1080 wide gives a factor of 2.0; the filter
     * flag smooths the result.
     */
    private fun resizeBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val scaleWidth = newWidth.toFloat() / bitmap.width
        val scaleHeight = newHeight.toFloat() / bitmap.height
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }


    private fun initListeners() {
        // Tapping the title refreshes the favourite and contract ticker lists before opening the
        // market picker, throttled to once per 2000 ms.
        binding.navi.navi2Title.setOnClickListener { view ->
            clickDelay(view, 2000L) {
                getSelfChooseTickersQuest()
                getContractTickersQuest()
                showCoinSelectDialog()
            }
        }
    }

    /**
     * Request type 2; initServerResponse marks the market as collected when it succeeds.
     */
    private fun addMarket() {
        viewModel.addReuest(
            2, true, true,
            viewModel.model?.addContractMarket(
                this.viewModel.setParams("coinMarket", "CONTRACT/${binding.coinMarket}")
            )
        )
    }

    /**
     * Request type 3; the success branch resets collectStatus to 0.
     */
    private fun deleteMarket() {
        viewModel.addReuest(
            3, true, true,
            viewModel.model?.deleteContractMarket(
                this.viewModel.setParams("coinMarket", "CONTRACT/${binding.coinMarket}")
            )
        )
    }

    /**
     * Swipe-back is turned off here, where the screen takes horizontal gestures for the chart.
     */
    override fun onResume() {
        super.onResume()
        setSwipeBackEnable(false)
        // Market data is subscribed only while the screen is in the foreground and released in
        // onPause.
        subscribeContractMarketData()
    }

    override fun onPause() {
        super.onPause()
        subscribeContractMarketData(false)
    }

    /**
     * Coming back from stopped with a disconnected contract socket, the chart reloads history and
     * live data so no gap is left while the socket was down.
     */
    override fun onRestart() {
        if (WsManagerHelper.contractWsManager != null) {
            val contractWsManager = WsManagerHelper.contractWsManager
            if (contractWsManager != null && !contractWsManager.isWsConnected) {
                kChartFragment?.currencyCoinMarket = ("CONTRACT/${coinMarket}")
                kChartFragment?.fetchHistoryAndRealTimeKData()
            }
        }
        super.onRestart()
    }

    override fun onClickView(view: View) {
        clickDelay(view) {
            when (view.id) {
                // Setting currentItem fires onPageSelected, which moves the tab highlight through
                // setVpStatu.
                R.id.tab_1 -> binding.viewPager.currentItem = 0
                R.id.tab_depth -> binding.viewPager.currentItem = 1
                R.id.tab_2 -> binding.viewPager.currentItem = 2
                R.id.cross_iv -> screenChange()
                R.id.buy_btn -> {
                    // Opens MainActivity on page index "3" (passed as a String) with the market
                    // and buy side, then closes this screen.
                    startActivity(
                        Intent(
                            this@FuturesKChartActivity,
                            MainActivity::class.java
                        ).putExtra("coinMarket", coinMarket).putExtra("buy_mode", true)
                            .putExtra("main_page_index", "3")
                    )
                    finishPage()
                }
                R.id.sell_btn -> {
                    startActivity(
                        Intent(
                            this@FuturesKChartActivity,
                            MainActivity::class.java
                        ).putExtra("coinMarket", coinMarket).putExtra("buy_mode", false)
                            .putExtra("main_page_index", "3")
                    )
                    finishPage()
                }
                R.id.cross_iv -> screenChange()
            }
        }
    }

    /**
     * The current requestedOrientation picks the direction: landscape goes back to portrait, any
     * other value goes to landscape.
     */
    private fun screenChange() {
        // Currently landscape: switch back to portrait
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setStatuBarVisibility(0)
            setStatuBarPading(1)
            showNavi2(true)
            setStatusBarColor(R.color.white, R.color.main_dark_layer)
            // The two top header blocks stack their items in portrait and lay them in a row in
            // landscape.
            findViewById<LinearLayout>(R.id.left_top_ll)!!.orientation = LinearLayout.VERTICAL
            findViewById<LinearLayout>(R.id.right_top_ll)!!.orientation = LinearLayout.VERTICAL
            binding.isPortrait = true
            setScreenDirection(0)
            // In portrait the chart shows its time-range row and hides the time-share label and
            // left frame; landscape reverses all three.
            kChartFragment?.kChartBinding?.timeScopeLl?.visibility = View.VISIBLE
            kChartFragment?.kChartBinding?.timeShareTv?.visibility = View.GONE
            kChartFragment?.kChartBinding?.frameLeft?.visibility = View.GONE
        } else {
            setStatuBarVisibility(1)
            setStatuBarPading(0)
            showNavi2(false)
            findViewById<LinearLayout>(R.id.left_top_ll)!!.orientation = LinearLayout.HORIZONTAL
            findViewById<LinearLayout>(R.id.right_top_ll)!!.orientation = LinearLayout.HORIZONTAL
            binding.isPortrait = false
            // Landscape removes the parent padding so the chart can use the full screen.
            binding.layoutParent.setPadding(0, 0, 0, 0)
            setScreenDirection(1)
            kChartFragment?.kChartBinding?.timeScopeLl?.visibility = View.GONE
            kChartFragment?.kChartBinding?.timeShareTv?.visibility = View.VISIBLE
            kChartFragment?.kChartBinding?.frameLeft?.visibility = View.VISIBLE
        }
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            // _type is the number passed to viewModel.addReuest, which ties each reply to its
            // request.
            when (common._type) {
                1 -> {
                    var tickersEntity: TickersEntity = (common.getData() as TickersEntity).also {
                        // Also records the ticker as recently viewed before the screen updates.
                        setRecentTickers(it)
                    }
                    // Shared static state: the position fragment reads this market name; null
                    // becomes an empty string.
                    OpenPositionFragment.currencyMarketCoin = (tickersEntity.coinMarket ?: "")
                    coinId = tickersEntity.coinId
                    collectStatus = tickersEntity.collect
                    // A collect value of 0 shows the empty favourite icon; any other value shows
                    // the filled one.
                    binding.navi.collect.setImageResource(
                        if (tickersEntity.collect == 0) R.mipmap.ic_collect_unselect_black else R.mipmap.ic_collected
                    )
                    refreshTickerEntityView(tickersEntity)
                    // Marked price is fetched once by request, then kept live through the
                    // websocket topic.
                    getSignPrice()
                    initSignPriceWs(tickersEntity.coinMarket)
                }
                2 -> {
                    binding.navi.collect.setImageResource(R.mipmap.ic_collected)
                    collectStatus = 1
                    showMsg(getString(R.string.add_to_self_success))
                    RxBus.getDefault().post(RefreshContractMarketEvent(true))
                    // Reloads contract tickers so the favourite flags in the picker match.
                    getContractTickersQuest()
                }
                3 -> {
                    binding.navi.collect.setImageResource(R.mipmap.ic_collect_unselect_black)
                    collectStatus = 0
                    RxBus.getDefault().post(RefreshContractMarketEvent(true))
                    showMsg(getString(R.string.delete_self_success))
                    getContractTickersQuest()
                }
                5 -> {
                    (common.getData() as SignMarketPriceEntity).apply {
                        // Replies for another market, such as one still in flight after a switch,
                        // are dropped.
                        if (this@FuturesKChartActivity.coinMarket == this.coinMarket) {
                            binding.signPriceValue.text = markedPrice
                        }
                    }
                }
            }
        } else {
            // Failed replies are ignored here; the header keeps its last values.
            when (common.getCode()) {
                else -> {
                }
            }
        }

        return 0
    }

    /**
     * Empty until the first subscription; then holds the topic currently subscribed, so it can be
     * dropped on a switch or on destroy.
     */
    private var signPriceWsTopic=""
    private fun initSignPriceWs(coinMarket:String?) {
        if(coinMarket ==null) return
        // Unsubscribes the previous market's topic first, so only one marked-price topic stays
        // open.
        if (!StringUtils.isEmpty(signPriceWsTopic)){
            WsManagerHelper.sendContractMessage(WsSbTpEntity(this.signPriceWsTopic,false))
        }
        // Locale.ROOT keeps the lowercasing the same on every device locale. Example: BTCUSDT
        // gives the topic usdt-marked-price-btcusdt.
        val lowerCase = coinMarket.lowercase(Locale.ROOT)
        signPriceWsTopic="usdt-marked-price-$lowerCase"
        WsManagerHelper.sendContractMessage(WsSbTpEntity(this.signPriceWsTopic,true))
    }

    /**
     * EventBus delivers on the main thread, so views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubscribe(msg: ContractClickEvent?) {
        Log.d("onEventSubscribe", "msg: ${msg?.coinMarket}, contractTickers: ${getContractTickers()?.map { it.coinMarket }?.joinToString(",")}")
        // The picker closes even when the chosen market is not found in the cached contract
        // tickers; then nothing else changes.
        coinSelectDialog.dismissAllowingStateLoss()
        getContractTickers()?.forEach {
            if (msg?.coinMarket == it.coinMarket) {
                coinMarket = it.coinMarket ?: ""
                setNaviTitle(101, "${coinMarket} ${resources.getString(R.string.keep_forever)}")
                // Has to run before getTicker and refreshPrecision, which read binding.coinMarket.
                initCoinMarket(coinMarket)

                getTicker()

                kChartFragment?.currencyCoinMarket = ("CONTRACT/${coinMarket}")
                kChartFragment?.fetchHistoryAndRealTimeKData()
                Log.d("onEventSubscribe", "msg: ${msg?.coinMarket}, coinMarket: ${it.coinMarket}")
                // The order book and deal pages reload for the new market once they are next
                // shown.
                appointPlateFragment?.refreshDataViewOnceOnVisible("CONTRACT/$coinMarket")
                makeDealFragment?.refreshDataViewOnceOnVisible("CONTRACT/$coinMarket")

                refreshPrecision(binding.coinMarket)
            }
        }
    }

    /**
     * Start at 2 and keep the last known values when the current market is not in the cached
     * ticker list.
     */
    private var pricePrecision: Int? = 2
    private var amountPrecision: Int? = 2
    private fun refreshPrecision(coinMarket: String?) {
        // Takes the first cached contract ticker whose market matches; null when the list is null
        // or has no match.
        val currentEntity: TickersEntity? =
            getContractTickers()?.filter { it.coinMarket == coinMarket }
                ?.let { if (it.isNotEmpty()) it[0] else null }
        if (currentEntity != null) {
            pricePrecision = currentEntity.pricePrecision
            amountPrecision = currentEntity.amountPrecision
        }
        // Called on the class, not an instance, so the decimal places are set for every user of
        // ValueFormatter; a null precision falls back to 2.
        ValueFormatter.setDecimalFormat(
            pricePrecision ?: 2
        )
        ValueFormatter.setDecimalAmountFormat(
            amountPrecision ?: 2
        )

    }

    private fun initBus() {
        // Pushed tickers go through refreshTickerEntityView, which ignores any market other than
        // the one shown.
        registerBus(TickersEntity::class.java) { event ->
            event?.apply {
                refreshTickerEntityView(this)
            }
        }
        registerBus(RefreshContractMarketEvent::class.java) { event ->
            if (event?.isRestart == true) {
                getTicker()
            }
        }
        registerBus(SignMarketPriceEntity::class.java) { event ->
            if (event != null) {
                // Updates the marked price only for the shown market, the same filter as reply
                // type 5.
                if (coinMarket == event.coinMarket)
                    binding.signPriceValue.text = event.markedPrice
            }
        }
        registerBus(ExpandKChartEvent::class.java) {
            // 缩放 K 线
            screenChange()
        }
    }

    /**
     * Request type 5; unlike the other requests this one sends the market without the CONTRACT/
     * prefix.
     */
    private fun getSignPrice() {
        viewModel.addReuest(
            5, true, true,
            viewModel.model?.getSignPrice(
                this.viewModel.setParams("coinMarket", coinMarket)
            )
        )
    }

    private fun refreshTickerEntityView(event: TickersEntity?) {
        Log.d("refreshTickerEntityView", "event_coinMarket: ${event?.coinMarket}, ${binding.coinMarket}")
        // Nothing is drawn until the screen has a market, and tickers for other markets are
        // skipped.
        if (event == null || binding.coinMarket == null) return
        if (event.coinMarket == binding.coinMarket){
            binding.entity = event

            // A null amount leaves both volume fields as they were; a non-numeric string makes
            // BigDecimal throw NumberFormatException.
            event.amount?.apply {
                // toPlainString avoids exponent notation, so 1E+3 shows as 1000 before formatting.
                binding.pageCountValue.text =
                    "${BigDecimal(this).toPlainString().positiveNumberFormat()}${resources.getString(R.string.page)}"
                binding.h24.text =
                    "${BigDecimal(this).toPlainString().positiveNumberFormat()}${resources.getString(R.string.page)}"
            }
            binding.lastPrice.text = (event.lastPrice ?: "").assetAmountFormat()
            binding.lastPrice.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (event.rangeAbility > 0) getUpColor()
                    else if (event.rangeAbility < 0) getDownColor()
                    else R.color.main_txt
                )
            )
            binding.price2Usd.text =
                "≈ $${(event.lastPrice ?: "").assetAmountFormat()}"

            // rangeAbility is a fraction: 0.0123 becomes 1.23 before percentage formatting.
            binding.rate.text = event.toPercentage(event.rangeAbility * 100)
            binding.high.text = (event.highest ?: "").assetPriceFormat()
            binding.low.text = (event.lowest ?: "").assetPriceFormat()
            binding.vol.text = (event.turnover ?: "").positiveNumberFormat(2)
            // The base label drops USDT in any letter case from the market, e.g. BTCUSDT gives
            // BTC.
            binding.h24Key.text =
                getString(R.string.kline_day_vol_volum, event.coinMarket?.replace("USDT", "", true))
            binding.volKey.text =
                getString(R.string.kline_day_tur_volum, "USDT")
            binding.rate.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (event.rangeAbility > 0) getUpColor()
                    else if (event.rangeAbility < 0) getDownColor()
                    else R.color.main_txt
                )
            )
        }
    }

    /**
     * Layout handler: opens MainActivity at page "3" in buy mode and closes this screen; it always
     * returns false.
     */
    fun onBuyClick(): Boolean {
        startActivity(
            Intent(
                this,
                MainActivity::class.java
            ).putExtra("coinMarket", coinMarket).putExtra("buy_mode", true)
                .putExtra("main_page_index", "3")
        )
        finishPage()
        return false
    }

    /**
     * Same as onBuyClick, with buy_mode false.
     */
    fun onSellClick(): Boolean {
        startActivity(
            Intent(
                this,
                MainActivity::class.java
            ).putExtra("coinMarket", coinMarket).putExtra("buy_mode", false)
                .putExtra("main_page_index", "3")
        )
        finishPage()
        return false
    }


    /**
     * Request type 1; its reply fills the header and starts the marked-price flow.
     */
    private fun getTicker() {
        viewModel.addReuest(
            1, true, true,
            viewModel.model?.getContractTicker(
                this.viewModel.setParams("coinMarket", "CONTRACT/${binding.coinMarket}")
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribes the last marked-price topic, if any, when the screen goes away.
        if (!StringUtils.isEmpty(signPriceWsTopic)){
            WsManagerHelper.sendContractMessage(WsSbTpEntity(this.signPriceWsTopic,false))
        }
    }

    override fun getResources(): Resources {
        // Returns resources adapted to a 414 pt design width, so pt2Px and layout sizes scale with
        // screen width.
        return AdaptScreenUtils.adaptWidth(super.getResources(), 414)
    }

    override fun initVM(): Class<KChartVm> {
        return KChartVm::class.java
    }

    companion object {
        /**
         * Constant strings; CONTRACT matches the prefix added to markets in requests.
         */
        const val MARKET_TYPE = "market_type"
        const val CONTRACT = "CONTRACT"
    }
}
