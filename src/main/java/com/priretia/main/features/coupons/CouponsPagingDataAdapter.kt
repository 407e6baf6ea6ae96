/*
 * Turns paged Experience records into coupon rows, filling each row's text from the record and
 * from string resources, and colouring every view from the supplied theme. The item callback below
 * is wrapped in an AsyncDifferConfig only so that its diffCallback can be handed to
 * PagingDataAdapter, which uses it to decide which rows to rebind. The module value chooses the
 * button label and whether tapping the button reports the record through Callbacks.
 */
package com.priretia.main.features.coupons

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import com.priretia.mvvmhabit.entity.Experience
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView

class CouponsPagingDataAdapter(private val theme: CouponsThemes.Theme = CouponsThemes.unused(),
                               private val module: Int = 0) :
        PagingDataAdapter<Experience, CouponsPagingDataAdapter.ViewHolder>(
                AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<Experience>() {
                    /**
                     * Two records count as the same row only when equals holds between them, so
                     * how strict this is depends on Experience's own equals.
                     */
                    override fun areItemsTheSame(oldItem: Experience, newItem: Experience): Boolean {
                        return oldItem == newItem
                    }

                    /**
                     * Only these seven fields decide whether a row that holds the same item must
                     * be rebound; other fields of the record are not compared.
                     */
                    override fun areContentsTheSame(oldItem: Experience, newItem: Experience): Boolean {
                        return oldItem.coinId == newItem.coinId
                                && oldItem.coinMarket == newItem.coinMarket
                                && oldItem.couponNumber == newItem.couponNumber
                                && oldItem.effectiveEndTime == newItem.effectiveEndTime
                                && oldItem.experienceName == newItem.experienceName
                                && oldItem.faceValue == newItem.faceValue
                                && oldItem.useTime == newItem.useTime
                    }
                }).build().diffCallback) {

  interface Callbacks {
    fun onItemClicked(item: Experience)
  }

  // The host sets this to receive button taps; while it is null, taps do nothing.
  var callbacks: Callbacks? = null

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val value: TextView = itemView.findViewById(R.id.value)!!
    val multiple: TextView = itemView.findViewById(R.id.multiple)!!
    val title: TextView = itemView.findViewById(R.id.title)!!
    val subtitle: TextView = itemView.findViewById(R.id.subtitle)!!
    val datetime: TextView = itemView.findViewById(R.id.datetime)!!
    val backdrop: ImageView = itemView.findViewById(R.id.backdrop)!!
    val submit: BLTextView = itemView.findViewById(R.id.submit)!!
  }

  // Set from the parent in onCreateViewHolder, which RecyclerView runs before it binds a new
  // holder, so onBindViewHolder can read resources through it.
  private lateinit var context: Context

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    context = parent.context
    return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_coupons_item, parent, false))
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // getItem returns null for placeholders that are not loaded yet; the whole block is then
    // skipped and the holder keeps whatever it showed before.
    getItem(position)?.run {
      holder.value.text = "${faceValue}USDT"
      holder.value.setTextColor(theme.valueColor)
      // Leverage and the localized suffix are joined with no separator: a leverage of 10 shows
      // "10" followed directly by that string.
      holder.multiple.text = "$leverage${context.resources.getString(R.string.coupons_experience)}"
      holder.multiple.setTextColor(theme.multipleColor)
      holder.title.text = experienceName
      holder.title.setTextColor(theme.titleColor)
      holder.subtitle.text = "${context.resources.getString(R.string.coupons_coin_market)}$coinMarket"
      holder.subtitle.setTextColor(theme.subtitleColor)
      holder.datetime.text = "${context.resources.getString(R.string.coupons_datetime)}$effectiveEndTime"
      holder.datetime.setTextColor(theme.datetimeColor)

      // A rounded solid background is built on every bind, with an 11 pt corner radius converted
      // to pixels for the current screen.
      val drawable = DrawableCreator.Builder()
              .setSolidColor(theme.submitBackgroundColor)
              .setCornersRadius(AdaptScreenUtils.pt2Px(11.0F).toFloat())
              .build()
      // 0 = unused, 1 = used, 2 = invalid
      when (module) {
        0 -> holder.submit.text = context.resources.getString(R.string.coupons_use)
        1 -> holder.submit.text = context.resources.getString(R.string.coupons_used)
        2 -> holder.submit.text = context.resources.getString(R.string.coupons_invalid)
      }
      // A module value other than 0, 1 or 2 sets no label, so the button keeps the text from the
      // layout or from a previous bind.
      holder.submit.background = drawable
      holder.submit.setTextColor(theme.submitColor)
      // Module is fixed for the adapter, so either every row gets a listener or none does; each
      // rebind replaces the listener so that it reports the record now at this position.
      if (this@CouponsPagingDataAdapter.module == 0) {
        holder.submit.setOnClickListener {
          callbacks?.onItemClicked(this@run)
        }
      }
      holder.backdrop.setBackgroundResource(theme.backdropDrawableRes)
    }
  }

  // Drops the reference to the host's callback so the adapter no longer holds it; taps after this
  // are ignored.
  fun onClear() {
    callbacks = null
  }
}
