/*
 * Shows referral rebate records in a RecyclerView with three row kinds: a header, data rows and an
 * empty-state row. The submitted list is expected to start with a sentinel PersonalRate whose
 * fromUId is "-1". getItemViewType maps that position to the header and later positions to data
 * rows. When the list holds only the sentinel, getItemCount reports two rows so that position 1
 * becomes the empty view. onCreateViewHolder builds the matching holder, and onBindViewHolder
 * fills header and data holders, while the empty holder gets its model when it is created.
 */
package com.priretia.main.adapter

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.priretia.main.R
import com.priretia.main.databinding.LayoutInviteRateHeaderBinding
import com.priretia.main.databinding.LayoutInviteRateItemBinding
import com.priretia.mvvmhabit.databinding.LayoutEmptyViewBinding
import com.priretia.mvvmhabit.entity.EmptyDataBindingModel
import com.priretia.mvvmhabit.entity.PersonalRate
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.dateFormat

class InviteRateAdapter(val activity: FragmentActivity) :
    ListAdapter<PersonalRate, RecyclerView.ViewHolder>(
        AsyncDifferConfig.Builder(object :
            DiffUtil.ItemCallback<PersonalRate>() {
            /**
             * Items match only when they are equal under PersonalRate's equals, and
             * areContentsTheSame is consulted only for such matches.
             */
            override fun areItemsTheSame(oldItem: PersonalRate, newItem: PersonalRate): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: PersonalRate,
                newItem: PersonalRate
            ): Boolean {
                // Compares the five fields that InviteRateViewHolder.bind displays, so a change in
                // any of them rebinds the row.
                return (oldItem.fromUId == newItem.fromUId && oldItem.invitationTime == newItem.invitationTime && oldItem.inviteesNums == newItem.inviteesNums && oldItem.levelOneAmount == newItem.levelOneAmount && oldItem.levelTwoAmount == newItem.levelTwoAmount)
            }
        }).build()

    ) {

    // Coin unit inserted into both header rebate labels; it is read when the header binds, so a
    // new value shows only after the header row is rebound.
    var coinName: String? = "USDT"
    // Integer view types returned by getItemViewType and matched again in onCreateViewHolder and
    // onBindViewHolder.
    enum class InviteRateViewType(val type: Int) {
        InviteHeader(0),
        InviteData(1),
        InviteEmpty(2)
    }

    init {
        this.setHasStableIds(false)
    }


    // The data model is assigned once at construction; onBindViewHolder never touches this holder.
    inner class EmptyViewHolder(
        val binding: LayoutEmptyViewBinding,
        data: EmptyDataBindingModel
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.dataModel = data
        }
    }

    inner class InviteRateHeaderViewHolder(
        val binding: LayoutInviteRateHeaderBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(

        ) {
            // Each label resource is a format string that receives coinName as its single
            // argument.
            binding.lvl1Rebate.text = String.format(activity.resources.getString(R.string.first_level_rebate_), coinName)
            binding.lvl2Rebate.text = String.format(activity.resources.getString(R.string.second_level_rebate_), coinName)

        }
    }

    inner class InviteRateViewHolder(
        val binding: LayoutInviteRateItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PersonalRate) {
            binding.userId.text = item.fromUId
            // A null amount falls back to "0" before formatting, and appending the empty string
            // turns the value into a String.
            binding.levelOne.text = assetAmountFormat((item.levelOneAmount ?: "0") + "")
            binding.levelTwo.text = assetAmountFormat((item.levelTwoAmount ?: "0") + "")
            // A missing invitation time is formatted as 0L, the epoch start, rather than left
            // blank.
            binding.inviteDate.text = dateFormat(item.invitationTime ?: 0L, "yyyy-MM-dd HH:mm:ss")
            binding.levelTwoCount.text = assetAmountFormat(item.inviteesNums.toString())

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            InviteRateViewType.InviteHeader.type -> {
                InviteRateHeaderViewHolder(
                    LayoutInviteRateHeaderBinding.inflate(
                        activity.layoutInflater,
                        parent,
                        false
                    )
                )
            }
            InviteRateViewType.InviteData.type -> {
                InviteRateViewHolder(
                    LayoutInviteRateItemBinding.inflate(
                        activity.layoutInflater,
                        parent,
                        false
                    )
                )
            }
            InviteRateViewType.InviteEmpty.type -> {
                EmptyViewHolder(
                    LayoutEmptyViewBinding.inflate(
                        activity.layoutInflater,
                        parent,
                        false
                    ), EmptyDataBindingModel(
                        R.mipmap.ic_empty_rebate, activity.resources?.getString(
                            R.string.no_record
                        )
                    )
                )
            }
            else -> {
                // Reached for the -1 that getItemViewType returns at position 0 without the
                // sentinel, so such a list makes view creation throw.
                throw NoSuchMethodException()
            }

        }
    }

    // Copies into a new ArrayList because ListAdapter skips a submission that is the same list
    // instance it already holds, so resubmitting a mutated list would otherwise show no change.
    override fun submitList(list: MutableList<PersonalRate>?) {
        super.submitList(if (list != null) ArrayList(list) else null)
    }


    // Empty rows need no binding, and the header binds without an item.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == InviteRateViewType.InviteData.type) {
            val item = getItem(position)
            (holder as InviteRateViewHolder).bind(item)
        }else if(getItemViewType(position) == InviteRateViewType.InviteHeader.type) {
            (holder as InviteRateHeaderViewHolder).bind()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The position test runs first, so getItem is never called for the extra empty row.
        // Example: [sentinel] gives a count of 2, with a header at 0 and the empty view at 1;
        // [sentinel, a, b] gives a header followed by two data rows.
        return if(position == 0 && getItem(position).fromUId == "-1") {
            InviteRateViewType.InviteHeader.type
        }else {
            if(currentList.size == 1 && position == 1) {
                InviteRateViewType.InviteEmpty.type
            }else if(currentList.size > 1 && position > 0) {
                InviteRateViewType.InviteData.type
            }else {
                -1
            }
        }
    }

    // An empty list reports zero rows, so not even the header is shown.
    override fun getItemCount(): Int {
        // A list holding only the header gets an extra row for the empty view
        return if (currentList.size == 1) {
            2
        } else {
            currentList.size
        }
    }
}
