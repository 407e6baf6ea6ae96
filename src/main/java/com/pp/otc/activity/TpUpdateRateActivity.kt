/*
 * Lets the user edit one team member's buy and sell rates for three payment types, then submits
 * them as fractions. initArgument reads the member from the intent. initFlow shows each stored
 * fraction as a percent string in a pair of fields and gives every field the same focus, typing
 * and input-filter handling. The click handler checks the six fields, converts each with
 * tranOutFeeFormat and sends request type 1, and initServerResponse closes the screen with
 * RESULT_OK when that type succeeds. A "%" is added or removed by the focus listener and by a
 * three-second idle timer, so a submitted value may or may not end in "%".
 */
package com.pp.otc.activity

import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.widget.EditText
import com.priretia.mvvmhabit.entity.MyTeamRateEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.InputCommonNumFormatFilter
import com.priretia.mvvmhabit.utils.textChanged
import com.pp.otc.R
import com.pp.otc.databinding.TpUpdateRateBinding
import com.pp.otc.viewmodel.OtcVm
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat

class TpUpdateRateActivity : BaseA<TpUpdateRateBinding, OtcVm>() {
    /**
     * Null when the intent carries no "TEAM_ITEM" extra; every read below goes through ?. so the
     * screen still opens.
     */
    private var data:MyTeamRateEntity? = null

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.tp_update_rate
    }

    override fun initArgument(): Int {
        data = intent.getParcelableExtra("TEAM_ITEM")
        return 0
    }

    override fun initFlow(): Int {
        binding.handler = this
        setStatuBarPading(1)
        setStatusBarColor(R.color._F6F6F6, R.color.main_dark_bg )
        setNaviTitle(202, resources.getString(R.string.update_rate))
        setNaviLeftImg(0, R.drawable.cr_back_icon)
        binding.nickNameText.setText(data?.nickName)
        binding.myTeamDownUidText.setText(data?.uid.toString())
        val rates = data?.rates
        // Multiplies by 100 and keeps two decimals, so a stored 0.015 shows as "1.50%".
        val decimalFormat = DecimalFormat("0.00%")
        rates?.forEach { rate->
            val salePer = decimalFormat.format(rate.buyRate)
            val buyPer = decimalFormat.format(rate.sellRate)
            // Type 1 fills the payBack pair, 2 the payTreasure pair and 3 the payWeChat pair.
            // Other types are ignored, and a type missing from rates leaves its fields empty,
            // which blocks saving until they are filled.
            when(rate.type){
                1 -> {
                    binding.payBackText.setText(salePer)
                    binding.salePayBackText.setText(buyPer)
                }
                2 -> {
                    binding.payTreasureText.setText(salePer)
                    binding.salePayTreasureText.setText(buyPer)
                }
                3 -> {
                    binding.payWeChatText.setText(salePer)
                    binding.salePayWeChatText.setText(buyPer)
                }
                else -> {}
            }
        }

        // Listeners and filters are attached only here, after the prefill above, so the stored
        // values are set before any of them is in place.
        binding.payBackText.onFocusChangeCommand()
        binding.payBackText.textChanged { binding.payBackText.autoAddP() }
        binding.payBackText.setFilters(arrayOf<InputFilter>(InputCommonNumFormatFilter(2)))

        binding.payWeChatText.onFocusChangeCommand()
        binding.payWeChatText.textChanged { binding.payWeChatText.autoAddP() }
        binding.payWeChatText.setFilters(arrayOf<InputFilter>(InputCommonNumFormatFilter(2)))

        binding.payTreasureText.onFocusChangeCommand()
        binding.payTreasureText.textChanged { binding.payTreasureText.autoAddP() }
        binding.payTreasureText.setFilters(arrayOf<InputFilter>(InputCommonNumFormatFilter(2)))

        binding.salePayBackText.onFocusChangeCommand()
        binding.salePayBackText.textChanged { binding.salePayBackText.autoAddP() }
        binding.salePayBackText.setFilters(arrayOf<InputFilter>(InputCommonNumFormatFilter(2)))

        binding.salePayWeChatText.onFocusChangeCommand()
        binding.salePayWeChatText.textChanged { binding.salePayWeChatText.autoAddP() }
        binding.salePayWeChatText.setFilters(arrayOf<InputFilter>(InputCommonNumFormatFilter(2)))

        binding.salePayTreasureText.onFocusChangeCommand()
        binding.salePayTreasureText.textChanged { binding.salePayTreasureText.autoAddP() }
        binding.salePayTreasureText.setFilters(arrayOf<InputFilter>(InputCommonNumFormatFilter(2)))
        return 0
    }
    
    // Appends "%" once the text has stayed unchanged for 3 seconds, then moves focus away.
    private fun EditText.autoAddP(){
        // Stores the latest edit time with the view's own id as the tag key. Each edit overwrites
        // it, so only the runnable posted after the last edit sees a 3000 ms gap and acts.
        setTag(id, System.currentTimeMillis())
        postDelayed({
            // A missing tag counts as 0, which always passes the age check.
            val last = (getTag(id) ?: 0L) as Long
            if (System.currentTimeMillis() - last >= 3000){
                val text = text.toString()
                // If the watcher fires for the setText below, the run it schedules finds "%"
                // already present and does nothing.
                if (text.isNotEmpty() && !text.contains('%')){
                    setText("${text}%")

                    // Moving focus to binding.tool makes this field lose focus; its focus listener
                    // then sees the "%" already present and leaves the text as is.
                    binding.tool.isFocusable = true;
                    binding.tool.isFocusableInTouchMode = true;
                    binding.tool.requestFocus()
                    binding.tool.findFocus()
                }
            }
        }, 3000)
    }

    // Adds "%" when the field loses focus and strips the last character when it regains focus.
    private fun EditText.onFocusChangeCommand(){
        // Works together with autoAddP: removing the "%" on focus is a text change that starts the
        // idle timer. A user who focuses a field and then waits 3 s gets the "%" back and focus
        // moved to binding.tool.
        setOnFocusChangeListener { v, hasFocus ->
            val editText = v as EditText
            if (!hasFocus){
                val text = editText.text.toString()
                if (text.isNotEmpty() && !text.contains("%")){
                    editText.setText("${text}%")
                }
            }else {
                val text = editText.text.toString()
                if (text.isNotEmpty() && text.contains("%")){
                    // Removes the last character whenever any "%" is present, e.g. "1.50%" becomes
                    // "1.50".
                    val t = text.substring(0, text.length-1)
                    editText.setText(t)
                }
            }
        }
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()){
            // Type 1 is the id passed to addReuest in onUpdateDownUserRatesClick; on success the
            // screen reports it, returns RESULT_OK to the caller and closes.
            when(common._type) {
              1 -> {
                  showMsg(resources.getString(R.string.save_success_info))
                  setResult(Activity.RESULT_OK)
                  finish()
              }

                else -> {}
            }
        }else{
            // A failed response gets no reaction here.
            when(common.code){
                else -> {}
            }
        }
        return 0
    }

    /**
     * Always returns false, whether the checks fail or the request is sent.
     */
    fun onUpdateDownUserRatesClick(): Boolean{
        val payBackText = binding.payBackText.text.toString()
        val payWeChatText = binding.payWeChatText.text.toString()
        val payTreasureText = binding.payTreasureText.text.toString()
        val salePayBackText = binding.salePayBackText.text.toString()
        val salePayWeChatText = binding.salePayWeChatText.text.toString()
        val salePayTreasureText = binding.salePayTreasureText.text.toString()
        // Any empty field shows the same message and stops before a request is built; a field
        // holding only "%" counts as non-empty.
        if (payBackText.isEmpty()){
            showMsg(getString(R.string.revenue_rate))
            return false
        }else if (payWeChatText.isEmpty()){
            showMsg(getString(R.string.revenue_rate))
            return false
        }else if (payTreasureText.isEmpty()){
            showMsg(getString(R.string.revenue_rate))
            return false
        }else if (salePayBackText.isEmpty()){
            showMsg(getString(R.string.revenue_rate))
            return false
        }else if (salePayWeChatText.isEmpty()){
            showMsg(getString(R.string.revenue_rate))
            return false
        }else if (salePayTreasureText.isEmpty()){
            showMsg(getString(R.string.revenue_rate))
            return false
        }else {
            // Keys and values alternate in setParams. pay* fields go to the buy keys and salePay*
            // fields to the sell keys, each converted to a fraction string, with the member uid
            // last.
            viewModel.addReuest(1, false, true, viewModel.model?.updateDownUserRates(viewModel.setParams(
                "aliPaySellRate",tranOutFeeFormat(salePayTreasureText), "aliPayBuyRate",tranOutFeeFormat(payTreasureText),"weChatSellRate",tranOutFeeFormat(salePayWeChatText),
                "weChatBuyRate",tranOutFeeFormat(payWeChatText),"bankSellRate",tranOutFeeFormat(salePayBackText),"bankBuyRate",tranOutFeeFormat(payBackText),"uid",data?.uid.toString())))
        }
        return false
    }

    /**
     * Both branches pass the text to the BigDecimal constructor, which throws
     * NumberFormatException on anything that is not a number, such as a lone "%" that leaves an
     * empty string.
     */
    private fun tranOutFeeFormat(fee: String):String{
        return if (fee.contains("%")){
            // With "%" the number before it, with a comma or dot decimal mark, becomes a fraction:
            // "1.5%" gives 0.015.
            val num = fee.filter { !it.isWhitespace() && it != '%' }.replace(',', '.')
            // Dividing by 100 always terminates, so the exact divide cannot throw. Trailing zeros
            // are stripped, giving "0.015" for "1.50%".
            BigDecimal(num).divide(BigDecimal(100)).stripTrailingZeros().toPlainString()
        }else{
            // Without "%" the result is cut to four places, not rounded, and keeps trailing zeros:
            // "1.5" gives "0.0150" and "1.23456" gives "0.0123".
            BigDecimal(fee).divide(BigDecimal(100), 4, RoundingMode.DOWN).toPlainString();
        }
    }

    override fun initVM(): Class<OtcVm> {
        return OtcVm::class.java
    }
}
