/*
 * Shows a region-restriction notice whose text embeds a tappable disclaimer link, and reports
 * confirmation through ConfirmListener. initView binds the layout, sizes the scroll area by
 * language and builds the spanned notice text. The agree toggle keeps isAgree, which the confirm
 * handler reads. On confirm, if the user agreed, set stores under RECENT_7_DAY a timestamp seven
 * days ahead; then the listener is called and the dialog closes.
 */
package com.priretia.main.fragment

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import com.priretia.main.activity.BrowserActivity
import com.priretia.main.databinding.DialogRegionNoticeBinding
import com.priretia.mvvmhabit.game.NPC
import com.priretia.mvvmhabit.game.role.BaseDialogFragment
import com.priretia.mvvmhabit.utils.LanguageType
import com.priretia.mvvmhabit.utils.getLang
import com.priretia.mvvmhabit.utils.set

class RegionNoticeDialog : BaseDialogFragment() {
    lateinit var binding: DialogRegionNoticeBinding

    var listener: ConfirmListener? = null
    override fun getLayoutResId(): Int = R.layout.dialog_region_notice

    override fun initView(fragmentView: View?) {
        fragmentView ?: return
        val bind = DataBindingUtil.bind<DialogRegionNoticeBinding>(fragmentView)
        bind ?: return
        binding = bind

        // The scroll height is given in pt and converted by AdaptScreenUtils: 260 for English and
        // 155 for every other language.
        binding.scroll.layoutParams = binding.scroll.layoutParams.apply {
            height = AdaptScreenUtils.pt2Px(if (getLang(requireContext()) == LanguageType.En) 260f else 155f)
        }

        binding.agree.setOnClickListener {
            agreeClick()
        }
        binding.confirm.setOnClickListener {
            // Stores an expiry moment, now plus DAY7 (604,800,000 ms); nothing is written when the
            // box is unticked.
            if(isAgree){
                set(RECENT_7_DAY, System.currentTimeMillis() + DAY7)
            }
            // The listener fires on every confirm, whether or not the user agreed.
            listener?.onConfirm()
            dismiss()
        }

        val clauses = resources.getString(R.string.evmevex_disclaimer)
        val content = String
            .format(
                resources.getString(R.string.region_limit_rule),
                clauses
            )
        val ssb = SpannableStringBuilder(content)
        // The link span covers the first place where the disclaimer text appears inside the
        // formatted rule text.
        val startIndex = content.indexOf(clauses)
        val endIndex = startIndex.plus(clauses.length)
        // A tap opens the region-limit protocol in BrowserActivity, with the current language and
        // hideHeader=true added to the URL.
        ssb.setSpan(
            object : ClickableSpan() {
                override fun onClick(v: View) {
                    startActivity(
                        Intent(requireContext(), BrowserActivity::class.java)
                            .putExtra(
                                "url",
                                "${NPC.REGION_LIMIT_PROTOCOL}&locale=${getLang(requireContext()).langName}&hideHeader=true"
                            )
                            .putExtra("show_title_bar", true)
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Drops the underline that ClickableSpan draws by default.
                    ds.isUnderlineText = false
                }
            },
            startIndex,
            endIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Colours the same range with mainColor.
        ssb.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.mainColor
                )
            ),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvNoticeContent.text = ssb
        // LinkMovementMethod lets the ClickableSpan receive taps; the transparent highlight hides
        // the press background.
        binding.tvNoticeContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvNoticeContent.highlightColor = Color.TRANSPARENT
    }

    /**
     * Starts false for each new dialog and is flipped only by agreeClick.
     */
    private var isAgree = false
    private fun agreeClick() {
        isAgree = !isAgree
        // Swaps the checkbox icon to match the flag.
        binding.agree.setImageResource(if (isAgree) R.mipmap.ic_register_selected else R.mipmap.ic_register_unselect)
    }

    companion object {
        fun instance(): RegionNoticeDialog = RegionNoticeDialog()
    }
}
