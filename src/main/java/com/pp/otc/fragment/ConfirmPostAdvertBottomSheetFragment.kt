/*
 * Shows a bottom sheet that asks the user to confirm posting an advert and to type a fund
 * password. The companion factory packs price, amount, coin name, fiat name and advert type into
 * the arguments bundle. initView reads them back to fill the title, price and total lines, and a
 * text watcher enables the booking button only while the password field holds text. onConfirmClick
 * hands the md5Encode result of the password to the listener and closes the sheet.
 */
package com.pp.otc.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.priretia.mvvmhabit.game.role.BaseBottomSheetFragment
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.showToast
import com.pp.otc.R
import com.pp.otc.databinding.FragmentConfirmPostAdvertBinding
import me.goldze.mvvmhabit.utils.md5Encode
import java.math.BigDecimal

class ConfirmPostAdvertBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * Receives the hashed fund password; if left null, confirming only dismisses the sheet.
     */
    var listener: OnFundPwdSuccessListener? = null
    /**
     * Assigned in initView; onConfirmClick reads it, so confirming before the view is bound would
     * fail.
     */
    lateinit var binding: FragmentConfirmPostAdvertBinding

    companion object {
        const val AMOUNT = "amount"
        const val PRICE = "price"
        const val FAIT_NAME = "fait_name"

        /**
         * The keys "coin_name" and "operator_type" are literal strings both here and in initView,
         * so any rename must change both places together.
         */
        fun instance(
                price: String,
                amount: String,
                coinName: String,
                faitName: String,
                advertType: Int
        ): ConfirmPostAdvertBottomSheetFragment {
            val fragment = ConfirmPostAdvertBottomSheetFragment()
            val bundle = Bundle()
            bundle.putString(AMOUNT, amount)
            bundle.putString(PRICE, price)
            bundle.putString("coin_name", coinName)
            bundle.putString(FAIT_NAME, faitName)
            bundle.putInt("operator_type", advertType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_confirm_post_advert
    }

    override fun initView(v: View?) {
        if (v == null) return
        // If binding fails, initView returns early and the lateinit binding stays unset.
        val binding = DataBindingUtil.bind<FragmentConfirmPostAdvertBinding>(v)
                ?: return
        this.binding = binding
        binding.handler = this

        val amount = arguments?.getString(AMOUNT, null)
        val price = arguments?.getString(PRICE, null)
        val coinName = arguments?.getString("coin_name", null)
        // With no arguments this is null, so the type == 2 test below is false and the title reads
        // as a sale.
        val type = arguments?.getInt("operator_type", 0)
        val faitName = arguments?.getString(FAIT_NAME, null)

        val title = resources.getString(R.string.confirm_post_advert)
        // operator type 2 is a purchase, anything else a sale
        val operator = resources.getString(if (type == 2) R.string.purchase else R.string.sell)

        // The title resource is a format string with two slots, filled with the operator word
        // first and then the coin name.
        binding.title.text = String.format(title, operator, coinName)

        binding.priceValue.text = "${assetAmountFormat(price ?: "0")} $faitName"

        // The count line is filled only when both strings are non-empty; for example amount "2"
        // and price "6.5" multiply to 13.0, which then goes through assetAmountFormat. Text that
        // is not a number makes the BigDecimal constructor throw NumberFormatException.
        if (amount?.isNotEmpty() == true && price?.isNotEmpty() == true)
            binding.countValue.text =
                    "$amount $coinName (≈ ${assetAmountFormat(BigDecimal(amount).multiply(BigDecimal(price)).toPlainString() ?: "0")} $faitName)"

        binding.close.setOnClickListener {
            dismiss()
        }

        binding.pwdValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Enabled state and tint change together, so the button shows as active only while
                // the field has text.
                binding.booking.isEnabled = s?.isNotEmpty() ?: false
                binding.booking.backgroundTintList = ContextCompat.getColorStateList(
                        requireActivity(),
                        if (s?.isNotEmpty() == true) R.color.mainColor else R.color.lineColor
                )
            }

        })
    }

    /**
     * Returns "--" when either string is empty, otherwise the exact BigDecimal product as plain
     * text, for example "3" and "1.5" give "4.5".
     */
    private fun moneyValue(amount: String?, price: String?): String {
        if (amount?.isEmpty() == true) return "--"
        if (price?.isEmpty() == true) return "--"
        return BigDecimal(amount).multiply(BigDecimal(price)).toPlainString()
    }


    /**
     * An empty password shows a toast and keeps the sheet open. Otherwise only the hash reaches
     * the listener, and the sheet closes. Both paths return false.
     */
    fun onConfirmClick(): Boolean {
        val pwd = binding.pwdValue.text.toString()
        if (pwd.isEmpty()) {
            showToast(requireActivity(), binding.layoutParent, getString(R.string.input_fund_pwd))
            return false
        }
        listener?.onFundPwdSuccess(md5Encode(pwd))
        dismiss()
        return false
    }

    /**
     * Does the same as the close button's click listener set in initView.
     */
    fun onCloseClick() {
        dismiss()
    }

}
