/*
 * Runs a quick-buy form: it loads a coin list, lets the user pick a coin and type an amount, then
 * runs a chain of requests whose results all return through initServerResponse, keyed by request
 * type. Confirming checks login, verification and email, then asks for the IP region (type 5). An
 * accepted region triggers checkFastpay (type 2), whose result opens JumpToTradeDialogFragment
 * with this fragment as its listener. The dialog's onCallback stores a URL and books the order
 * (type 6), and a successful booking opens that URL in BrowserActivity; the viewModel's
 * clickEnable flag gates the confirm button throughout.
 */
package com.pp.otc.fragment

import com.priretia.main.units.isLoginOrToLogin
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priretia.main.activity.BrowserActivity
import com.priretia.main.units.baseFastpayVerificationJudge
import com.priretia.main.units.routeToEmail
import com.priretia.mvvmhabit.entity.FastpayBookingEntity
import com.priretia.mvvmhabit.entity.FastpayCoinsEntity
import com.priretia.mvvmhabit.entity.FastpayOrderEntity
import com.priretia.mvvmhabit.entity.ListResponseEntity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.equip.createPopupWindow
import com.priretia.mvvmhabit.game.equip.setWindowShade
import com.priretia.mvvmhabit.game.mounts.PopupWindowConvert
import com.priretia.mvvmhabit.game.role.BaseLF
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pp.otc.R
import com.pp.otc.adapter.units.CommonRecyclerViewAdapter
import com.pp.otc.databinding.FragmentFastPayBinding
import com.pp.otc.viewmodel.OtcVm

/**
 * Sent as the supplierName of every fast-pay check request.
 */
const val FA_T_PAY = "FA_T_PAY"

class FastPayFragment : BaseLF<FragmentFastPayBinding, OtcVm>(), JustFastpayCallback {

    /**
     * Rebuilt each time the coin popup opens, over the shared units list.
     */
    lateinit var adapter: CommonRecyclerViewAdapter<FastpayCoinsEntity>
    /**
     * Held between onCallback and the type 6 response, which opens it in BrowserActivity.
     */
    var routerUrl: String? = null
    /**
     * Stays -1 until the coin list loads, or becomes -1 when the chosen coin has a null id; it is
     * sent as-is in checkFastpay.
     */
    var coinId: Int = -1
    private var _advertType: Int = 2
    var coinName: String? = ""
    private var operatorType: Int? = 2
    private val TAG: String = this.javaClass.name

    override fun initLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_fast_pay
    }

    override fun initArgument(): Int {
        // Bundle.getInt returns 0 for a missing key, so the fallback 2 applies only when there is
        // no arguments Bundle at all; a Bundle without the key yields 0.
        operatorType = arguments?.getInt("operator_type") ?: 2
        operatorType?.also {
            // Only 2 maps to 2; any other type, such as 0 or 1, becomes 1.
            this@FastPayFragment._advertType = if (it == 2) 2 else 1
        }
        return 0
    }

    companion object {
        /**
         * Storing the type in the arguments Bundle lets the framework restore it when the fragment
         * is recreated.
         */
        fun instance(operatorType: Int): FastPayFragment {
            val fragment = FastPayFragment()
            val arguments = Bundle()
            arguments.putInt("operator_type", operatorType)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Each branch matches the type number passed to addReuest: 1 for coins, 2 for the fast-pay
     * check, 5 for the IP region and 6 for booking.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            when (common._type) {
                1 -> {
                    if (null != common.data) {
                        val responseEntity: ListResponseEntity<FastpayCoinsEntity> =
                            common.data as ListResponseEntity<FastpayCoinsEntity>
                        // The first record becomes the default coin; for example, a first entry
                        // with a null coinId sets coinId to -1.
                        val list = responseEntity.records as ArrayList<FastpayCoinsEntity>
                        if (list.isNotEmpty()) {
                            coinName = list[0].coinName
                            binding!!.coinUnit.text = coinName
                            coinId = list[0].coinId ?: -1
                        }
                        // units is a val shared with the popup adapter, so it is refilled in
                        // place.
                        units.clear()
                        units.addAll(list)
                    }
                }
                2 -> {
                    if (common.data != null) {
                        val data: FastpayBookingEntity = common.data as FastpayBookingEntity
                        val payTypeEntity =
                            viewModel!!.currentFiatLiveEvent.value
                        // The coin and fiat names fall back to empty strings when unset, and the
                        // dialog reports back through onCallback.
                        JumpToTradeDialogFragment.instance(
                            data,
                            coinName ?: "", payTypeEntity?.name ?: ""
                        ).also {
                            it.listener = this@FastPayFragment
                            it.show(childFragmentManager, TAG)
                        }
                    }
                    // Re-enables confirm whether or not data came back, since onConfirmClick
                    // disabled it.
                    viewModel!!.clickEnable.postValue(true)
                }
                5 -> {
                    if (common.data != null) {
                        val region = common.data
                        // The three named regions are tested before the broader name, so a region
                        // text containing one of them and also 中国 still proceeds. Only other texts
                        // containing 中国 get the unsupported-network toast, and all remaining
                        // regions proceed.
                        if (region.toString().contains("香港") || region.toString()
                                .contains("台湾") || region.toString().contains("澳门")
                        ) {
                            checkFastpay()
                        } else if (region.toString().contains("中国")) {
                            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                                .show(getResources().getString(R.string.network_unsuppor))
                        } else {
                            checkFastpay()
                        }
                    }
                }
                // Clearing the amount fires the text watcher, which posts false and disables
                // confirm before the browser opens routerUrl.
                6 -> {
                    binding!!.count.setText("")
                    val intent =
                        Intent(
                            getActivity(),
                            BrowserActivity::class.java
                        ).putExtra("show_title_bar", true)
                            .putExtra("url", routerUrl)
                    startActivity(intent)
                }
            }
        } else {
            // Code 50 is treated as a login requirement. Every failure, whatever its code, ends by
            // re-enabling confirm.
            if (common.code > 0) {
                if (common.code == 50) {
                    isLoginOrToLogin(true)
                }
                viewModel!!.clickEnable.postValue(true)
            } else {
                viewModel!!.clickEnable.postValue(true)
            }
        }
        return 0
    }

    override fun initLazyFlow(): Int {

        // Exposes this fragment to the layout's handler variable; the public click methods are not
        // called anywhere else in this class.
        binding!!.handler = this

        getCoins()

        // Keeps the confirm button's enabled state and tint in step with clickEnable. The tint is
        // skipped when there is no activity, and the forced unwrap assumes no null is posted.
        viewModel!!.clickEnable.apply {
            observe(this@FastPayFragment) { enable ->
                binding!!.confirm.isEnabled = enable!!
                activity?.also {
                    binding!!.confirm.backgroundTintList =
                        ContextCompat.getColorStateList(
                            it, if (enable) R.color.mainColor else R.color.lineColor
                        )
                }
            }
        }

        binding!!.count.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any non-empty text enables confirm, so a value like "0" passes; emptiness is the
            // only check here and in onConfirmClick.
            override fun afterTextChanged(s: Editable?) {
                viewModel!!.clickEnable.postValue(
                    binding!!.count.text.isNotEmpty()
                )
            }
        })
        return 0
    }
    /**
     * Filled by the type 1 response and read by the popup and its item clicks.
     */
    val units: ArrayList<FastpayCoinsEntity> = ArrayList()

    fun onCoinsChooseClick() {
        if (units.isEmpty()) return
        activity?.also { it ->
            adapter =
                CommonRecyclerViewAdapter(it, units, R.layout.layout_popu_coin_item)
            // Shows the popup as a drop-down under the coin label, shifted 20pt left.
            createPopupWindow(
                it, AdaptScreenUtils.pt2Px(124F), R.layout.layout_popu_units,
                object : PopupWindowConvert() {
                    override fun viewCreate(
                        viewHolder: BaseViewHolder,
                        popupWindow: PopupWindow
                    ) {
                        // Dims the activity behind the popup.
                        setWindowShade(it, 0.3f)
                        viewHolder.getView<RecyclerView>(R.id.units).also { view ->
                            view.layoutManager =
                                LinearLayoutManager(
                                    it,
                                    LinearLayoutManager.VERTICAL,
                                    false
                                )
                            adapter.setOnItemClickListener(object :
                                CommonRecyclerViewAdapter.OnItemClickListener {
                                override fun onClick(v: View, position: Int) {
                                    // A chosen coin with no id sets coinId to -1, the same value
                                    // as no selection.
                                    coinId = units[position].coinId ?: -1
                                    coinName = units[position].coinName
                                    binding!!.coinUnit.text = coinName
                                    popupWindow.dismiss()
                                }

                                override fun onLongClick(v: View, position: Int): Boolean {
                                    return false
                                }

                            })
                            view.adapter = adapter
                            adapter.notifyDataSetChanged()
                        }
                    }

                    override fun onDismiss() {
                    }

                }).showAsDropDown(
                binding!!.coinUnit, -AdaptScreenUtils.pt2Px(20F),
                -AdaptScreenUtils.pt2Px(0F)
            )
        }
    }

    private fun getIpRegion() {
        viewModel!!.addReuest(5, true, true, viewModel!!.model?.getIpRegion(mapOf<String, Any>()))
    }

    /**
     * The response arrives as type 1.
     */
    private fun getCoins() {
        viewModel!!.addReuest(1, true, true, viewModel!!.model?.getFastpayCoins(1, 20))
    }

    /**
     * Converts the order entity to a flat map by round-tripping it through JSON, so the request
     * keys are the entity's serialized field names. The response arrives as type 6.
     */
    private fun booking(data: FastpayOrderEntity?) {
        val json = Gson().toJson(data)
        val type = object : TypeToken<Map<String, String>>() {}.type
        val map = Gson().fromJson<Map<Any, Any>>(json, type)
        viewModel!!.addReuest(6, true, true, viewModel!!.model?.fastPayBooking(map))
    }

    /**
     * Checks run in order: amount present, login, fast-pay verification, then email, and any
     * failing check returns before the region lookup. Without an activity, the verification and
     * email checks are skipped and the lookup still goes out.
     */
    fun onConfirmClick() {
        if (binding!!.count.text.toString().isEmpty()) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(R.string.input_amount)
            return
        }
        if (!isLoginOrToLogin()) return
        activity?.also {
            if (!baseFastpayVerificationJudge(it, true) {}) return
            val email = GM.getUserInfo()?.email
            if (email == null || email.isEmpty()) {
                routeToEmail(it) {}
                return
            }
            KeyboardUtils.hideSoftInput(it)
        }
        getIpRegion()
        // Stays disabled until a type 2 response or a failure re-enables it, which blocks repeat
        // submissions.
        viewModel!!.clickEnable.postValue(false)
    }

    /**
     * Reads the amount text and the fiat id at send time, so edits made while the region lookup
     * was pending are included.
     */
    private fun checkFastpay() {
        val s = binding!!.count.text.toString()
        // Always "1" here, whatever operatorType holds.
        val tradeType: String = "1"
        val map = mutableMapOf<String, Any?>(
            "supplierName" to FA_T_PAY,
            "tradeType" to tradeType,
            "coinId" to coinId,
            "conversionId" to viewModel!!.currentFiatLiveEvent.value?.id,
            "amount" to s
        )
        viewModel!!.addReuest(2, true, true, viewModel!!.model?.checkFastPay(map))
    }

    fun onChangeClick() {}
    /**
     * Called by the trade dialog. Storing the URL before booking lets the type 6 response open it.
     */
    override fun onCallback(url: String?, data: FastpayOrderEntity?) {
        routerUrl = url
        booking(data)
    }

    override fun initVM(): Class<OtcVm> {
        return OtcVm::class.java
    }
}
