/*
 * Shows the details of one asset trade record that arrives as a Parcelable in the launching
 * intent: a signed amount with its coin, a status badge, and a RecyclerView of label/value rows.
 * The rows are rebuilt in place in the shared `list` by dealDataWithType, and the adapter is then
 * told to redraw. Most record types are built straight from the record, but types 32, 33, 36 and
 * 37 first request the record detail from the server. initServerResponse then builds their rows
 * with the fee it returns. `data` must be assigned before initFlow runs.
 */
package com.priretia.main.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priretia.main.R
import com.priretia.main.databinding.ActivityTradeRecordDetailBinding
import com.priretia.main.fragment.SingleTipDialogFragment
import com.priretia.main.units.recordStatusColor
import com.priretia.main.units.tradeStatusAndBg
import com.priretia.main.units.tradingType
import com.priretia.main.viewmodel.AssetVm
import com.priretia.mvvmhabit.entity.RecordDetailEntity
import com.priretia.mvvmhabit.entity.RecordsRawData
import com.priretia.mvvmhabit.game.equip.StatusBarUtil
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.dateFormat
import com.priretia.mvvmhabit.utils.showToast
import java.math.BigDecimal
import me.goldze.mvvmhabit.utils.CommonUtils

 class TradeRecordDetailActivity:BaseA<ActivityTradeRecordDetailBinding,AssetVm>() {
    companion object{
        const val TRADE_RECORD_DATA = "trade_record_data"
    }

    /**
     * Set only when the intent carries TRADE_RECORD_DATA; if the extra is missing it stays
     * unassigned, and the first read in initFlow throws UninitializedPropertyAccessException.
     */
    lateinit var data:RecordsRawData

    /**
     * The adapter keeps this exact instance, so rows are changed with clear/add and the list is
     * never reassigned.
     */
    private val list  = arrayListOf<TradeRecordItemData>()
    /**
     * Binds one label/value row, and adds a copy button for rows whose value is worth copying.
     */
    private val adapter  = object :BaseQuickAdapter<TradeRecordItemData, BaseViewHolder>(R.layout.layout_trade_record_item,list){
        override fun convert(holder: BaseViewHolder, item: TradeRecordItemData) {
            item.let{
                holder.itemView.findViewById<TextView>(R.id.title)!!.setText(it.title)
                val valueTv = holder.itemView.findViewById<TextView>(R.id.value)!!
                val copy = holder.itemView.findViewById<AppCompatImageView>(R.id.copy)!!
                // Null or empty values, such as the always-empty distribute remark row, show "--".
                valueTv.setText(if(TextUtils.isEmpty(it.value)) "--" else it.value)
                // Rows added with maxLine = 2 (addresses, txid) or tag = 2 (order id) get the copy
                // icon; trade-type rows use tag = 1 and never show it.
                val needCopy = (it.maxLine != null && it.maxLine==2) || (it.tag != null && it.tag==2)
                copy.setVisibility(if(needCopy) View.VISIBLE else View.GONE)
                // Enlarges the tap target of the small icon by 20pt, converted to pixels for the
                // current screen.
                ClickUtils.expandClickArea(copy,AdaptScreenUtils.pt2Px(20f))
                // The status row is recognised by comparing its label text to the trade_status
                // string, and is coloured by its tag, which falls back to 1 when null.
                if(it.title == resources.getString(R.string.trade_status)){
                    recordStatusColor(holder.getView<TextView>(R.id.value),it.tag ?: 1)
                }
                copy.setOnClickListener {
                   CommonUtils.copyText(application,item.value)
                   showToast(this@TradeRecordDetailActivity,binding.layoutParent,resources.getString(me.goldze.mvvmhabit.R.string.copy_success))
                }
            }
        }
    }

    /**
     * Dates in rows use a 24-hour clock with seconds.
     */
    private val pattern = "yyyy-MM-dd HH:mm:ss"

    /**
     * Explains the pending state; it is reached only from the status badge listener set in
     * initFlow.
     */
    private fun showTips(){
        SingleTipDialogFragment.instance(content = resources.getString(R.string.withdraw_tips)).show(supportFragmentManager,"tips")
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_trade_record_detail
    }

    /**
     * Returns 0 whether or not the extra was found, so a missing record is not reported here.
     */
    override fun initArgument(): Int {
        intent?.let {
         it.getParcelableExtra<RecordsRawData>(TRADE_RECORD_DATA)?.let {
              data = it
          }
        }
        return 0
    }

    override fun initFlow(): Int {
        // statuBarPading = 1: this BaseA has no status-bar padding switch
        setNaviTitle(202,resources.getString(R.string.asset_record_detail))
        setStatusBarColor(R.color._F6F6F6,R.color.main_dark_bg)
        binding.rvInfo.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        binding.rvInfo.adapter = adapter
        // Gives the layout's data binding the whole record for any fields it binds directly.
        binding.dataModel = data
        // For example, an amount of "25.00" is shown as "+25".
        binding.amountValue.setText(displayFormat(data.amount))
        binding.amountUnit.setText(data.coinName)
        // Types 32, 33, 36 and 37 need a fee that comes from the server, so their list stays empty
        // until the response arrives. All other types are filled at once.
        when(data.type){
            32,
            33,
            36,
            37->{
                getRecordDetail(data.id)
            }
            else->{
                dealDataWithType(data.type)
            }
        }
        tradeStatusAndBg(binding.status,data.tradeStatus)
        // Only type 2, whose rows use the withdraw labels, with tradeStatus 0 gets a question-mark
        // icon at the end of the badge and a tap that opens the tips dialog.
        if(data.type == 2 && data.tradeStatus==0){
            binding.status.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,ContextCompat.getDrawable(this,R.drawable.question),null)
            binding.status.setOnClickListener {
                showTips()
            }
        }
        // The badge is styled for every type above, but it stays visible only for type 2.
        binding.status.setVisibility(if(data.type != 2) View.GONE else View.VISIBLE)

        StatusBarUtil.setStatusBarColor(this,0)
        return 0
    }

    /**
     * Clears and refills the rows for the record type. `fee` is used only by the 32/33/36/37
     * branch; every other branch reads data.fee. A null createTime is formatted as timestamp 0.
     */
    private  fun dealDataWithType(type : Int?,fee : String? = null){
        list.clear()
        when(type){
            2->{
                // When isOwn is 1, the counterparty is shown as a user id (to_id) with the inner
                // source label. Otherwise the external address is shown and can be copied.
                if (data.isOwn != null && data.isOwn==1) {
                    //站内
                  list.add(TradeRecordItemData(resources.getString(R.string.trade_type),tradingType(activity.resources,data.type),tag = 1))
                  list.add(TradeRecordItemData(resources.getString(R.string.source),resources.getString(R.string.inner_withdraw)))
                  list.add(TradeRecordItemData(resources.getString(R.string.to_id),data.toUid?.toString()))
                  list.add(TradeRecordItemData(resources.getString(R.string.output_date),dateFormat(data.createTime ?: 0,pattern)))
                  list.add(TradeRecordItemData(resources.getString(R.string.fee),"${displayFormat(data.fee)} ${data.coinName}"))
                  list.add(TradeRecordItemData(resources.getString(R.string.trade_order),data.id,tag = 2))
                } else {
                    list.add(TradeRecordItemData(resources.getString(R.string.trade_type),tradingType(activity.resources,data.type),tag = 1))
                    list.add(TradeRecordItemData(resources.getString(R.string.source),resources.getString(R.string.out_withdraw)))
                    list.add(TradeRecordItemData(resources.getString(R.string.output_address),data.toAddress,maxLine = 2))
                    // The txid row is added only when tradeStatus is 1; any other or null status
                    // leaves it out.
                    if(data.tradeStatus != null && data.tradeStatus==1){
                        //成功才需要txid
                        list.add(TradeRecordItemData(resources.getString(R.string.txid),data.txId,maxLine=2))                           }
                    list.add(TradeRecordItemData(resources.getString(R.string.output_date),dateFormat(data.createTime ?: 0,pattern)))
                    list.add(TradeRecordItemData(resources.getString(R.string.fee),"${displayFormat(data.fee)} ${data.coinName}"))
                    list.add(TradeRecordItemData(resources.getString(R.string.trade_order),data.id,tag = 2))
                }
            }
            1->{
                 if (data.isOwn != null && data.isOwn==1) {
                     list.add(TradeRecordItemData(resources.getString(R.string.trade_type),tradingType(activity.resources,data.type),tag = 1))
                     list.add(TradeRecordItemData(resources.getString(R.string.source),resources.getString(R.string.inner_deposit)))
                     list.add(TradeRecordItemData(resources.getString(R.string.to_id),data.toUid?.toString()))
                     list.add(TradeRecordItemData(resources.getString(R.string.output_date),dateFormat(data.createTime ?: 0,pattern)))
                     list.add(TradeRecordItemData(resources.getString(R.string.trade_order),data.id,tag = 2))
                 } else {
                     list.add(TradeRecordItemData(resources.getString(R.string.trade_type),tradingType(activity.resources,data.type),tag = 1))
                     list.add(TradeRecordItemData(resources.getString(R.string.source),resources.getString(R.string.out_deposit)))
                     list.add(TradeRecordItemData(resources.getString(R.string.input_address),data.toAddress,maxLine = 2))
                     if(data.tradeStatus != null && data.tradeStatus==1){
                         list.add(TradeRecordItemData(resources.getString(R.string.txid),data.txId,maxLine = 2))                       }
                     list.add(TradeRecordItemData(resources.getString(R.string.output_date),dateFormat(data.createTime ?: 0,pattern)))
                     list.add(TradeRecordItemData(resources.getString(R.string.trade_order),data.id,tag = 2))
                 }
            }
            // The fee here is the server value passed in from initServerResponse, not the fee
            // stored on the record.
            32,
            33,
            36,
            37->{
                list.add(TradeRecordItemData(resources.getString(R.string.trade_type),tradingType(activity.resources,data.type),tag = 1))
                list.add(TradeRecordItemData(resources.getString(R.string.fee),"${displayFormat(fee)} ${data.coinName}"))
                list.add(TradeRecordItemData(resources.getString(R.string.date),dateFormat(data.createTime ?: 0,pattern)))
                list.add(TradeRecordItemData(resources.getString(R.string.trade_order),data.id,tag = 2))
            }
            7->{
                list.add(TradeRecordItemData(resources.getString(R.string.trade_type),tradingType(activity.resources,data.type),tag = 1))
                // This row always gets an empty value, so the adapter shows "--".
                list.add(TradeRecordItemData(resources.getString(R.string.distribute_remark),""))
                list.add(TradeRecordItemData(resources.getString(R.string.output_date),dateFormat(data.createTime ?: 0,pattern)))
            }
            19,
            20,
            21->{
                list.add(TradeRecordItemData(resources.getString(R.string.trade_type),tradingType(activity.resources,data.type),tag = 1))
                list.add(TradeRecordItemData(resources.getString(R.string.date),dateFormat(data.createTime ?: 0,pattern)))
                list.add(TradeRecordItemData(resources.getString(R.string.trade_order),data.id,tag = 2))
            }
            else->{
                list.add(TradeRecordItemData(resources.getString(R.string.trade_type),tradingType(activity.resources,data.type),tag = 1))
                list.add(TradeRecordItemData(resources.getString(R.string.fee),"${displayFormat(data.fee)} ${data.coinName}"))
                list.add(TradeRecordItemData(resources.getString(R.string.date),dateFormat(data.createTime ?: 0,pattern)))
                list.add(TradeRecordItemData(resources.getString(R.string.trade_order),data.id,tag = 2))
            }
        }
        // Every row may have changed, so the whole list is rebound rather than updated item by
        // item.
        adapter.notifyDataSetChanged()
    }

    /**
     * Null or empty gives "0". Positive values get a "+", negatives keep their own "-", and
     * trailing zeros are dropped. Examples: "12.5000" gives "+12.5", "-3.10" gives "-3.1", "0.00"
     * gives "0". Text that is not a number makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    private fun displayFormat(value:String?):String{
        if(TextUtils.isEmpty(value)){
            return "0";
        }
        val bigDecimal = BigDecimal(value!!)
        // toPlainString keeps "1000" from turning into "1E+3" after stripTrailingZeros.
        return "${if(bigDecimal.compareTo(BigDecimal(0)) >0) "+" else ""}${bigDecimal.stripTrailingZeros().toPlainString()}"
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        if(common.success()){
            // Type 1 matches the request type used in getRecordDetail. If the response fails or
            // has another type, the rows stay empty.
            when(common._type){
                1->{
                    //收益详情
                    val data = (common.data as RecordDetailEntity)
                    dealDataWithType(this.data.type,data.fee)
                }
            }
        }
        return 0
    }

    /**
     * Sends the record id as the "recordId" parameter under request type 1; the answer comes back
     * through initServerResponse.
     */
    private fun getRecordDetail(recordId:String?){
        viewModel.addReuest(1,true, true,viewModel.model?.getRecordDetail(viewModel.setParams("recordId",recordId)))
    }

    override fun initVM(): Class<AssetVm> {
        return AssetVm::class.java
    }
}
