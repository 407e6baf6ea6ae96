/*
 * Shows a list of CoinAccountListBean rows in a RecyclerView and diffs each new list off the main
 * thread through AsyncDifferConfig. submitList copies the incoming list before handing it to the
 * differ. onBindViewHolder then passes each item and its index to the holder's bind, which sets
 * the text, icon, typeface, visibility and margins. The adapter-wide isHint flag masks amounts on
 * the next bind only; setting it does not rebind rows already on screen. Row taps reach the
 * onClick lambda given at construction.
 */
package com.priretia.main.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.priretia.main.databinding.ItemAssetListBinding
import com.priretia.mvvmhabit.R
import com.priretia.mvvmhabit.entity.CoinAccountListBean
import com.priretia.mvvmhabit.utils.assetAmountFormat
import java.math.BigDecimal
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 资产item adapter
 */
class AssetAdapter(val activity: FragmentActivity, val onClick: (CoinAccountListBean, Int?) -> Unit) : ListAdapter<CoinAccountListBean, AssetAdapter.AssetViewHolder>(
    AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<CoinAccountListBean>() {
        /**
         * Row identity rests on the bean's equals, so whenever equals reports a difference the row
         * is treated as removed and inserted rather than changed in place. areContentsTheSame is
         * consulted only for pairs that pass this check.
         */
        override fun areItemsTheSame(oldItem: CoinAccountListBean, newItem: CoinAccountListBean): Boolean {
            return oldItem == newItem
        }
        /**
         * Compares field by field with ==, so two null values in the same field count as equal.
         */
        override fun areContentsTheSame(oldItem: CoinAccountListBean, newItem: CoinAccountListBean): Boolean {
            return oldItem.coinId == newItem.coinId && oldItem.coinName == newItem.coinName && oldItem.amount == newItem.amount &&
                    oldItem.frozenAmount == newItem.frozenAmount && oldItem.coinMarket == newItem.coinMarket &&
                    oldItem.availableDeposit == newItem.availableDeposit && oldItem.positionDeposit == newItem.positionDeposit &&
                    oldItem.entrustedDepositBalance == newItem.entrustedDepositBalance && oldItem.convertCnyAmount == newItem.convertCnyAmount &&
                    oldItem.tranOutFee == newItem.tranOutFee && oldItem.marginRatio == newItem.marginRatio &&
                    oldItem.accountEquity == newItem.accountEquity && oldItem.type == newItem.type
        }
    })
    .build()
) {

    //是否隐藏资产
    var isHint: Boolean = false

    //英文粗体
    private val typefaceB: Typeface? = ResourcesCompat.getFont(activity, R.font.sans_b)

    // Inflates with attachToRoot false so that RecyclerView itself attaches the row, and gives
    // every holder the adapter's onClick.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetViewHolder {
        val binding: ItemAssetListBinding = ItemAssetListBinding.inflate(activity.layoutInflater, parent, false)
        return AssetViewHolder(binding, onClick)
    }

    // Each call hands the differ a new list instance. Resubmitting the same mutated list therefore
    // still triggers a diff, which AsyncListDiffer skips when it receives the instance it already
    // holds. Later edits to the caller's list also do not reach the differ's copy. Passing null
    // clears the list.
    override fun submitList(list: MutableList<CoinAccountListBean>?) {
        super.submitList(list?.toMutableList())
    }

    // getItem reads from the differ's current list, which may lag a submitList call until the
    // background diff finishes.
    override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {
        val itemData = getItem(position)
        holder.bind(itemData, position)
    }

    // Declared inner so that bind can read the adapter's isHint and typefaceB.
    inner class AssetViewHolder(val binding: ItemAssetListBinding, val onClick: (CoinAccountListBean, Int?) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Passes the holder's adapter position at click time, not the index recorded at the
                // last bind. Clicks while that position is unknown are ignored.
                val current = adapterPosition
                // The bean passed is the one stored by the most recent bind.
                if (current != RecyclerView.NO_POSITION) itemData?.let { bean -> onClick.invoke(bean, current) }
            }
        }
        //图标请求配置
        private val options: RequestOptions = RequestOptions.bitmapTransform(RoundedCornersTransformation(AdaptScreenUtils.pt2Px(11f), 0, RoundedCornersTransformation.CornerType.ALL))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.mipmap.ic_coin_default)

        /**
         * Null until the first bind, and taps before then do nothing.
         */
        var itemData: CoinAccountListBean? = null
        var position: Int? = 0

        fun bind(item: CoinAccountListBean, index: Int) {
            itemData = item
            position = index
            // Rows with a negative coinId show amount as is. Other rows show amount plus
            // frozenAmount, e.g. "1.5" + "0.25" gives "1.75". If amount is null or empty the row
            // shows "0"; a null or empty frozenAmount counts as zero. A non-numeric string makes
            // the BigDecimal constructor throw.
            val amount = if (item.coinId != null && item.coinId!! < 0) {
                // Negative-coinId rows keep the raw string, which may be null; the display code
                // below turns null into "--".
                item.amount
            } else {
                if (item.amount.isNullOrEmpty())
                    "0"
                else if (item.frozenAmount.isNullOrEmpty())
                    // toPlainString avoids exponent notation, e.g. an amount of "1E-8" is shown as
                    // "0.00000001".
                    BigDecimal(item.amount).toPlainString()
                else
                    BigDecimal(item.amount).add(BigDecimal(item.frozenAmount)).toPlainString()
            }
            // isHint is checked first, so masking wins over the coinId case. Negative-coinId rows
            // get the formatted amount followed by " BTC". Only those rows can reach the "--"
            // fallback, because the other branch never yields null.
            binding.amount.text =
                when {
                    isHint -> {
                        "******"
                    }
                    item.coinId != null && item.coinId!! < 0 -> {
                        "${assetAmountFormat(amount ?: "--")} BTC"
                    }
                    else -> {
                        assetAmountFormat(amount ?: "--")
                    }
                }
            // The USDT conversion gets a "$ " prefix and is masked by the same flag.
            binding.amount2Usd.text = when {
                isHint -> {
                    "******"
                }
                else -> {
                    "$ ${assetAmountFormat(item.convertUsdtAmount ?: "--")}"
                }
            }

            binding.coinFullName.text = item.englishDesc
            //coinId为负的币种使用系统字体，其余使用英文粗体
            binding.coinMarket.typeface = if (item.coinId != null && item.coinId!! < 0) Typeface.SANS_SERIF else typefaceB
            binding.coinMarket.text = item.coinName

            if (item.coinUrl == null) {
                //不显示币种图片
                binding.header.visibility = View.GONE
            } else {
                // Visibility is set in both branches because holders are recycled and may still
                // carry the previous row's state.
                binding.header.visibility = View.VISIBLE
                // Glide.with on the view's context ties the request to that view. The shared
                // options round the icon's corners by 11pt in pixels, cache all variants on disk
                // and show the default coin image while loading.
                Glide.with(binding.header.context).load(item.coinUrl).apply(options).into(binding.header)
            }

            when {
                // Type 3 rows show the frozen amount and its USD value, hide route, and widen
                // amount's end margin to 125pt. Every other type hides the frozen views, shows
                // route and uses a 22pt margin. Both branches rewrite amount's margin so a
                // recycled holder never keeps the other branch's value.
                item.type == 3 -> {
                    binding.frozenAmount.visibility = View.VISIBLE
                    binding.frozenAmount2Usd.visibility = View.VISIBLE
                    binding.frozenAmount.text = assetAmountFormat(item.frozenAmount ?: "--")
                    binding.frozenAmount2Usd.text = "$ ${assetAmountFormat(item.convertUsdtFrozenAmount ?: "--")}"
                    binding.route.visibility = View.GONE
                    (binding.frozenAmount.layoutParams as ViewGroup.MarginLayoutParams).run {
                        marginEnd = AdaptScreenUtils.pt2Px(0f)
                        // Assigning layoutParams back makes the view request a new layout, so the
                        // changed margin takes effect.
                        binding.frozenAmount.layoutParams = this
                    }
                    (binding.amount.layoutParams as ViewGroup.MarginLayoutParams).run {
                        marginEnd = AdaptScreenUtils.pt2Px(125f)
                        binding.amount.layoutParams = this
                    }
                }
                else -> {
                    binding.frozenAmount.visibility = View.GONE
                    binding.frozenAmount2Usd.visibility = View.GONE
                    binding.route.visibility = View.VISIBLE
                    (binding.amount.layoutParams as ViewGroup.MarginLayoutParams).run {
                        marginEnd = AdaptScreenUtils.pt2Px(22f)  // 22pt
                        binding.amount.layoutParams = this
                    }
                }
            }
        }
    }
}
