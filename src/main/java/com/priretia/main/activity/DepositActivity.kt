/*
 * Shows the deposit screen for one coin. It asks SearchVm for the coin's deposit data, then opens
 * a bottom sheet to pick a chain. The chosen chain fills in the QR code, address, chain name,
 * optional memo and a coloured tip text. depositData and chainChooseItem are shared between the
 * view-model observer, the sheet callback and the tip builder. Saving first captures rootView into
 * the bitmap field, and only then does saveEx write it to the gallery, after a permission request
 * on API 29 and lower.
 */
package com.priretia.main.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.priretia.main.R
import com.priretia.main.databinding.ActivityChargeMoneyBinding
import com.priretia.main.fragment.BlockNetChooseBottomSheetFragment
import com.priretia.main.fragment.ChainChooseListener
import com.priretia.main.fragment.SingleTipDialogFragment
import com.priretia.main.viewmodel.SearchVm
import com.priretia.mvvmhabit.entity.DepositChainInfo
import com.priretia.mvvmhabit.entity.DepositWithdrawItem
import com.priretia.mvvmhabit.entity.WithdrawChainInfo
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.equip.ImageUtil
import com.priretia.mvvmhabit.game.equip.QRCodeUtil
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.showToast

import com.alibaba.android.arouter.launcher.ARouter

import io.reactivex.android.schedulers.AndroidSchedulers

import me.goldze.mvvmhabit.utils.CommonUtils

class DepositActivity : BaseA<ActivityChargeMoneyBinding, SearchVm>() {

    /**
     * Last QR image from createRqCode; when it is null, the placeholder views are shown instead of
     * the code and copy button.
     */
    private var qrCodeBitmap: Bitmap? = null
    private var depositData: DepositWithdrawItem? = null
    /**
     * Snapshot of rootView made by saveDepositImage and read by saveEx; saveEx does nothing while
     * it is null.
     */
    private var bitmap: Bitmap? = null
    /**
     * Coin id from the intent, 0 when the extra is absent.
     */
    private var coinId: Int = 0
    /**
     * Last chain picked in the sheet, passed back so the sheet can preselect it when reopened from
     * clSwitch.
     */
    private var chainChooseItem: DepositChainInfo? = null

    companion object {
        const val COIN_ID = "coin_id"
        const val DEPOSIT_DATA = "deposit_data"
        const val COIN_NAME = "coin_name"
        const val ACCOUNT_TYPE = "account_type"
        const val CONVERT_DATA = "convert_data"

        /**
         * DEPOSIT_DATA is only put when data is non-null, so initArgument then reads null and
         * initFlow falls back to the coin id.
         */
        fun newInstance(context: Context?,data:DepositWithdrawItem?,coinId:Int?): Intent {
            return Intent(context, DepositActivity::class.java).apply {
                putExtra(COIN_ID,coinId)
                data?.let {
                    putExtra(DEPOSIT_DATA,it)
                }
            }
        }
    }

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_charge_money

    override fun initArgument(): Int {
        coinId = intent.getIntExtra(COIN_ID,0)
        depositData = intent.getParcelableExtra<DepositWithdrawItem>(DEPOSIT_DATA)
        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        return 0
    }

    override fun initFlow(): Int {

        setNaviTitle(202, resources.getString(R.string.recharge))
        setStatusBarColor(R.color.white, R.color.main_dark_layer)

        // When deposit data came with the intent, its own coinId wins over the intent's coin id;
        // if that coinId is null, no request is made at all.
        if (depositData == null) {
            viewModel.getDepositCoin(coinId)
        }else{
            depositData?.coinId?.let { id->
                viewModel.getDepositCoin(id)
            }
        }

        // Each emission replaces depositData, redraws the header and opens the chain sheet with
        // nothing preselected, so the address only appears after a chain is picked.
        viewModel.depositWithdrawDataLiveEvent.observe(this) {
            depositData = it
            initView()
            // 弹出网络选择
            it.list?.let { list ->
                showDepositChain(list, null)
            }

        }


        binding.copyAddress.setOnClickListener { copyAddressClick() }
        // Does nothing until loaded data with a chain list exists.
        binding.clSwitch.setOnClickListener {
            depositData?.let {
                it.list?.let { it1 ->
                    showDepositChain(it1, chainChooseItem)
                }
            }
        }
        binding.save.setOnClickListener { saveDepositImage() }

        binding.copyMemo.setOnClickListener {
            CommonUtils.copyText(this, binding.memo.text.toString())
            showToast(
                this,
                binding.rootView as ViewGroup,
                resources.getString(me.goldze.mvvmhabit.R.string.copy_success)
            )
        }

        return 0
    }

    private fun initView() {
        setNaviTitle(202, resources.getString(R.string.recharge_) + depositData?.coinName)
        // For example, minDeposit 10 and coinName "ABC" give "10 ABC"; a null value prints as
        // "null".
        binding.minDeposit.text = "${depositData?.minDeposit} ${depositData?.coinName}"

        // A fresh DepositChainInfo lets the tip text render before any chain is chosen, using the
        // "--" fallbacks in showDepositTips.
        showDepositTips(DepositChainInfo())

    }

    private fun createRqCode(address: String?) {
        // Both sides are 166pt converted to pixels, so the QR image is square.
        qrCodeBitmap = QRCodeUtil.createQRCodeBitmap(address,
            AdaptScreenUtils.pt2Px(166f),
            AdaptScreenUtils.pt2Px(166f),
            "UTF-8", "H", "1", Color.BLACK, ContextCompat.getColor(this, R.color.F7F9FC),
            null, 0f, null);
        if (qrCodeBitmap != null) {
            binding.scanCode.setImageBitmap(qrCodeBitmap)
        }
        // These five views flip together: with a QR image the code, address tip and copy button
        // show; without it the default image and network tip show.
        binding.scanCode.visibility = if(qrCodeBitmap!=null) View.VISIBLE else View.GONE
        binding.scanCodeDefault.visibility = if(qrCodeBitmap != null) View.GONE else View.VISIBLE
        binding.netTips.visibility = if(qrCodeBitmap != null) View.GONE else View.VISIBLE
        binding.addressTips.visibility = if(qrCodeBitmap != null) View.VISIBLE else View.GONE
        binding.copyAddress.visibility = if(qrCodeBitmap != null) View.VISIBLE else View.GONE


    }

    private fun initDepositView(data: DepositChainInfo?) {
        createRqCode(data?.address)
        binding.address.text = data?.address
        // chainFullName "Foo" and chainName "F" give "Foo(F)"; null parts print as "null".
        val chainName = "${data?.chainFullName}(${data?.chainName})"
        binding.chain.text = chainName
        binding.chain.typeface = ResourcesCompat.getFont(this, com.priretia.mvvmhabit.R.font.sans_b)
        // Memo views show only when isMemo is exactly 1; any other value or a null item hides
        // them.
        binding.memoShow.visibility = if (data?.isMemo == 1) View.VISIBLE else View.GONE
        binding.memoWarn.visibility = if (data?.isMemo == 1) View.VISIBLE else View.GONE
        binding.memoTitle.visibility = if (data?.isMemo == 1) View.VISIBLE else View.GONE
        // 是否需要备注
        if (data?.isMemo == 1) {
            // The memo is filled with the uid from GM.getUserInfo(), and the reminder dialog opens
            // every time a memo chain is chosen.
            binding.memo.text = GM.getUserInfo()?.uid
            showMemoTip()
        }
        if (data != null) {
            showDepositTips(data)
        }

    }

    private fun showMemoTip() {
        SingleTipDialogFragment.instance(
            resources.getString(R.string.deminder),
            String.format(resources.getString(R.string.deposit_memo_tip), depositData?.coinName),
            resources.getString(R.string.aware))
            .show(supportFragmentManager, "memo")
    }

    private fun showDepositTips(info: DepositChainInfo) {
        val address = info.address
        // The token is the last four characters of the address, e.g. "0xAB12CD34" gives "CD34"; an
        // address of four or fewer characters gives "--", and a null address gives null.
        val token = if (address != null) {
            if (address.length > 4) {
                address.substring(address.length - 4, address.length)
            } else {
                "--"
            }
        } else {
            null
        }

        // Stays "--" unless both chain names are non-null and non-empty.
        var net = "--"
        if (info.chainFullName != null
            && info.chainFullName!!.isNotEmpty()
            && info.chainName != null
            && info.chainName!!.isNotEmpty()
        ) {
            net = "${info.chainFullName}(${info.chainName})"
        }

        // The pieces are appended in this order: coin tip, token tip (only with a contract
        // address), network tip, then the extra text only when chainName is exactly "bsc".
        val content = StringBuilder()
        content.append(String.format(resources.getString(R.string.top_up_tip),depositData?.coinName))
        // 合约充值

        if(!info.contractAddress.isNullOrEmpty()) {
            content.append(String.format(resources.getString(R.string.token_tips),token))
        }

        content.append(String.format(resources.getString(R.string.net_tips),net))
        if (info.chainName == "bsc") {
            content.append(resources.getString(R.string.bsc_tips))
        }

        val ssb = SpannableString(content)
        // 设置币种的文字颜色相关
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#16151A"))
        // Only the first occurrence of the coin name in the text is coloured.
        val indexCoin = content.indexOf(depositData?.coinName.toString(), 0)
        ssb.setSpan(
            foregroundColorSpan,
            indexCoin,
            indexCoin + (depositData?.coinName?.length ?: 0),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 设置合约地址的文字颜色相关
        if(!info.contractAddress.isNullOrEmpty()) {
            val tokenColor = ForegroundColorSpan(Color.parseColor("#16151A"))
            // Finds the full-width colon followed by the token; the span starts one past the
            // colon. For example, "：CD34" at index 20 gives a span from 21 to 25.
            val indexToken = content.indexOf("：$token")
            val start = indexToken + (token?.length ?: 0)
            val clickableSpan = object : ClickableSpan() {
                // Tapping the token opens the "/main/Browser" route with the contract address as
                // its url.
                override fun onClick(widget: View) {
                    ARouter.getInstance()
                        .build("/main/Browser")
                        .withString("url", info.contractAddress)
                        .withBoolean("show_title_bar", true)
                        .navigation()
                }
            }
            ssb.setSpan(clickableSpan, indexToken + 1, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(tokenColor, indexToken + 1, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // 设置网络的文字颜色相关
        val netColor = ForegroundColorSpan(Color.parseColor("#16151A"))
        // Finds the network by its leading space and skips that space. For example, " Foo(F)" at
        // index 40 gives a span from 41 to 47.
        val indexNet = content.indexOf(" $net")
        ssb.setSpan(netColor, indexNet + 1, net.length + indexNet + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.depositTips.text = ssb
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        binding.depositTips.movementMethod = LinkMovementMethod.getInstance()

    }


    private fun showDepositChain(chainList: ArrayList<DepositChainInfo>, chainItem: DepositChainInfo?) {
        val fragment = BlockNetChooseBottomSheetFragment.instance(chainList, chainItem)
        fragment.listener = (object : ChainChooseListener {
                // withdrawItem is ignored here. The pick is stored for reopening, and the deposit
                // views are rebuilt from it.
                override fun onChooseChain(item: DepositChainInfo?, withdrawItem: WithdrawChainInfo?) {
                    chainChooseItem = item
                    initDepositView(item)
                }
            })
        fragment.show(supportFragmentManager, "deposit")
    }


    private fun copyAddressClick() {
        CommonUtils.copyText(this, binding.address.text.toString())
        showToast(
            this,
            binding.rootView as ViewGroup,
            resources.getString(me.goldze.mvvmhabit.R.string.copy_success)
        )
    }

    override fun initVM(): Class<SearchVm> = SearchVm::class.java

    private fun saveEx() {
        // Without a snapshot, nothing is saved and no toast appears.
        bitmap?.let {
            ImageUtil.saveToGallery(this, it)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A false result shows the failure message, the same as an error.
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                        .show(if (it) resources.getString(R.string.save_success) else resources.getString(R.string.save_failed))
                }, {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                        .show(resources.getString(R.string.save_failed))
                })
        }
    }

    /**
     * Registered when the activity is constructed, as the activity result API requires
     * registration before the activity starts. Saving runs only if every requested permission is
     * granted; a denial skips it silently.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted: Map<String, Boolean> ->
            if (isGranted.values.all { it }) {
                saveEx()
            }
        }

    fun saveDepositImage() {
        // The snapshot uses the size rootView has at the moment of the tap.
        val w: Int = binding.rootView.getWidth()         //得到的是rootView 总宽度
        val h: Int = binding.rootView.getHeight()    //得到的是rootView 总高度
        // RGB_565 stores no alpha and uses two bytes per pixel, half the memory of ARGB_8888.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565)
        val canvas = Canvas()       //创建画布
        canvas.setBitmap(bitmap) // 让画布绘制到bitmap上
        binding.rootView.draw(canvas)       //将rootView中的内容画到canvas上
        // API 29 and lower ask for storage permissions first and save in the callback; newer
        // versions save at once.
        if (Build.VERSION.SDK_INT <= 29) {
            requestPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
        } else {
            saveEx()
        }
    }


}
