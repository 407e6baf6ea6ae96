/*
 * Shows the details of one contract bill entry passed in through the intent under
 * CONTRACT_RECORD_DETAIL. initArgument stores the parceled ContractBillEntity in data. initFlow
 * then styles the header for the saved theme and fills the type, amount, time and position views
 * from data. getBillStatus turns the numeric bill type into the label shown before the coin
 * market, and the same type decides whether the position group is shown.
 */
package com.priretia.main.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.priretia.main.R
import com.priretia.main.databinding.ActivityContractRecordDetailBinding
import com.priretia.main.viewmodel.MainVm
import com.priretia.mvvmhabit.entity.ContractBillEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.dateFormat
import me.goldze.mvvmhabit.utils.SPUtils
import java.math.BigDecimal

//合约账单详情
class ContractRecordDetailActivity : BaseA<ActivityContractRecordDetailBinding, MainVm>() {


    /**
     * Null until initArgument runs, and stays null if the extra is missing; every read in initFlow
     * goes through safe calls.
     */
    var data: ContractBillEntity? = null

    companion object {
        const val CONTRACT_RECORD_DETAIL = "contract_record_detail"
    }

    override fun initArgument(): Int {
        data = intent.getParcelableExtra(CONTRACT_RECORD_DETAIL)
        return 0
    }

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_contract_record_detail

    override fun initServerResponse(common: CommonResponse<*>): Int = 0

    override fun initVM(): Class<MainVm> = MainVm::class.java

    override fun initFlow(): Int {

        setNaviTitle(202, resources.getString(R.string.trade_detail))

        // A THEME_TYPE of 0 picks the light background; any other stored value picks the dark one.
        val backgroundColor = if (SPUtils.getInstance().getInt("THEME_TYPE") == 0) {
            R.color.white
        } else {
            R.color.main_dark_bg
        }

        binding.actionBar.layoutNavi3.setBackgroundColor(ContextCompat.getColor(activity, backgroundColor))

        setStatusBarColor(R.color.white, R.color.main_dark_bg)

        setStatuBarPading(1)

        setNaviLeftImg(0, R.drawable.cr_back_icon)

        var coinMarket = data?.coinMarket

        // Only types 14 and 15 append toCoinMarket, joined by the value_default string; an empty
        // or null toCoinMarket appends nothing.
        if (data?.type == 14 || data?.type == 15) {
            coinMarket += if (!data?.toCoinMarket.isNullOrEmpty()) {
                "${activity.resources.getString(R.string.value_default)}${data?.toCoinMarket}"
            }else  ""
        }

        // A null type is treated as 0, which getBillStatus maps to an empty label, leaving just
        // the leading dash before the market.
        binding.typeValue.text = "${getBillStatus(data?.type?:0)}-${coinMarket}"

        binding.pageCountValue.text = data?.positionAmount

        // Trailing zeros are dropped and plain notation is kept, so "12.500" shows as "12.5" and
        // "100.00" as "100" rather than "1E+2". An empty amount shows "0", and a null amount
        // leaves the text null.
        binding.amountTv.text = data?.amount?.let {
                if (it.isNotEmpty()) {
                    BigDecimal(it).stripTrailingZeros().toPlainString()
                } else {
                    "0"
                }
            }

        binding.coinMarket.text = "USDT"

        // createTime is divided by 1000 before dateFormat, so 1700000000123 becomes 1700000000; a
        // null time becomes 0.
        binding.timeValue.text = ((data?.createTime ?: 0L) / 1000).dateFormat("yyyy/MM/dd HH:mm:ss")
        //持仓费页面字段
        val showPageGroup = when (data?.type) {
            // Types 1 to 6 show pageGroup; every other type, including a null type, hides it.
            1, 2, 3, 4, 5, 6 -> {
                true
            }
            else -> {
                false
            }
        }

        binding.pageGroup.isVisible = showPageGroup

        return 0
    }

    /**
     * Maps bill type codes 1 through 15 to their string resources; any other code, including the 0
     * used for a null type, returns an empty string.
     */
    private fun getBillStatus(type: Int): String {
       return when(type) {
            1 -> activity.resources.getString(R.string.pop_up_close_low)
            2 -> activity.resources.getString(R.string.pop_up_close_more)
            3 -> activity.resources.getString(R.string.sell_low)
            4 -> activity.resources.getString(R.string.sell_high)
           5 -> activity.resources.getString(R.string.buy_low)
           6 -> activity.resources.getString(R.string.buy_high)
           7 -> activity.resources.getString(R.string.coin_transfer_contract)
           8 -> activity.resources.getString(R.string.contract_transfer_coin)
           9 -> activity.resources.getString(R.string.asset_amount)
           10 -> activity.resources.getString(R.string.open_position_fee)
           11 -> activity.resources.getString(R.string.close_position_fee)
           12 -> activity.resources.getString(R.string.legal_coin_transfer_contract)
           13 -> activity.resources.getString(R.string.contract_transfer_legal_coin)
           14 -> activity.resources.getString(R.string.contract_transfer_contract)
           15 -> activity.resources.getString(R.string.out_transfer_contract)
        else -> ""
        }
    }
}
