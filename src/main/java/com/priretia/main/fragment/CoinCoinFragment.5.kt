package com.priretia.main.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.galvavex.common.core.BaseFragment2
import com.cpoopc.scrollablelayoutlib.ScrollableHelper
import com.priretia.main.R
import com.priretia.main.adapter.CoinSpotDepthAdapter
import com.priretia.main.adapter.CurrentOrderAdapter
import com.priretia.main.databinding.FragmentCoinCoinBinding
import com.priretia.main.ext.limitFmtNoZero
import com.priretia.main.units.divideOperator
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.main.units.multiplyOperator
import com.priretia.main.viewmodel.SpotFragmentViewModel
import com.priretia.mvvmhabit.entity.AsksBean
import com.priretia.mvvmhabit.entity.IndexPriceBean
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.entity.UserEntrustListEntity
import com.priretia.mvvmhabit.utils.formatAmount
import com.priretia.mvvmhabit.utils.formatPrice

class CoinCoinFragment :
    BaseFragment2(),
    ScrollableHelper.ScrollableContainer {
    private lateinit var binding: FragmentCoinCoinBinding

    private lateinit var currentOrderAdapter: CurrentOrderAdapter

    private lateinit var mDepthAdapter: CoinSpotDepthAdapter

    internal var tickersEntity: TickersEntity? = null

    private var operateRegularType = 0

    private var amountP: Double = 0.0
    private var bookingType: Int = 0

    private val orderList = mutableListOf<UserEntrustListEntity>()
    private val orderCacheList = mutableListOf<UserEntrustListEntity>()

    /**
     * 更新深度列表点击颜色
     */
    private fun updateDepthListTypeView(type: Int) {
        // All three tabs are reset first so only one is ever highlighted. An unknown type leaves
        // all of them unselected.
        binding.icDepthBuyAndSell.setBackgroundResource(R.drawable.shape_spot_depth_unselect_bg)
        binding.icDepthBuy.setBackgroundResource(R.drawable.shape_spot_depth_unselect_bg)
        binding.icDepthSell.setBackgroundResource(R.drawable.shape_spot_depth_unselect_bg)

        if (type == SpotFragmentViewModel.DEPTH_TYPE_BUY_OR_SELL) {
            binding.icDepthBuyAndSell.setBackgroundResource(R.drawable.shape_spot_depth_select_bg)
        } else if (type == SpotFragmentViewModel.DEPTH_TYPE_BUY) {
            binding.icDepthBuy.setBackgroundResource(R.drawable.shape_spot_depth_select_bg)
        } else if (type == SpotFragmentViewModel.DEPTH_TYPE_SELL) {
            binding.icDepthSell.setBackgroundResource(R.drawable.shape_spot_depth_select_bg)
        }
    }

    private fun updateDepthListType(type: Int) {
        spotVM.depthType.value = type
    }

    private fun initSpotDepthAdapter() {
        mDepthAdapter.setCoinMarket(tickersEntity?.coinMarket ?: "")
        mDepthAdapter.setOperateRegularType(operateRegularType)
        binding.depthRecycler.adapter = mDepthAdapter
        mDepthAdapter.setItemClickListener(object : CoinSpotDepthAdapter.SpotDepthItemClickListener {
            override fun onItemClick(item: AsksBean) {
                // Depth rows priced "--" are skipped so that text never lands in the price field.
                if (item.trustPrice != "--") {
                    binding.price.setText(
                        formatPrice(
                            tickersEntity?.coinMarket,
                            item.trustPrice
                        )
                    )
                }
            }

            override fun onIndexItemClick(indexBean: IndexPriceBean) {
                // The index price is applied only once ticker data is present.
                tickersEntity?.let {
                    binding.price.setText(indexBean.indexPrice)
                }
            }
        })
    }

    private fun checkEmpty() {
        binding.emptyView.visibility =
            if (orderList.isNotEmpty()) View.GONE else View.VISIBLE
    }

    private fun hideOtherCoinPair(isHide: Boolean) {
        // When isHide is true, only orders of the current coin pair are kept. Otherwise the full
        // cached list is shown.
        val hideList =
            if (isHide) orderCacheList.filter { it.coinMarket == tickersEntity?.coinMarket } else orderCacheList
        orderList.clear()
        orderList.addAll(hideList)
        currentOrderAdapter.submitList(orderList)
        showCurrentOrderSize()
    }

    private fun updateOrderList(isHide: Boolean, datas: List<UserEntrustListEntity>) {
        val hideList =
            if (isHide) datas.filter { it.coinMarket == tickersEntity?.coinMarket } else orderCacheList
        orderList.clear()
        orderList.addAll(hideList)
        // The shown list is also pushed to spotVM so its entrust list matches what the adapter
        // displays.
        spotVM.updateEntrustList(hideList)
        currentOrderAdapter.submitList(orderList)
        showCurrentOrderSize()
    }

    private fun isPriceAndNumberEmpty(): Boolean {
        return binding.price.text.toString().isEmpty() ||
                binding.amount.text.toString().isEmpty()
    }

    /**
     * Volume is shown only while both price and amount hold text. Otherwise it is cleared,
     * whatever value is passed in.
     */
    private fun setVolumeText(value: String) {
        if (isPriceAndNumberEmpty()) {
            binding.volume.setText("")
        } else {
            binding.volume.setText(value)
        }
    }

    private fun textChangeListen() {
        binding.price.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Clearing the price also clears amount and resets the progress. Volume is then
                // cleared below because the fields are empty.
                if (s.toString().isEmpty()) {
                    updateSeekProgress(0f)
                    binding.amount.setText("")
                }
                if (tickersEntity != null) {
                    if (s.toString().length > 0) {
                        binding.dlXjRmb.text = tickersEntity?.toRatio(s.toString())
                    }
                    if (isPriceAndNumberEmpty()) {
                        binding.volume.setText("")
                        return
                    } else {
                        // Volume is price times amount, formatted for the pair and limited to 6
                        // decimals. A price of 2.5 and an amount of 4 give 10.
                        binding.volume.setText(
                            formatAmount(
                                tickersEntity?.coinMarket,
                                multiplyOperator(
                                    binding.price.text.toString(),
                                    binding.amount.text.toString()
                                ).toPlainString()
                            ).limitFmtNoZero(6)
                        )
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.volume.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty() || !isLoginOrToLogin(false)) {
                    updateSeekProgress(0f)
                    amountP = 0.0
                }
                if (tickersEntity != null) {
                    // Only the field the user is editing drives a conversion. Setting amount from
                    // here re-enters the amount watcher, but that watcher skips its work because
                    // amount is not focused, so the two fields never update each other in a loop.
                    if (binding.volume.isFocused) {
                        // On the buy side, progress follows the raw volume. On the sell side, it
                        // follows the converted amount, limited to 6 decimals.
                        if (viewModel.buyOrSale) {
                            var amount = transfer(s.toString(), 1)
                            binding.amount.setText(amount.limitFmtNoZero(6))
                            setProgress(s.toString())
                        } else {
                            var amount = transfer(s.toString(), 1).limitFmtNoZero(6)
                            binding.amount.setText(amount)
                            setProgress(amount)
                        }
                        // The conversion of an empty string is overwritten so that clearing volume
                        // also leaves amount empty.
                        if (s.toString().isEmpty()) {
                            binding.amount.setText("")
                        }
                    }
                }
            }

        })

        binding.amount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Skipped when the fragment has no activity. A non-empty amount uses the bold
                // font, and an empty one falls back to the default typeface.
                activity?.let {
                    binding.amount.typeface =
                        if (s.isNotEmpty()) ResourcesCompat.getFont(
                            it,
                            com.priretia.mvvmhabit.R.font.sans_b
                        ) else null
                }
            }

            override fun afterTextChanged(s: Editable) {
                // An empty field or a missing login resets the seek bar and amountP. The
                // conversion below still runs afterwards.
                if (s.toString().isEmpty() || !isLoginOrToLogin(false)) {
                    updateSeekProgress(0f)
                    amountP = 0.0
                }
                if (tickersEntity != null) {
                    // Same focus guard as the volume watcher. Text set on this field
                    // programmatically never feeds back into volume.
                    if (binding.amount.isFocused) {
                        if (viewModel.priceType == 1) {
                            if (viewModel.buyOrSale) {
                                val volumeStr = transfer(s.toString(), 0)
                                setVolumeText(volumeStr.limitFmtNoZero(6))
                                setProgress(volumeStr)
                            } else {
                                val volumeStr = transfer(s.toString(), 0)
                                setVolumeText(volumeStr.limitFmtNoZero(6))
                                setProgress(s.toString())
                            }
                        } else {
                            if (viewModel.buyOrSale) {
                                if (bookingType == 0) {
                                    var amount = transfer(s.toString(), 0)
                                    setProgress(amount)
                                } else {
                                    setProgress(s.toString())
                                }
                            } else {
                                if (bookingType == 0) {
                                    setProgress(s.toString())
                                } else {
                                    var amount = transfer(s.toString(), 1)
                                    setProgress(amount)
                                }
                            }

                        }
                    }
                }
            }


        })
    }

    /**
     * Converts between the two quantity fields. A transferType of 0 multiplies value by the price,
     * and any other value divides value by the price. The price is the typed one when priceType is
     * 1, otherwise tickersEntity's lastPrice. With a price of 2 and a value of 10, type 0 gives 20
     * and type 1 gives 5.
     */
    private fun transfer(value: String, transferType: Int): String {
        val price = if (viewModel.priceType == 1) {
            binding.price.text.toString()
        } else {
            tickersEntity?.lastPrice
        }
        val amount: String
        if (transferType == 0) {
            amount = formatAmount(
                tickersEntity?.coinMarket,
                multiplyOperator(
                    price,
                    value
                ).toPlainString()
            )
        } else {
            amount = formatAmount(
                tickersEntity?.coinMarket,
                divideOperator(
                    value,
                    price
                ).toPlainString()
            )
        }
        return amount
    }
}
