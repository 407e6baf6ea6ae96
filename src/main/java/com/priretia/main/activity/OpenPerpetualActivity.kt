/*
 * Runs a two-option, six-question quiz and an agreement checkbox that together gate a request
 * setting usdtTradeStatus to 1. Each option tap recolours that question's pair through isChecked,
 * records in the question's flag whether the accepted option was chosen, and calls ableColor to
 * enable the submit button. onOpenContractClick then either sends the open request, when the box
 * is ticked and all six flags hold, or marks wrong answers and locks the options until
 * onReAnswerClick clears them. Server replies return through initServerResponse keyed by request
 * type: a successful open (type 1) starts a user-info fetch (type 2), whose result is saved before
 * the screen closes.
 */
package com.priretia.main.activity

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.priretia.main.R
import com.priretia.main.databinding.ActivityOpenPerpetualBinding
import com.priretia.main.viewmodel.AssetVm
import com.priretia.mvvmhabit.entity.UserInfoEntity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.NPC
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.noober.background.drawable.DrawableCreator

import me.goldze.mvvmhabit.utils.SPUtils

class OpenPerpetualActivity : BaseA<ActivityOpenPerpetualBinding, AssetVm>() {
    companion object {
        /**
         * Request type for the user-info fetch, matched in initServerResponse to save the entity
         * and close; the open request uses the literal type 1.
         */
        const val REQUEST_USER_INFO = 2
    }

    /**
     * One flag per question, true only when that question's last tap chose its accepted option:
     * option 1 for questions 1, 2, 4, 5 and 6, option 2 for question 3. Untapped questions stay
     * false.
     */
    private var correctAnswer = false
    private var correctAnswerTwo = false
    private var correctAnswerThree = false
    private var correctAnswerFour = false
    private var correctAnswerFive = false
    private var correctAnswerSix = false
    /**
     * Agreement checkbox state, toggled by taps on i_agree_text; submission only shows a toast
     * while it is false.
     */
    private var  iAgree = false

    /**
     * Icon for an unselected option and for the unticked agreement box; initFlow swaps it to the
     * day variant when THEME_TYPE is 0.
     */
    var iconImage = R.mipmap.icon_answer_success
    /**
     * Set by ableColor on the first option tap and never cleared in this class, so one tapped
     * answer lets onOpenContractClick go on to its checks.
     */
    var ableButton = false
    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_open_perpetual
    }

    override fun initFlow(): Int {
        // Exposes this activity to the layout as its handler variable.
        binding.setHandler(this)
        setStatuBarPading(1)
        setNaviTitle(
            202,
            resources.getString(R.string.open_title)
        )
        setStatusBarColor(R.color.white, R.color.main_dark_bg)
        setNaviLeftImg(0, R.drawable.cr_back_icon)
        // Night default, replaced with white together with the day icon when THEME_TYPE is 0.
        var color = R.color.main_dark_bg

        // theme type 0 is the day theme
        if (SPUtils.getInstance().getInt("THEME_TYPE") == 0) {
            color = R.color.white
            iconImage = R.mipmap.icon_answer_success_day
        }
        binding.actionBar.layoutNavi3.setBackgroundColor(ContextCompat.getColor(activity, color))
        initStr()
        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        val success = common.success()
        // Failed responses are ignored, leaving the screen open with no message.
        if (success) {
            when (common._type) {
                // Type 1 is the reply to openContractStatus; it chains the type 2 fetch, so the
                // screen closes only after that fetch also succeeds.
                1 -> {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                        .show(getString(R.string.open_success))
                    fetchUserInfo()
                }
                REQUEST_USER_INFO -> {
                    val data = common.data
                    // The cast throws if data is null or of another type, in which case finish is
                    // not reached.
                    GM.saveUserInfo(data as UserInfoEntity)
                    finish()
                }
            }
        }
        return 0
    }

    override fun onClickView(view: View) {
        super.onClickView(view)
        //1
        if (view.id == R.id.answer_opt1) {
            // Each branch selects the tapped option's icon, deselects its partner and overwrites
            // the question's flag, so only the last tap per question counts; tapping opt2 then
            // opt1 on question 1 leaves correctAnswer true.
            isChecked(binding.answerOpt1, binding.answerOpt2)
            correctAnswer = true
            ableColor()
        }
        if (view.id == R.id.answer_opt2) {
            isChecked(binding.answerOpt2, binding.answerOpt1)
            correctAnswer = false
            ableColor()
        }

        //2
        if (view.id == R.id.answer_opt1_two) {
            isChecked(binding.answerOpt1Two, binding.answerOpt2Two)
            correctAnswerTwo = true
            ableColor()
        }
        if (view.id == R.id.answer_opt2_two) {
            isChecked(binding.answerOpt2Two, binding.answerOpt1Two)
            correctAnswerTwo = false
            ableColor()
        }

        //3
        if (view.id == R.id.answer_opt1_three) {
            // Question 3 is reversed: option 1 clears the flag and option 2 sets it.
            isChecked(binding.answerOpt1Three, binding.answerOpt2Three)
            correctAnswerThree = false
            ableColor()
        }
        if (view.id == R.id.answer_opt2_three) {
            isChecked(binding.answerOpt2Three , binding.answerOpt1Three)
            correctAnswerThree = true
            ableColor()
        }

        //4
        if (view.id == R.id.answer_opt1_four) {
            isChecked(binding.answerOpt1Four , binding.answerOpt2Four)
            correctAnswerFour= true
            ableColor()
        }
        if (view.id == R.id.answer_opt2_four) {
            isChecked(binding.answerOpt2Four , binding.answerOpt1Four)
            correctAnswerFour = false
            ableColor()
        }

        //5
        if (view.id == R.id.answer_opt1_five) {
            isChecked(binding.answerOpt1Five , binding.answerOpt2Five)
            correctAnswerFive = true
            ableColor()
        }
        if (view.id == R.id.answer_opt2_five) {
            isChecked(binding.answerOpt2Five , binding.answerOpt1Five)
            correctAnswerFive = false
            ableColor()
        }

        //6
        if (view.id == R.id.answer_opt1_six) {
            isChecked(binding.answerOpt1Six , binding.answerOpt2Six)
            correctAnswerSix = true
            ableColor()
        }
        if (view.id == R.id.answer_opt2_six) {
            isChecked(binding.answerOpt2Six , binding.answerOpt1Six)
            correctAnswerSix = false
            ableColor()
        }


        // Ticked shows icon_agree tinted mainColor; unticked restores iconImage with no tint. This
        // branch does not call ableColor, so ticking alone leaves the submit button disabled.
        if (view.id == R.id.i_agree_text){
            if (!iAgree){
                binding.iAgreeText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_agree),null,null,null)
                binding.iAgreeText.compoundDrawableTintList = resources.getColorStateList(R.color.mainColor)
                iAgree =true
            }else{
                binding.iAgreeText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, iconImage),null,null,null)
                binding.iAgreeText.compoundDrawableTintList = null
                iAgree =false
            }

        }

    }

    /**
     * Gives one view of a pair the selected look and the other the unselected look; clearing the
     * tint lets the unselected drawable show its own colours.
     */
    private fun isChecked(check: TextView,unCheck:TextView){
        //选中的
        check.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_agree),null,null,null)
        check.compoundDrawableTintList = resources.getColorStateList(R.color.mainColor)
        //未选中的
        unCheck.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, iconImage),null,null,null)
        unCheck.compoundDrawableTintList = null
    }

    /**
     * Marks an option wrong with the error icon and tint; reAnswer undoes this by restoring
     * iconImage on every option.
     */
    private fun errChecked(errCheck: TextView){
        errCheck.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_answer_error),null,null,null)
        errCheck.compoundDrawableTintList = resources.getColorStateList(R.color._D83B66)
    }

    /**
     * Does nothing until ableButton is set. With the box unticked it only shows a toast; with all
     * six flags true it sends the open request; otherwise it marks wrong options, locks them and
     * swaps the submit button for the re-answer button. Returns false on every path.
     */
    fun onOpenContractClick(): Boolean {
        if (ableButton) {
            if (!iAgree){
                //需要勾选同意的才能继续
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(resources.getString(R.string.please_agree))
            }else{
                if (correctAnswer && correctAnswerTwo && correctAnswerThree && correctAnswerFour
                    && correctAnswerFive && correctAnswerSix){
                    //答案都是对的
                    openContractStatus()
                }else{
                    //答案是错的
                    isAnswer()
                    // isAnswer has to read the flags before this call, because btnClickable resets
                    // all six to false.
                    btnClickable(false)
                    binding.reAnswer.visibility = View.VISIBLE
                    binding.openContract.visibility = View.GONE
                }
            }
        }
        return false
    }

    /**
     * Resets every answer flag whatever isCheck is, then sets all twelve option views'
     * clickability to isCheck, so after a re-answer each question must be tapped again to count.
     */
    fun btnClickable(isCheck:Boolean) {
        correctAnswer()
        val views = arrayOf(binding.answerOpt1, binding.answerOpt2 ,binding.answerOpt1Two,binding.answerOpt2Two
            ,binding.answerOpt1Three,binding.answerOpt2Three ,binding.answerOpt1Four,binding.answerOpt2Four
            ,binding.answerOpt1Five,binding.answerOpt2Five ,binding.answerOpt1Six,binding.answerOpt2Six)
        if (!isCheck){
            for (index in views.indices){
                views[index].isClickable = false
            }
        }
        else{
            for (index in views.indices){
                views[index].isClickable = true
            }
        }

    }


    /**
     * Sends request type 1 with usdtTradeStatus set to 1; its reply is handled by the type 1
     * branch of initServerResponse.
     */
    private fun openContractStatus() {
        viewModel.addReuest(
            1,
            true,
            true,
            viewModel.model?.openContractStatus(viewModel.setParams("usdtTradeStatus", 1))
        )
    }

    /**
     * Clears selections and wrong marks, unlocks the options with all flags reset, and swaps the
     * re-answer button back for the submit button. The agreement box keeps its state.
     */
    fun onReAnswerClick():Boolean{
        reAnswer()
        btnClickable(true)
        binding.reAnswer.visibility = View.GONE
        binding.openContract.visibility = View.VISIBLE
        return false
    }

    //标记答错的选项
    private fun isAnswer(){
        // For each question whose flag is false, marks that question's non-accepted option as
        // wrong, even if the question was never tapped; an untouched question 3, for example, gets
        // answerOpt1Three marked.
        if (correctAnswer) {} else  {
            errChecked(binding.answerOpt2)
        }

        if (correctAnswerTwo){} else  {
            errChecked(binding.answerOpt2Two)
        }

        if (correctAnswerThree){} else  {
            errChecked(binding.answerOpt1Three)
        }


        if (correctAnswerFour){} else  {
            errChecked(binding.answerOpt2Four)
        }

        if (correctAnswerFive){} else  {
            errChecked(binding.answerOpt2Five)
        }

        if (correctAnswerSix){} else  {
            errChecked(binding.answerOpt2Six)
        }

    }

    /**
     * Clears all six flags; btnClickable is its only caller here.
     */
    fun correctAnswer(){
        correctAnswer = false
        correctAnswerTwo = false
        correctAnswerThree = false
        correctAnswerFour = false
        correctAnswerFive = false
        correctAnswerSix  = false
    }

    /**
     * Restores the unselected icon with no tint on all twelve options, which removes both
     * selection and error marks.
     */
    private fun reAnswer(){
        val views = arrayOf(binding.answerOpt1, binding.answerOpt2 ,binding.answerOpt1Two,binding.answerOpt2Two
            ,binding.answerOpt1Three,binding.answerOpt2Three ,binding.answerOpt1Four,binding.answerOpt2Four
            ,binding.answerOpt1Five,binding.answerOpt2Five ,binding.answerOpt1Six,binding.answerOpt2Six)
        for (index in views.indices){
            views[index].setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, iconImage),null,null,null)
            views[index].compoundDrawableTintList = null
        }

    }

    /**
     * Colours the tail of the agreement sentence that equals alpex_user_agreement and makes it a
     * link; tapping it routes to /main/Browser with the agreement URL and the title bar hidden.
     */
    private fun initStr() {
        val text = resources.getString(R.string.i_agree_user_agreement)
        val sp = SpannableString(text)
        val clickSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {

                ARouter.getInstance().build("/main/Browser")
                    .withString("url", NPC.USER_AGREEMENT_URL)
                    .withBoolean("show_title_bar", false)
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.text_yellow)
                ds.isUnderlineText = false
            }
        }

        val color = ForegroundColorSpan(resources.getColor(R.color.text_yellow))
        val connStr = resources.getString(R.string.alpex_user_agreement)
        // the agreement name sits at the end of the text
        val myStart = text.length - connStr.length
        // Both spans cover myStart to the end; with a 30-character text and a 10-character name
        // they cover 20 to 30. If connStr were longer than text, myStart would be negative and
        // setSpan would throw.
        sp.setSpan(color, myStart, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(clickSpan, myStart, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.iAgreeText.text = sp
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        binding.iAgreeText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Enables the submit button with a 5pt rounded gradient at angle 0 and a theme-dependent text
     * colour (white when THEME_TYPE is 0), then sets ableButton. The drawable is rebuilt on every
     * option tap.
     */
    private fun ableColor(){
        val color1 = R.color._101013
        val color2 = R.color.white
        val color = if (SPUtils.getInstance().getInt("THEME_TYPE") == 0) color2 else color1
        val aColor = Color.parseColor("#466297")
        val mColor = Color.parseColor("#A3CAF0")
        val  mShape = DrawableCreator.Builder()
            .setCornersRadius(AdaptScreenUtils.pt2Px(5F).toFloat())
            .setGradientColor(aColor, mColor)
            .setGradientAngle(0)
            .build()
        binding.openContract.background = mShape
        binding.openContract.setTextColor(c(color))
        ableButton = true
    }

    /**
     * Runs only after a successful open; its reply saves the user and finishes the activity.
     */
    private fun fetchUserInfo() {
        viewModel.addReuest(REQUEST_USER_INFO, true, true, viewModel.model?.info(viewModel.setParams()))
    }
    override fun initVM(): Class<AssetVm> {
        return AssetVm::class.java
    }

    override fun initArgument(): Int {
        return 0
    }
}
