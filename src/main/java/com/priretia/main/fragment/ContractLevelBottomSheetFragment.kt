/*
 * A bottom sheet for picking a contract level between 1 and a maximum, using a text field, plus
 * and minus buttons and a seek bar that stay in step. instance() stores the maximum and the
 * starting level as arguments. initView parses the maximum into max and labels the bar's marks at
 * fifths of it. It then wires the seek bar and writes the starting level into the field, whose
 * textChanged callback turns it into seek progress. Drags write a level back into the field, the
 * buttons step it, and confirm checks the 1..max range before passing the string to listener.
 */
package com.priretia.main.fragment

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.priretia.main.R
import com.priretia.main.databinding.FragmentContractLevelBsBinding
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.game.equip.ArithUtils
import com.priretia.mvvmhabit.utils.textChanged
import java.math.BigDecimal
import java.math.RoundingMode
import me.goldze.mvvmhabit.utils.SPUtils

class ContractLevelBottomSheetFragment : BaseBottomSheetFragment() {
    lateinit var binding: FragmentContractLevelBsBinding
    var listener: OnContractLevelChangeListener? = null
    /**
     * Lower bound used only by the text callback's progress check; it is never reassigned here,
     * and the subtract and confirm checks compare against a literal 1 instead.
     */
    var min: BigDecimal = BigDecimal(1)
    /**
     * Upper level, replaced in initView by the parsed LEVELS argument and read by every range
     * check and progress calculation.
     */
    var max: BigDecimal = BigDecimal(1)

    companion object {
        const val LEVELS = "levels"
        const val CURRENCY_LEVELS = "currency_levels"
        // levels becomes max and must be a numeric string, since initView parses it with
        // BigDecimal; currencyLevel is only written into the field as the starting text.
        fun instance(currencyLevel: String?, levels: String?): ContractLevelBottomSheetFragment {
            val bs = ContractLevelBottomSheetFragment()
            val bundle = Bundle()
            bundle.putString(LEVELS, levels)
            bundle.putString(CURRENCY_LEVELS, currencyLevel)
            bs.arguments = bundle
            return bs
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_contract_level_bs
    }


    override fun initView(contentView: View) {
        contentView?:return
        // binding is assigned only here, and the click handlers and seek listener all read it, so
        // they can run only after this line succeeds.
        binding = DataBindingUtil.bind(contentView) ?: return
        binding.handler = this

        val value = arguments?.getString(LEVELS)
        max = BigDecimal(value)
        //等分5份
        val d = max.divide(BigDecimal(5), 0, RoundingMode.DOWN)
        var valueTemp: BigDecimal = BigDecimal(1).multiply(d)
        binding.txtTwo.text = "${valueTemp.toPlainString()}X"
        valueTemp = BigDecimal(2).multiply(d)
        binding.txtThree.text = "${valueTemp.toPlainString()}X"
        valueTemp = BigDecimal(3).multiply(d)
        binding.txtFour.text = "${valueTemp.toPlainString()}X"
        valueTemp = BigDecimal(4).multiply(d)
        binding.txtFive.text = "${valueTemp.toPlainString()}X"
        binding.txtSix.text = max.toPlainString() + "X"
        // The seek listener must exist before the starting level is set, so that the progress
        // change it causes also colours the segments.
        initSeekBar()

        // Empty or "0" counts as 1 for the progress only, and the field itself is not rewritten. A
        // value above max is replaced by max, which runs this callback again with max.
        binding.etLevel.textChanged {
            var data: String = if (it.toString().isEmpty() || it.toString() == "0") {
                "1"
            } else if (BigDecimal(it.toString()) > max) {
                binding.etLevel.setText(max.toString())
                max.toString()
            } else {
                it.toString()
            }

            val b = BigDecimal(data)
            if (b <= max && b >= min) {
                // Progress is a whole percent, with the ratio rounded down to two places; for
                // example 50 with max 125 gives 0.40 and progress 40.
                val divide = b.divide(max, 2, RoundingMode.DOWN).multiply(BigDecimal(100))
                binding.seek.progress = divide.toInt()
            }
        }
        val levels = arguments?.getString(CURRENCY_LEVELS)
        // Writing the starting level runs the textChanged callback, which moves the seek bar to
        // match.
        binding.etLevel.setText(levels)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetEdit)
        dialog?.setOnDismissListener { dialog ->
            Log.d("BaseBottomSheetFragment", "onDismiss");
        }
    }

    /**
     * Does nothing when the field is empty or at 1 or below; otherwise it lowers the value by one
     * unit of its last decimal place, so "5" becomes "4" and "2.5" becomes "2.4".
     */
    fun onSubClick() {
        if (filterMinOutOfValue(binding.etLevel.text.toString())) return
        val amount = calcPrice(false)
        binding.etLevel.setText(amount)
    }

    fun onAddClick() {
        // Blocks incrementing when the field is empty or at max or above.
        if (filterMaxOutOfValue(binding.etLevel.text.toString())) return
        val amount = calcPrice(true)
        binding.etLevel.setText(amount)
    }

    fun onCancelClick() {
        this.dismiss()
    }

    /**
     * Only values from 1 to max inclusive reach the listener, as the unchanged field text. An
     * out-of-range value asks the listener to show a toast, and an empty field shows a centred
     * toast directly.
     */
    fun onConfirmClick() {
        val levelStr = binding.etLevel.text.toString()
        if (levelStr.isNotEmpty()) {
            if (BigDecimal(levelStr) <= max && BigDecimal(levelStr) >= BigDecimal(1)) {
                listener?.onLevelChange(levelStr)
                this.dismiss()
            } else {
                listener?.onShowToast(resources.getString(R.string.input_sure_level))
            }
        } else {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                .show(resources.getString(R.string.input_level))
        }
    }

    /**
     * Colour for segments that are not reached: _F4F6FA when the THEME_TYPE preference is 0,
     * otherwise _666666.
     */
    private fun initSeekBar() {
        var color = R.color._666666
        if (SPUtils.getInstance().getInt("THEME_TYPE") == 0) {
            color = R.color._F4F6FA
        }
        val finalColor = color
        binding.seek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                Log.d("myMessage", "onProgressChanged_$fromUser")
                if (fromUser) {
                    // Level is max times progress percent, rounded down; for example max 125 at
                    // progress 33 gives 41.25, so 41. Setting the text lets the callback recompute
                    // progress (41/125 gives 32), and the next lines then restore the dragged
                    // value.
                    val data = max.multiply(BigDecimal(progress)).divide(BigDecimal(100), 0, RoundingMode.DOWN)
                    binding.etLevel.setText(data.toPlainString())
                    if (data == BigDecimal.ZERO) {
                        binding.etLevel.setText("1")
                    }
                    seekBar.progress = progress
                }

                activity?.let {
                    // SeekBar progress is never negative, so segment one is always highlighted.
                    // The other five light up at each further 20 percent, in line with the labels.
                    if (progress >= 0) {
                        binding.one.setBackgroundColor(ContextCompat.getColor(it, R.color.text_yellow))
                    } else {
                        binding.one.setBackgroundColor(ContextCompat.getColor(it, finalColor))
                    }
                    if (progress >= 20) {
                        binding.two.setBackgroundColor(ContextCompat.getColor(it, R.color.text_yellow))
                    } else {
                        binding.two.setBackgroundColor(ContextCompat.getColor(it, finalColor))
                    }
                    if (progress >= 40) {
                        binding.three.setBackgroundColor(ContextCompat.getColor(it, R.color.text_yellow))
                    } else {
                        binding.three.setBackgroundColor(ContextCompat.getColor(it, finalColor))
                    }
                    if (progress >= 60) {
                        binding.four.setBackgroundColor(ContextCompat.getColor(it, R.color.text_yellow))
                    } else {
                        binding.four.setBackgroundColor(ContextCompat.getColor(it, finalColor))
                    }
                    if (progress >= 80) {
                        binding.five.setBackgroundColor(ContextCompat.getColor(it, R.color.text_yellow))
                    } else {
                        binding.five.setBackgroundColor(ContextCompat.getColor(it, finalColor))
                    }
                    if (progress >= 100) {
                        binding.six.setBackgroundColor(ContextCompat.getColor(it, R.color.text_yellow))
                    } else {
                        binding.six.setBackgroundColor(ContextCompat.getColor(it, finalColor))
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                Log.d("myMessage", "onStartTrackingTouch")
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Log.d("myMessage", "onStopTrackingTouch")
            }
        })
    }

    private fun calcSign(sign: BigDecimal, progress: Int): BigDecimal {
        val data = sign.multiply(BigDecimal(progress)).divide(BigDecimal(100))
        Log.d("myMessage", "calcSign_$data,$progress")
        return data
    }


    /**
     * The step is one unit in the input's last decimal place, with the number of places taken from
     * TickersEntity.toPrecision. An empty field or any parsing failure returns "", which the
     * caller writes back into the field.
     */
    private fun calcPrice(isAdd: Boolean): String {
        val inputStr = binding.etLevel.text.toString()
        if (StringUtils.isEmpty(inputStr)) return ""
        try {
            val d: Double
            val precision = TickersEntity.toPrecision(inputStr)
            val tick = inputStr.toDouble()
            d = if (isAdd) {
                ArithUtils.add(tick, toCalc(precision))
            } else {
                if (tick == 0.toDouble()) {
                    0.toDouble()
                } else {
                    ArithUtils.sub(tick, toCalc(precision))
                }
            }
            // BigDecimal(Double) keeps the exact binary value, for example 2.4 as 2.3999…, so
            // setScale rounds it back to the input's own number of decimal places.
            val bigDecimal = BigDecimal(d)
            return bigDecimal.setScale(precision, RoundingMode.HALF_UP).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Returns true, meaning block the increment, when the field is empty or its value is at or
     * above max.
     */
    private fun filterMaxOutOfValue(value: String): Boolean {
        if (value.isNotEmpty()) {
            val interval = BigDecimal(value) - max
            if (interval.toDouble() >= 0) {
                return true
            }
            return false
        }
        return true
    }


    /**
     * Returns true, meaning block the decrement, when the field is empty or its value is 1 or
     * less.
     */
    private fun filterMinOutOfValue(value: String): Boolean {
        if (value.isNotEmpty()) {
            val interval = BigDecimal(value) - BigDecimal(1)
            if (interval.toDouble() <= 0) {
                return true
            }
            return false
        }
        return true
    }

    /**
     * Builds 10 to the power precision as an Int and returns its reciprocal; for example precision
     * 2 gives 100 and then 0.01, and precision 0 gives 1.0.
     */
    private fun toCalc(precision: Int): Double {
        var result = 1
        for (i in 0 until precision) {
            result *= 10
        }
        return ArithUtils.div(1.0, result, precision)
    }
}
