/*
 * Shows trade orders in a RecyclerView and binds each row's trade type, status, amounts and, for
 * unpaid orders, a mm:ss payment countdown. When a row attaches, its order is registered in
 * countDownRecordIds by recordId if it is still inside its payment window. The newest registered
 * creation time sets how long the shared CountDownUtils timer runs. On each tick or finish, the
 * timer callbacks walk the registered orders, drop expired ones and rebind the rest, so bind
 * recomputes the time left. Clicks go to the constructor callbacks or to a copy-order-number
 * action.
 */
package com.pp.otc.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priretia.mvvmhabit.entity.TradeOrderItemData
import com.priretia.mvvmhabit.utils.CountDownListener
import com.priretia.mvvmhabit.utils.CountDownUtils
import com.priretia.mvvmhabit.utils.dateFormat
import com.priretia.mvvmhabit.utils.showToast
import com.priretia.mvvmhabit.utils.unitFormat
import com.pp.otc.R
import com.pp.otc.databinding.LayoutOrderRecordsItemBinding
import com.pp.otc.utils.loadImage
import com.pp.otc.utils.showOrderState
import com.pp.otc.viewmodel.RecordStatus
import com.pp.otc.viewmodel.RecordTradeType
import java.util.concurrent.ConcurrentHashMap
import me.goldze.mvvmhabit.utils.CommonUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.noober.background.drawable.DrawableCreator

/// 订单adapter,定义onClick匿名借口
class OrderAdapter(
    val activity: FragmentActivity,
    val onClick: (TradeOrderItemData, Int) -> Unit,
    val advertiserClick: (TradeOrderItemData) -> Unit
) :
    ListAdapter<TradeOrderItemData, OrderAdapter.OrderViewHolder>(
        AsyncDifferConfig.Builder(object :
            // DiffUtil是androidx支持库中提供的一种工具,属于官方提供的工具,使用Diff算法来比较两个列表的区别
            DiffUtil.ItemCallback<TradeOrderItemData>() {
            /**
             * Rows match as the same item only when oldItem == newItem, so whatever equals()
             * compares decides identity, not recordId alone.
             */
            override fun areItemsTheSame(
                oldItem: TradeOrderItemData, newItem: TradeOrderItemData
            ): Boolean {
                return oldItem == newItem
            }

            /**
             * A matched row is rebound only when one of these fields differs; a field not listed,
             * such as iconUrl, does not trigger a rebind by itself.
             */
            override fun areContentsTheSame(
                oldItem: TradeOrderItemData, newItem: TradeOrderItemData
            ): Boolean {
                return oldItem.coinId == newItem.coinId && oldItem.coinName == newItem.coinName &&
                        oldItem.amount == newItem.amount &&
                        oldItem.advertId == newItem.advertId && oldItem.uid == newItem.uid &&
                        oldItem.recordId == newItem.recordId && oldItem.advertUserId == newItem.advertUserId &&
                        oldItem.price == newItem.price && oldItem.totalPrice == newItem.totalPrice &&
                        oldItem.tradeStatus == newItem.tradeStatus && oldItem.tradeStausName == newItem.tradeStausName &&
                        oldItem.currency == newItem.currency && oldItem.isView == newItem.isView &&
                        oldItem.createTime == newItem.createTime && oldItem.nickname == newItem.nickname &&
                        oldItem.isMessageView == newItem.isMessageView && oldItem.unitStr == newItem.unitStr &&
                        oldItem.tradeArea == newItem.tradeArea && oldItem.tradeType == newItem.tradeType &&
                        oldItem.tradeTypeName == newItem.tradeTypeName && oldItem.payTimeout == newItem.payTimeout &&
                        oldItem.appealType == newItem.appealType
            }
        })
            .build()
    ), CountDownListener {

    // region timer
    private val timer: CountDownUtils by lazy {
        // Built on first use, which is the first attach of a row still inside its payment window.
        CountDownUtils()
    }

    // Maps recordId to createTime for orders whose rows attached while inside their window; a null
    // recordId is stored under "". Being concurrent, the map lets the timer callbacks remove
    // entries while iterating it with forEach.
    private val countDownRecordIds = ConcurrentHashMap<String, Long?>()

    // createTime of the order that last restarted the timer; 0 means none is held, so the next
    // qualifying attach restarts it.
    private var maxTimeCache = 0L

    override fun onViewAttachedToWindow(holder: OrderViewHolder) {
        super.onViewAttachedToWindow(holder)
        // holder.position is the index saved by bind, falling back to 0; the size check skips a
        // list that has shrunk since then.
        if (currentList.size > (holder.position ?: 0)) {
            val item = currentList[holder.position ?: 0]
            if (withoutTimeout(item)) {
                countDownRecordIds[item.recordId ?: ""] = item.createTime
                // The registered order with the newest createTime sets the duration; for example,
                // payTimeout 15 gives 900 s, and if it was created 300 s ago, leftTime is 600 and
                // timer.start gets 600000 ms.
                val latest = countDownRecordIds.entries.maxByOrNull { it.value ?: 0L }
                val time = latest?.value ?: 0L
                // The timer restarts only when a newer createTime shows up, so attaching older
                // rows leaves the running timer alone.
                if (maxTimeCache < time) {
                    maxTimeCache = time
                    val latestItem = currentList.find { it.recordId == latest?.key } ?: item
                    val payTimeout = (latestItem.payTimeout ?: 0) * 60
                    val leftTime = payTimeout - (System.currentTimeMillis() / 1000 - time)
                    timer.start(leftTime * 1000, this)
                }
            }
        }
    }

    // Compares the seconds elapsed since createTime, read as epoch seconds, with payTimeout
    // minutes times 60; it is still true at exactly the limit, and a null payTimeout leaves a
    // window of 0 s.
    private fun withoutTimeout(item: TradeOrderItemData): Boolean {
        return System.currentTimeMillis() / 1000 - (item.createTime
            ?: 0) <= (item.payTimeout ?: 0) * 60
    }

    override fun onViewDetachedFromWindow(holder: OrderViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (currentList.size > (holder.position ?: 0)) {
            val item = currentList[holder.position ?: 0]
            // Clearing the cache lets the next qualifying attach restart the timer from the newest
            // registered order.
            if (countDownRecordIds[item.recordId] == maxTimeCache) maxTimeCache = 0L
            // Orders still inside their window stay registered after detaching, so ticks keep
            // refreshing them.
            if (!withoutTimeout(item))
                countDownRecordIds.remove(item.recordId)
        }
    }

    // endregion

    // region 自定义viewHolder
    inner class OrderViewHolder(
        val binding: LayoutOrderRecordsItemBinding,
        val onClick: (TradeOrderItemData, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners read itemData when clicked, so after a rebind they act on the order bound
         * last.
         */
        init {
            binding.root.setOnClickListener {
                itemData?.let {
                    onClick(it, position ?: 0)
                }
            }

            binding.no.setOnClickListener {
                itemData?.let {
                    CommonUtils.copyText(activity, it.recordId)
                    showToast(
                        activity,
                        binding.layoutParent,
                        activity.resources.getString(me.goldze.mvvmhabit.R.string.copy_success)
                    )
                }
            }

            binding.chatRoute.setOnClickListener {
                itemData?.let {
                    advertiserClick(it)
                }
            }
        }

        /**
         * Both fields are set by bind; position is also read by the adapter's attach and detach
         * handling.
         */
        var itemData: TradeOrderItemData? = null
        var position: Int? = 0

        fun bind(item: TradeOrderItemData, index: Int) {
            itemData = item
            position = index
            binding.header.loadImage(item.iconUrl)
            // A tradeTypeName equal to the BuyRecord type gives green and purchase; any other
            // value, null included, gives red and sell.
            binding.type.background = if (item.tradeTypeName == RecordTradeType.BuyRecord.type) greenDrawable else redDrawable
            binding.type.text =
                activity.resources.getString(if (item.tradeTypeName == RecordTradeType.BuyRecord.type) R.string.purchase else R.string.sell)
            binding.type.setTextColor(
                ContextCompat.getColor(
                    activity,
                    if (item.tradeTypeName == RecordTradeType.BuyRecord.type) R.color.main_green else R.color.main_red
                )
            )
            binding.coinName.text = item.coinName

            // A null status is passed on as -1.
            binding.orderStatus.text = showOrderState(activity, item.tradeStatus ?: -1)
            binding.orderStatus.setTextColor(
                ContextCompat.getColor(
                    activity,
                    if (item.tradeStatus == null || item.tradeStatus != RecordStatus.UnPay.type) {
                        R.color.sub_txt
                    } else R.color.main_red
                )
            )

            binding.totalAmount.text = item.totalPrice
            binding.amount.text = "${item.amount} ${item.coinName}"
            binding.no.text = item.recordId.toString()
            // The date text is set only when createTime is non-null and formatting returns a
            // value.
            item.createTime?.dateFormat("yyyy/MM/dd HH:mm:ss")?.let {
                binding.date.text = it
            }
            binding.userName.text = item.nickname
            binding.unit.text = item.tradeArea

            // The prefix produced by unitFormat on tradeArea is placed before the price.
            binding.unitPrice.text = "${item.tradeArea.unitFormat()}${item.price}"

            binding.messageNotice.visibility =
                if (item.isMessageView == null || item.isMessageView != 0) {
                    View.GONE
                } else View.VISIBLE
            binding.unPayView.visibility =
                if (item.tradeStatus == null || item.tradeStatus != RecordStatus.UnPay.type) {
                    View.GONE
                } else View.VISIBLE

            // Time left is recomputed from the clock on every bind, and the timer callbacks
            // trigger those binds; for example, payTimeout 15 and created 100 s ago gives 800 s,
            // shown as 13:20, while 0 or less hides the unpaid block.
            if (item.tradeStatus == RecordStatus.UnPay.type) {
                val payTimeout = (item.payTimeout ?: 0) * 60
                val leftTime =
                    payTimeout - (System.currentTimeMillis() / 1000 - (item.createTime ?: 0))
                if (leftTime > 0) {
                    binding.payTime.text = getDownCountTime(leftTime)
                } else {
                    binding.unPayView.visibility = View.GONE
                }
            }
        }

        /**
         * Each holder builds its drawables once on first use, at 20% tint with a 2 pt corner
         * radius converted to pixels.
         */
        private val greenDrawable: Drawable by lazy {
            DrawableCreator.Builder()
                .setSolidColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.main_green_20p
                    )
                )
                .setCornersRadius(AdaptScreenUtils.pt2Px(2F).toFloat())
                .build()

        }
        private val redDrawable: Drawable by lazy {
            DrawableCreator.Builder()
                .setSolidColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.main_red_20p
                    )
                )
                .setCornersRadius(AdaptScreenUtils.pt2Px(2F).toFloat())
                .build()

        }

        /**
         * Despite its name, the argument is in seconds: 800 gives 800/60%60 = 13 and 800%60 = 20,
         * so the result is "13:20".
         */
        private fun getDownCountTime(millis: Long): String {
            return String.format(
                "%02d:%02d",
                millis / 60 % 60,
                millis % 60
            )
        }
    }
    // endregion


    // region override com.pp.otc.adapter.OrderAdapter fun
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        val binding =
            LayoutOrderRecordsItemBinding.inflate(
                activity.layoutInflater, parent,
                false
            )
        return OrderViewHolder(binding, onClick)
    }

    // Copying hands AsyncListDiffer a new list instance, which it needs because it ignores a
    // submission that is the same object as its current list; later edits to the caller's list
    // also stay out of the adapter.
    override fun submitList(list: MutableList<TradeOrderItemData>?) {
        super.submitList(if (list != null) ArrayList(list) else null)
    }

    // The position is stored in the holder for click callbacks and attach handling.
    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }
    // endregion


    // region 倒计时
    override fun onCountDownFinish(type: Int?) {
        // Registered ids with no matching order in currentList are left as they are.
        countDownRecordIds.forEach {
            currentList.find { item ->
                item.recordId == it.key
            }?.let { data ->
                if (!withoutTimeout(data)) {
                    countDownRecordIds.remove(it.key)
                } else {
                    // No payload-aware bind is overridden, so RecyclerView's default runs the full
                    // bind, which recomputes payTime; the non-empty payload lets the default item
                    // animator reuse the same holder.
                    notifyItemChanged(currentList.indexOf(data), R.id.pay_time)
                }
            }
        }
    }

    // Each tick applies the same sweep as finish: expired orders are dropped and the others are
    // rebound.
    override fun onCountDownTick(millisUntilFinished: Long, type: Int?) {
        countDownRecordIds.forEach {
            currentList.find { item ->
                item.recordId == it.key
            }?.let { data ->
                if (!withoutTimeout(data)) {
                    countDownRecordIds.remove(it.key)
                } else {
                    notifyItemChanged(currentList.indexOf(data), R.id.pay_time)
                }
            }
        }
        // Once nothing is registered, the cache is reset and the timer stopped, so the next
        // in-window attach starts a fresh countdown.
        if (countDownRecordIds.isEmpty()) {
            maxTimeCache = 0L
            timer.cancel()
        }
    }
    // endregion
}
