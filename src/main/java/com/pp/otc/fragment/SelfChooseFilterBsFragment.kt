/*
 * Shows a popup where the user either picks one of six preset amount buttons or types a custom
 * amount, then passes the choice to listener on confirm. viewCreate() inflates the layout and
 * restores the previous choice from the cacheConfig entry through initView(). It then wires the
 * buttons and the input field. All controls share faitType: a preset click sets it and empties the
 * input, non-empty typed text sets it to FOther, and reset clears it. setClickView() keeps the
 * highlighted button in step with a preset choice. binding must be assigned before chooseViews is
 * first read, which viewCreate() ensures by inflating first.
 */
package com.pp.otc.fragment

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.view.BasePopupWindow
import com.noober.background.drawable.DrawableCreator
import com.pp.otc.R
import com.pp.otc.databinding.FragmentSelfChooseFilterBinding
import com.pp.otc.viewmodel.SelfChooseAdFilter
import com.pp.otc.viewmodel.cacheConfig

class SelfChooseFilterBsFragment(val activity: FragmentActivity,
                                 val faitName: String,
                                 val viewGroup: ViewGroup,
                                 val listener: SelfChooseFilterListener?
):
    BasePopupWindow<FragmentSelfChooseFilterBinding>(activity){
    lateinit var binding: FragmentSelfChooseFilterBinding
    /**
     * Null means no amount is chosen, and confirm then passes null for both arguments.
     */
    private var faitType : FaitAmount? = null

    /**
     * Both drawables are built once, on first use, and reused for every button.
     */
    private val clickDrawable: Drawable by lazy {
        DrawableCreator.Builder()
            .setSolidColor(ContextCompat.getColor(activity, R.color.white))
            .setCornersRadius(AdaptScreenUtils.pt2Px(2f).toFloat())
            .setStrokeColor(ContextCompat.getColor(activity, R.color.mainColor))
            .setStrokeWidth(AdaptScreenUtils.pt2Px(1f).toFloat())
            .build()
    }

    private val unClickDrawable: Drawable by lazy {
        DrawableCreator.Builder()
            .setSolidColor(ContextCompat.getColor(activity, R.color.F7F9FC))
            .setCornersRadius(AdaptScreenUtils.pt2Px(2f).toFloat())
            .build()
    }

    /**
     * Must not be read before viewCreate() assigns binding.
     */
    private val chooseViews: List<TextView> by lazy {
        listOf(
            binding.f100,
            binding.f1k,
            binding.f10k,
            binding.f20k,
            binding.f200k,
            binding.f500k
        )
    }

    override fun viewCreate(): FragmentSelfChooseFilterBinding {
        binding = DataBindingUtil.inflate(
            activity.layoutInflater,
            R.layout.fragment_self_choose_filter,
            viewGroup,
            false
        )
        // Zero turns off the popup's show and dismiss animations.
        animationStyle = 0
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        // The popup holds a text field, so it needs keyboard input. Pan mode shifts the content so
        // the field stays visible.
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED

        (cacheConfig["_self_choose_ad_config"] as SelfChooseAdFilter?)?.apply {
            // With no saved entry nothing is restored, and faitType stays null.
            initView(this)
        }
        binding.fiat.text = faitName
        binding.input.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text leaves faitType alone, so emptying the field from a preset click does
                // not override the preset.
                if (s.toString().isNotEmpty()) {
                    faitType = FaitAmount.FOther
                }
            }

        })
        binding.f100.setOnClickListener {
            binding.input.setText("")
            setClickView(it.id)
            faitType = FaitAmount.F100
        }
        binding.f1k.setOnClickListener {
            binding.input.setText("")
            setClickView(it.id)
            faitType = FaitAmount.F1K
        }
        binding.f10k.setOnClickListener {
            binding.input.setText("")
            setClickView(it.id)
            faitType = FaitAmount.F10K
        }
        binding.f20k.setOnClickListener {
            binding.input.setText("")
            setClickView(it.id)
            faitType = FaitAmount.F20K
        }
        binding.f200k.setOnClickListener {
            binding.input.setText("")
            setClickView(it.id)
            faitType = FaitAmount.F200K
        }
        binding.f500k.setOnClickListener {
            binding.input.setText("")
            setClickView(it.id)
            faitType = FaitAmount.F500K
        }

        // Clears the highlight and the choice. The typed text stays until the user edits it or
        // picks a preset.
        binding.reset.setOnClickListener {
            setClickView(-1)
            faitType = null
        }
        binding.confirm.setOnClickListener {
            // For FOther the raw typed text is sent; otherwise the preset's txt is sent, or null
            // when nothing is chosen.
            listener?.onFilter(faitType,
                if (faitType == FaitAmount.FOther)
                    binding.input.text.toString()
                else
                    faitType?.txt)
            dismiss()
        }
        // The empty listener makes the layout clickable, so taps on it are consumed here.
        binding.layoutParent.setOnClickListener {
        }
        return binding
    }

    /**
     * Highlights the button whose id matches and styles every other button as unselected. Passing
     * -1 matches no button, so all appear unselected.
     */
    private fun setClickView(chooseId: Int) {
        chooseViews.forEach {
            if (chooseId == it.id) {
                it.setTextColor(ContextCompat.getColor(activity, R.color.mainColor))
                it.background = clickDrawable
            } else {
                it.setTextColor(ContextCompat.getColor(activity, R.color.main_txt))
                it.background = unClickDrawable
            }
        }
    }

    private fun initView(data: SelfChooseAdFilter) {
        // Restores the choice even when no button or text can show it, for example FOther with an
        // empty amount.
        faitType = data.amountType
        if (data.amountType == FaitAmount.FOther && data.amount?.isNotEmpty() == true) {
            // Setting the text also runs the watcher, which sets FOther again; no preset button is
            // highlighted.
            binding.input.setText(data.amount)
            return
        }
        when (data.amountType) {
            FaitAmount.F100 -> setClickView(binding.f100.id)
            FaitAmount.F1K -> setClickView(binding.f1k.id)
            FaitAmount.F10K -> setClickView(binding.f10k.id)
            FaitAmount.F20K -> setClickView(binding.f20k.id)
            FaitAmount.F200K -> setClickView(binding.f200k.id)
            FaitAmount.F500K -> setClickView(binding.f500k.id)
            else -> {}
        }
    }
}
