/*
 * Shows a bottom sheet for redeeming one financial order, checks the amount the user types, and
 * passes the order id and amount to a RedemptionCallback. The companion instance() stores the
 * order under "financial_order_detail" in the arguments, and initView reads it back. initView sets
 * the hint, header, tip and usable balance from subscribeType and ransomType. The redemption
 * button runs its checks in a fixed order: agreement ticked, amount non-empty, amount positive,
 * then for subscribeType 1 the lowLimit floor and the balance ceiling. Each failed check shows a
 * toast on bottomLayout and stops. listener must be set before a click, or a valid submission goes
 * nowhere.
 */
package com.priretia.main.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.KeyboardUtils
import com.priretia.main.R
import com.priretia.main.activity.BrowserActivity
import com.priretia.main.databinding.FragmentRedemptionBottomBinding
import com.priretia.mvvmhabit.entity.FinancialOrderEntity
import com.priretia.mvvmhabit.game.NPC
import com.priretia.mvvmhabit.utils.InputCoinAmountFilter
import com.priretia.mvvmhabit.utils.getLang
import com.priretia.mvvmhabit.utils.showToast

import java.math.BigDecimal

class RedemptionBottomSheetFragment : BaseBottomSheetFragment() {
    lateinit var binding: FragmentRedemptionBottomBinding

    /**
     * binding is lateinit, so calling this before initView has assigned it throws.
     */
    fun getParentLayout(): ViewGroup {
        return binding.bottomLayout
    }

    override fun getLayoutResId() = R.layout.fragment_redemption_bottom

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets bottomSheetStyleWrapper as the dialog theme; setStyle must run in onCreate, before
        // the dialog is created.
        setStyle(STYLE_NORMAL, R.style.bottomSheetStyleWrapper)
    }

    /**
     * Starts false on every new instance, so the user ticks the agreement each time the sheet is
     * created.
     */
    private var isAgreementSelected = false
    /**
     * Called only after every check passes; when it is null, a valid submission does nothing.
     */
    var listener: RedemptionCallback? = null

    override fun initView(fragmentView: View) {
        fragmentView ?: return
        val bind = DataBindingUtil.bind<FragmentRedemptionBottomBinding>(fragmentView)
        bind ?: return
        // binding is assigned only when bind succeeds; an early return leaves it unset and
        // registers no click handlers.
        binding = bind

        // entity is null when the key is missing; with no entity the hint and tip fall back to
        // their non-zero-type branches and the redemption click never reaches the listener.
        val entity = arguments?.getParcelable<FinancialOrderEntity>("financial_order_detail")

        binding.agree.setOnClickListener {
            isAgreementSelected = !isAgreementSelected
            // Mirrors the flag into the view's selected state, which drives its checked look.
            binding.agree.isSelected = isAgreementSelected
        }

        // Opens the agreement page in BrowserActivity, adding the current language and
        // hideHeader=true to NPC.FINANCIAL_AGREEMENT, with a titled bar.
        binding.protocol.setOnClickListener {
            (activity)?.let { ac ->
                ac.startActivity(
                    Intent(ac, BrowserActivity::class.java)
                        .putExtra(
                            "url",
                            "${NPC.FINANCIAL_AGREEMENT}&locale=${ac.getLang().langName}&hideHeader=true"
                        )
                        .putExtra("show_title_bar", true)
                        .putExtra("title", ac.resources.getString(R.string.financial_agree))
                )
            }
        }
        binding.redemption.setOnClickListener {
            // The keyboard is hidden before any check runs, so it also closes when validation
            // fails.
            activity?.let { ac -> KeyboardUtils.hideSoftInput(ac) }
            if (!isAgreementSelected) {
                activity?.let {
                    showToast(it, binding.bottomLayout as ViewGroup, it.resources.getString(R.string.redemption_agree_tip))
                }
                return@setOnClickListener
            }

            val amount = binding.subscriptionAmount.text.toString()
            if (amount.isEmpty()) {
                activity?.let {
                    showToast(it,binding.bottomLayout as ViewGroup, it.resources.getString(R.string.input_redemption_amount))
                }
                return@setOnClickListener
            }

            // compareTo ignores scale, so "0.00" counts as zero and is refused here along with
            // negatives.
            if (BigDecimal(amount).compareTo(BigDecimal("0")) <= 0) {
                activity?.let {
                    showToast(it,binding.bottomLayout as ViewGroup, it.resources.getString(R.string.input_redemption_amount))
                }
                return@setOnClickListener
            }

            // This floor applies only for subscribeType 1 with a non-empty lowLimit. For example,
            // with lowLimit "10", the amount "9.5" compares to -1 and is refused, while "10"
            // passes.
            if (entity?.subscribeType != null && entity.subscribeType == 1 && (entity.lowLimit != null) && entity.lowLimit!!.isNotEmpty() && BigDecimal(
                    amount
                ).compareTo(BigDecimal(entity.lowLimit!!)) < 0
            ) {
                activity?.let {
                    showToast(it,binding.bottomLayout as ViewGroup, it.resources.getString(R.string.input_lower_redemption_limit))
                }
                return@setOnClickListener
            }

            // For subscribeType 1 the upper bound is the order's amount minus ransomAmount; an
            // equal amount passes.
            if (entity?.subscribeType != null && entity.subscribeType == 1 && (entity.amount != null) && entity.amount!!.isNotEmpty() && BigDecimal(
                    amount
                ).compareTo(BigDecimal(entity.amount!!).subtract(BigDecimal(entity.ransomAmount ?: "0"))) > 0
            ) {
                // Example: amount "100" with ransomAmount "30" allows up to 70, so "70.01" lands
                // here.
                activity?.let {
                    showToast(it, binding.bottomLayout as ViewGroup, it.resources.getString(R.string.input_toper_redemption_limit))
                }
                return@setOnClickListener
            }

            // Reached only when all checks pass, and skipped when entity or its id is null; the
            // sheet is not dismissed here.
            entity?.id?.let { id -> listener?.callback(id, amount) }
        }

        binding.subscriptionAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Only clears the error stroke when the field becomes empty; nothing in this class
            // sets it to true.
            override fun afterTextChanged(s: Editable?) {
                val value = s.toString()
                if (value.isEmpty()) {
                    binding.subscriptionAmount.setErrorStroke(false)
                }
            }
        })
        // subscribeType 0 gets a plain prompt; any other type shows the minimum as lowLimit
        // followed directly by coinName, e.g. 10 and ABC give "10ABC".
        binding.subscriptionAmount.hint =
            if (entity != null && entity.subscribeType != null && entity.subscribeType == 0)
                resources.getString(R.string.input)
            else String.format(
                resources.getString(R.string.low_redemption_amount),
                "${entity?.lowLimit}${entity?.coinName}"
            )

        binding.inputCoinUnit.text = entity?.coinName

        binding.close.setOnClickListener {
            dismiss()
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
        // The header reads "redemption" for subscribeType 0 and "early redemption" otherwise.
        binding.headerTips.text = resources.getString(
            if (entity != null && entity.subscribeType != null && entity.subscribeType == 0) R.string.redemption else R.string.early_redemption
        )

        // Picks one of three tips: subscribeType 0 first; otherwise ransomType 1 gives the no-fee
        // tip; anything else shows the fee as a percent with beforeReceivedDay.
        binding.tip.text = if (entity != null && entity.subscribeType != null && entity.subscribeType == 0)
            String.format(resources.getString(R.string.early_redemption_tip1), entity.beforeReceivedDay)
        else if (entity?.ransomType != null && entity.ransomType == 1)
            String.format(resources.getString(R.string.early_redemption_no_fee_tip), entity.beforeReceivedDay)
        else String.format(
            resources.getString(R.string.early_redemption_tip),
            "${entity?.fee}%",
            entity?.beforeReceivedDay
        )

        // Redeemable balance is amount minus ransomAmount, with missing values read as "0"; "100"
        // minus "30" gives "70". toPlainString keeps the text free of exponent notation such as
        // 1E+2.
        val totalAmount =
            BigDecimal(entity?.amount ?: "0")
                .subtract(BigDecimal(entity?.ransomAmount ?: "0")).toPlainString()

        // Fills in the same balance that the subscribeType 1 ceiling check allows as a maximum.
        binding.max.setOnClickListener {
            binding.subscriptionAmount.setText(totalAmount)
        }

        binding.usableAmount.text = "${totalAmount} ${entity?.coinName}"
        binding.subscriptionAmount.editParent = (binding.subscriptionAmountLayout as ViewGroup)

        // Input filters run in array order: the coin-specific filter, keyed by coinName or an
        // empty name, then a 25-character cap.
        binding.subscriptionAmount.filters = arrayOf(InputCoinAmountFilter(entity?.coinName ?: ""), InputFilter.LengthFilter(25))
    }


    companion object {
        /**
         * Passes the order through arguments, which Android restores when the fragment is
         * recreated, so prefer this over the bare constructor.
         */
        fun instance(data: FinancialOrderEntity): RedemptionBottomSheetFragment {
            return RedemptionBottomSheetFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable("financial_order_detail", data)
                }
            }
        }
    }
}
