/*
 * Shows the user's OTC payment methods for the currency held in the view model, and lets them
 * switch currency, add, edit and turn methods on or off. Each change of currentFiatLiveEvent
 * updates the currency label and icon and requests that currency's method list; the reply, tagged
 * 1, replaces the shared list that the adapter draws. Adding or editing goes through
 * startForResult, and an OK result re-posts the current currency so the observer fetches again.
 * Visibility toggles go straight to the HTTP source in selectPayment and update only the row that
 * was touched.
 */
package com.pp.otc.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.priretia.main.view.CommonPopupData
import com.priretia.main.view.CommonPopupListener
import com.priretia.main.view.CommonPopupWindow
import com.priretia.mvvmhabit.data.source.http.MyHttpDataSourceImpl
import com.priretia.mvvmhabit.entity.OtcPayTypeEntity
import com.priretia.mvvmhabit.entity.OtcPaymentMethodEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.apiService
import com.priretia.mvvmhabit.utils.otcUnit
import com.priretia.mvvmhabit.utils.setSerializableObject
import com.priretia.mvvmhabit.utils.showToast
import com.pp.otc.R
import com.pp.otc.adapter.units.OtcPaymentMethodInitAdapter
import com.pp.otc.adapter.units.PaymentOperatorListener
import com.pp.otc.databinding.ActivityPaymentsBinding
import com.pp.otc.viewmodel.OtcVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import me.goldze.mvvmhabit.bus.RxBus

class PaymentsActivity : BaseA<ActivityPaymentsBinding, OtcVm>() {
    lateinit var data: OtcPaymentMethodEntity
    /**
     * Row position that the _type 3 branch of initServerResponse flips or redraws.
     */
    var itemIndex = 0
    /**
     * Backing list shared with the adapter; it is changed in place, the adapter is then notified,
     * and checkEmpty reads its size.
     */
    private val list = ArrayList<OtcPaymentMethodEntity>()

    /**
     * Built lazily so the listener can reach the activity's binding and launcher; row callbacks
     * open the QR viewer, toggle visibility through selectPayment, or open the edit screen.
     */
    private val adapter: OtcPaymentMethodInitAdapter<OtcPaymentMethodEntity> by lazy {
        OtcPaymentMethodInitAdapter(this@PaymentsActivity, list, object : PaymentOperatorListener {
            override fun showRqCode(url: String) {
                startActivity(
                    Intent(activity, OtcBusinessPhotoActivity::class.java).putExtra("qrcode", url)
                )
            }

            override fun paymentOperate(data: OtcPaymentMethodEntity, pos: Int) {
                this@PaymentsActivity.selectPayment(data, pos)
            }

            override fun editPayment(data: OtcPaymentMethodEntity) {
                // Editing is allowed only for a method whose isShow is 0; any other value shows
                // the close_and_edit message instead of opening the editor.
                if (data.isShow != 0) {
                    showToast(
                        this@PaymentsActivity,
                        binding.layoutParent,
                        resources.getString(R.string.close_and_edit)
                    )
                } else {
                    val bundle = Bundle()
                    bundle.putParcelable("PAYMENT_METHOD", data)
                    startForResult.launch(
                        Intent(
                            activity,
                            AddPaymentActivity::class.java
                        ).putExtras(bundle)
                    )
                }
            }

        })
    }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * registerForActivityResult requires. On RESULT_OK the current currency is posted again, which
     * reruns the observer in initFlow and reloads the list.
     */
    val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.currentFiatLiveEvent.postValue(viewModel.currentFiatLiveEvent.value)
            }
        }

    /**
     * Shared Glide options for the currency icon: all corners rounded by 10pt converted to pixels,
     * full disk caching, and a default coin image while loading.
     */
    private val options: RequestOptions = RequestOptions.bitmapTransform(
        RoundedCornersTransformation(AdaptScreenUtils.pt2Px(10f), 0, RoundedCornersTransformation.CornerType.ALL)
    )
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(com.priretia.mvvmhabit.R.mipmap.ic_coin_default)

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_payments
    }

    override fun initFlow(): Int {
        setStatusBarColor(R.color.white, R.color.main_dark_bg)
        binding!!.payChannels.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding!!.payChannels.adapter = adapter
        binding!!.back.setOnClickListener { finish() }
        binding!!.currencySwitch.setOnClickListener { currencySwitch() }
        // Every post, even of the same currency, refreshes the label and icon and reloads the
        // methods; a null name is sent as an empty tradeArea.
        viewModel.currentFiatLiveEvent.observe(this) {
            refreshUnit(it)
            fetchData(it.name ?: "")
        }
        // The chooser receives the current currency name as fiat_name.
        binding!!.addPayChannel.setOnClickListener {
            startForResult.launch(
                Intent(
                    this,
                    ChoosePaymentsActivity::class.java
                ).putExtra("fiat_name", viewModel.currentFiatLiveEvent.value?.name)
            )
        }
        // Refresh reuses the re-post trick; the spinner is stopped when a _type 1 response
        // arrives, whether or not it succeeds.
        binding!!.layoutSwipe.setOnRefreshListener {
            viewModel.currentFiatLiveEvent.postValue(viewModel.currentFiatLiveEvent.value)
        }
        // Keeps the empty view in step with the list after full reloads, inserts and removals.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                checkEmpty()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                checkEmpty()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                checkEmpty()
            }
        })
        //下拉按钮图标切换
        viewModel.dialogStatusLiveEvent.observe(this) {
            // True while the currency popup is open shows the up arrow; false shows the down
            // arrow.
            binding.unit.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(
                    this,
                    if (it) com.priretia.main.R.drawable.up_w else com.priretia.main.R.drawable.down
                ),
                null
            )
        }
        return 0
    }

    private fun checkEmpty() {
        binding.emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Builds one popup row per entry of otcUnit, marking as selected the row whose id equals the
     * current currency's id; nothing opens when otcUnit is null or empty.
     */
    private fun currencySwitch() {
        var selectedUnit = this.viewModel.currentFiatLiveEvent.value
        var payList = otcUnit?.map {
            CommonPopupData(
                selectedUnit?.id == it.id,
                it.name,
                it.id
            )
        } as ArrayList<CommonPopupData>?
        if (activity != null && payList != null && payList.isNotEmpty()) {
            // Turns the arrow up before the popup appears; both an item click and dismissal set it
            // back to false.
            this.viewModel.dialogStatusLiveEvent.postValue(true)
            val setPop = CommonPopupWindow(
                (this), binding.layoutParent, payList, object : CommonPopupListener {
                    override fun onItemClick(item: CommonPopupData) {
                        // Popup rows carry the unit id in type, so the chosen unit is found by id;
                        // only a found unit is sent on RxBus and stored under current_fiat.
                        val unit = otcUnit?.find {
                            it.id == item.type
                        }
                        viewModel.currentFiatLiveEvent.postValue(unit)
                        unit?.let {
                            RxBus.getDefault().post(it)
                            setSerializableObject(
                                "current_fiat",
                                it
                            )
                        }
                        viewModel.dialogStatusLiveEvent.postValue(false)
                    }
                }
            )
                .builder(binding.currencySwitch.width, AdaptScreenUtils.pt2Px(225f), 1f)
            setPop.setOnDismissListener {
                viewModel.dialogStatusLiveEvent.postValue(false)
            }
            setPop.showAsDropDown(binding.unit, 0, 10)
        }
    }

    private fun refreshUnit(item: OtcPayTypeEntity) {
        binding.unit.text = item.name
        // Loads with a 15 s timeout and RGB_565 decoding, which uses 2 bytes per pixel instead of
        // 4.
        Glide.with(this)
            .load(item.icon)
            .apply(options)
            .timeout(15 * 1000)
            .format(DecodeFormat.PREFER_RGB_565)
            .into(binding.unitIcon)
    }

    /**
     * Sends the opposite of the row's isShow: a row at 1 sends 0, any other value sends 1. On
     * success the local entry flips the same way; the row is redrawn on success, failure and error
     * so its control shows the stored state when the request did not go through.
     */
    fun selectPayment(data: OtcPaymentMethodEntity, index: Int) {
        MyHttpDataSourceImpl.getInstance(apiService)
            .paymentUpdate(
                viewModel.setParams(
                    "id",
                    data.id,
                    "isShow",
                    if (data.isShow != 0) 0 else 1
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.success()) {
                    list[index].isShow = if (list[index].isShow == 1) 0 else 1
                } else {
                    showToast(this, binding.layoutParent as ViewGroup?, it.message)
                }
                adapter.notifyItemChanged(index)
            }, {
                adapter.notifyItemChanged(index)
            })
    }

    override fun initArgument(): Int = 0

    override fun initVM(): Class<OtcVm> {
        return OtcVm::class.java
    }

    /**
     * Handles replies by _type: 1 replaces the whole list and stops the refresh spinner, 2 removes
     * entries by id, 3 flips the visibility of the row at itemIndex.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            when (common._type) {
                1 -> {
                    val response: List<OtcPaymentMethodEntity> =
                        common.data as List<OtcPaymentMethodEntity>
                    list.clear()
                    list.addAll(response)
                    adapter.notifyDataSetChanged()
                    binding!!.layoutSwipe.finishRefresh()
                }
                2 -> {
                    data.id?.let { remove(it) }
                }
                3 -> {
                    list[itemIndex].isShow = if (list[itemIndex].isShow == 1) 0 else 1
                    adapter.notifyItemChanged(itemIndex)
                }
            }
        } else if (common.code>0){
            // A failed type 3 reply with a positive code redraws the row so its control shows the
            // unchanged value.
            if(common._type==3){
                adapter.notifyItemChanged(itemIndex)
            }
        }
        // A failed list load must also end the pull-to-refresh animation, since the success branch
        // never ran.
        if (!common.success() && common._type == 1) {
            binding!!.layoutSwipe.finishRefresh()
        }
        return 0
    }

    /**
     * Removes every entry with the given id, not just the first; the index is read before removal
     * so notifyItemRemoved gets the position the row held.
     */
    private fun remove(id: Long) {
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.id == id) {
                val indexOf = list.indexOf(next)
                iterator.remove()
                adapter.notifyItemRemoved(indexOf)
            }
        }
    }

    /**
     * Tags the request with 1 so its reply reaches the list branch of initServerResponse;
     * tradeArea is the currency name.
     */
    private fun fetchData(tradeArea: String) {
        viewModel.addReuest(
            1, false, true,
            viewModel.model?.getOtcPaymentMethod(viewModel.setParams("tradeArea", tradeArea))
        )
    }
}
