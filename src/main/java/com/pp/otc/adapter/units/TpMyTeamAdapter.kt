/*
 * Fills one team-member row: nickname, uid and direct-referral count, each after a localized
 * label. An advertiser marker drives the update button's background and a badge beside the
 * nickname. Buy and sell rates are written per payment type. A click on the update button reaches
 * listener after the 2000 ms clickItemDelay wrapper.
 */
package com.pp.otc.adapter.units

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.priretia.mvvmhabit.entity.MyTeamRateEntity
import com.priretia.mvvmhabit.utils.clickItemDelay
import com.pp.otc.R
import com.pp.otc.databinding.TpMyTeamItemBinding
import java.text.DecimalFormat
import java.util.ArrayList

/**
 * tp我的团队适配器
 */
class TpMyTeamAdapter<T>(
    activity: FragmentActivity,
    dataList: ArrayList<MyTeamRateEntity>,
    layoutId: Int,
) :
    CommonRecyclerViewAdapter<MyTeamRateEntity>(
        activity,
        dataList,
        R.layout.tp_my_team_item
    ) {

    /**
     * Stays null until a caller assigns it; clicks are then ignored.
     */
    var listener: OnUpdateRateClickLister? = null

    override fun onBindViewHolder(viewHolder: BitspotViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        val binding: TpMyTeamItemBinding = viewHolder.binding as TpMyTeamItemBinding
        //绑定数据
        binding.myTeamNicknameText.text = "${
            activity.resources.getString(
                R.string.my_team_down_nickname
            )
        }${dataList[position].nickName}"
        binding.myTeamUidText.text = "${
            activity.resources.getString(
                R.string.my_team_down_uid
            )
        }${dataList[position].uid}"
        binding.myTeamUidPushNumText.text = "${
            activity.resources.getString(
                R.string.my_team_down_uid_push_num
            )
        }${dataList[position].subUser}"
        // Only the string "0" counts as a non-advertiser; any other value, including null, gets
        // the business badge. Both branches set the background and the drawables, so a recycled
        // row cannot keep the other state.
        if (dataList[position].advertiser=="0") {
            //禁止更新按钮背景色
            binding.updateRate.background = ContextCompat.getDrawable(activity, R.mipmap.prohibit_update_teammates)
            binding.myTeamNicknameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            //恢复更新按钮背景色
            binding.updateRate.background = ContextCompat.getDrawable(activity, R.mipmap.update_teammates)
            //设置为商家drawableRight
            val isBusinessDrawable = ContextCompat.getDrawable(activity, R.mipmap.is_business)
            binding.myTeamNicknameText.setCompoundDrawablesWithIntrinsicBounds(null ,null ,isBusinessDrawable, null)
        }
        //按类型设置买卖费率
        val rateList =     dataList[position].rates
        // The percent pattern multiplies by 100, e.g. 0.015 is shown as "1.50%".
        val df = DecimalFormat("0.00%")
        rateList?.forEach {
            val buyRate = df.format(it.buyRate)
            val sellRate = df.format(it.sellRate)
            // Types 1, 2 and 3 select the back, payTreasure and WeChat fields. Other types are
            // ignored, and a later entry of the same type overwrites an earlier one. Fields whose
            // type is absent, or all fields when rates is null, are not touched here.
            when (it.type) {
                1 ->{
                    binding.purchaseBackRate.text =
                        buyRate
                    binding.saleBackRate.text =
                        sellRate
                }
                2 ->{
                    binding.purchasePayTreasureRate.text =
                        buyRate
                    binding.salePayTreasureRate.text =
                        sellRate
                }
                3 ->{
                    binding.purchaseWeChatRate.text =
                        buyRate
                    binding.saleWeChatRate.text =
                        sellRate
                }
            }
        }

        //修改点击事件
        viewHolder.addViewClickListener(
            binding.updateRate,
            object : BitspotViewHolder.OnChildViewClickListener {
                override fun onClick(view: View, index: Int) {
                    clickItemDelay(2000L) {
                        // Passes the clicked view and the index that the holder reports.
                        listener?.onUpdateRateClick(view, index)
                    }
                }

            })

    }

}
