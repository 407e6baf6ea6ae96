/*
 * Runs a quiz of two-option questions next to an agreement checkbox, and calls the view model's
 * openContract only after every question has an answer, the box is ticked and a check finds no
 * chosen option marked Error. All state lives in OpenContractTradeViewModel. The composables read
 * its QAInfo list and its flags, and click handlers write back to them so Compose redraws. The
 * bottom button moves checkAnswerResult from UnCheck to Error or Correct, and from Error back to
 * UnCheck. A true value on openContractSuccessLiveEvent sets RESULT_OK and closes the screen, so
 * the caller learns the outcome through the activity result.
 */
package com.priretia.main.contract.open

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import com.galvavex.common.core.BaseActivity2
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.lineColor
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainRed
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.white
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.compose.AppBar
import com.galvavex.common.ui.compose.ProtocolView
import com.priretia.main.R
import com.priretia.main.activity.BrowserActivity
import com.priretia.main.contract.AnswerUiState
import com.priretia.main.contract.QAInfo
import com.priretia.mvvmhabit.game.NPC
import com.priretia.mvvmhabit.utils.getLang
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The composable functions are members of the activity, so they can read viewModel directly and
 * start activities from this context.
 */
class OpenContractActivity : BaseActivity2() {
    /**
     * Scoped to this activity through viewModels and built by ContractFactory, so it outlives
     * configuration changes and every composable below shares one instance.
     */
    val viewModel: OpenContractTradeViewModel by viewModels { com.priretia.main.contract.ContractModule.ContractFactory() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarTransparent()
        setContent { GlobalTheme { OpenContractTradeScream() } }
        // Observed with the activity as lifecycle owner. A false value is ignored, and the screen
        // stays open.
        viewModel.openContractSuccessLiveEvent.observe(this) { success ->
            if (success) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Lays the screen out as one column: the app bar, the question list filling the remaining
     * height, and a fixed 100dp footer with the agreement row and the action button.
     */
    @Composable
    fun OpenContractTradeScream() {
        Column(
            Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .background(white)
        ) {
            // The back icon finishes without calling setResult, so the caller gets the default
            // cancelled result.
            AppBar(
                title = stringResource(id = R.string.open_title),
                leftImg = R.mipmap.ic_back,
                onLeftClick = {
                    finish()
                })

            // weight(1f) gives the list only the height that the app bar and the 100dp footer
            // leave, so a long list scrolls inside that space instead of pushing the footer off
            // screen.
            ContractQAScream(
                Modifier
                    .fillMaxWidth()
                    .weight(1f))

            Column(
                Modifier
                    .fillMaxWidth()
                    .shadow(elevation = 1.dp, spotColor = lineColor)
                    .height(100.dp)) {
                // Ticking the box stores the value and recomputes isClickEnable with the same rule
                // the option clicks use: agreed and no question left at choose == -1. For example,
                // agreeing while the choices are [0, -1] still leaves the button grey. The
                // agreement link opens BrowserActivity on NPC.FUTURE_AGREEMENT with the current
                // langName as locale and hideHeader=true added, and passes a title-bar flag and a
                // localized title as extras.
                ProtocolView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 15.dp, top = 14.dp, end = 15.dp),
                    isChecked = viewModel.isAgree,
                    style = ComposeAppTheme.typography.txtS12N,
                    commonTxtColor = mainTxt,
                    txt = stringResource(id = R.string.i_read_and_agree) + stringResource(id = R.string.empty_txt),
                    protocolTxt = stringResource(id = R.string.contract_agreement),
                    onCheckedClick = {
                        viewModel.isAgree = it
                        viewModel.isClickEnable =
                            viewModel.isAgree && viewModel.list.none { it.choose == -1 }
                    },
                    onRouteClick = {
                        val url =
                            NPC.FUTURE_AGREEMENT + "&locale=" + getLang(this@OpenContractActivity).langName + "&hideHeader=true"
                        startActivity(
                            Intent(
                                this@OpenContractActivity,
                                BrowserActivity::class.java
                            ).putExtra("url", url).putExtra("show_title_bar", true)
                                .putExtra(
                                    "title",
                                    resources.getString(R.string.contract_agreement_title)
                                )
                        )
                    }
                )
                Spacer(modifier = Modifier.height(10.dp))

                // The button is never disabled, and isClickEnable only picks its color. onClick
                // repeats the agreement and all-answered test itself, so a tap on the grey button
                // does nothing.
                OutlinedButton(
                    onClick = {
                        if (viewModel.isAgree && viewModel.list.none { it.choose == -1 }) {
                            // The answers are drawn with results. If a chosen option's state is
                            // Error, the result is Error; otherwise Correct is set and openContract
                            // runs on the IO dispatcher.
                            when (viewModel.checkAnswerResult) {
                                CheckAnswerUiState.UnCheck -> {
                                    viewModel.checkAnswer(true)
                                    // An item counts as wrong only when the option its choose
                                    // points at has state Error. For example, choose = 1 with
                                    // answer2 Error gives true, while choose = 0 on that same item
                                    // with answer1 Correct gives false.
                                    val hasWrong = viewModel.list.any {
                                        (it.choose == 0 && it.answer1.state == AnswerUiState.Error) ||
                                            (it.choose == 1 && it.answer2.state == AnswerUiState.Error)
                                    }
                                    if (hasWrong) {
                                        viewModel.updateCheckAnswerResult(CheckAnswerUiState.Error)
                                    } else {
                                        viewModel.updateCheckAnswerResult(CheckAnswerUiState.Correct)
                                        // GlobalScope is not bound to this activity, so
                                        // openContract keeps running if the screen closes first.
                                        // Its outcome comes back through
                                        // openContractSuccessLiveEvent.
                                        GlobalScope.launch(Dispatchers.IO) { viewModel.openContract() }
                                    }

                                }
                                // After a wrong check, the next tap calls resetAnswer,
                                // checkAnswer(false) and initAnswerChoose(true) in that order,
                                // then returns the state to UnCheck so the following tap checks
                                // again. In the Correct state, taps fall into the empty else
                                // branch, so openContract is not launched a second time from here.
                                CheckAnswerUiState.Error -> {
                                    viewModel.resetAnswer()
                                    viewModel.checkAnswer(false)
                                    viewModel.initAnswerChoose(true)
                                    viewModel.updateCheckAnswerResult(CheckAnswerUiState.UnCheck)
                                }

                                else -> {}
                            }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp)
                        .height(44.dp),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = if (viewModel.isClickEnable) mainBlue else lineColor),
                    border = null,
                    contentPadding = PaddingValues(0.dp, 0.dp),
                ) {
                    // The label reads re_answer only in the Error state, which is the state where
                    // a tap starts over. UnCheck and Correct both show open_contract_trad.
                    val style = ComposeAppTheme.typography.txtS16B
                    common_title(
                        stringResource(
                            id = if (viewModel.checkAnswerResult == CheckAnswerUiState.Error)
                                R.string.re_answer
                            else
                                R.string.open_contract_trad
                        ),
                        color = white,
                        style = style,
                    )

                }
            }
        }
    }

    @Composable
    fun ContractQAScream(modifier: Modifier) {
        LazyColumn(modifier) {
            item {}
            items(viewModel.list.size) { index ->
                QAItem(viewModel.list[index], index)
            }
        }
    }

    /**
     * Shows the question text above its two options. The question is a string resource id, and -1
     * is passed when item.question is null.
     */
    @Composable
    fun QAItem(item: QAInfo, index: Int) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp)
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            val style = ComposeAppTheme.typography.txtS14B.copy(lineHeight = 25.sp)
            common_title(stringResource(id = item.question ?: -1), maxLines = 10, color = mainTxt, style = style)
            Spacer(modifier = Modifier.height(15.dp))

            // The flag is passed down for the icons only. AnswerItem's text colors and error
            // labels read viewModel.isShowAnswerResult directly.
            AnswerItem(item, index, viewModel.isShowAnswerResult)

            Spacer(modifier = Modifier.height(10.dp))
        }

    }

    /**
     * Draws the two options of question index as 16dp tappable icons, each with its text and an
     * underlined error label. A choose value of 0 means answer1 and 1 means answer2.
     */
    @Composable
    fun AnswerItem(item: QAInfo, index: Int, isShowAnswerResultTxt: Boolean) {
        var choose = remember {
            mutableIntStateOf(-1)
        }
        // The remembered value is overwritten on every recomposition: -1 while isInitAnswerChoose
        // is set, otherwise the list entry's choose, with null treated as -1. So the list and that
        // flag decide what is shown. While the flag is set, both icons appear unchosen even if the
        // list holds 1.
        choose.intValue =
            if (viewModel.isInitAnswerChoose) -1 else viewModel.list[index].choose ?: -1

        Column {
            Row(verticalAlignment = Alignment.Top) {
                val interactionSource = remember { MutableInteractionSource() }
                Image(
                    painter = if (isShowAnswerResultTxt) {
                        // In result mode the icon depends on the option's state. A chosen Correct
                        // option shows the correct icon, a chosen Error option shows the error
                        // icon, and an unchosen option shows the unchosen icon either way. As an
                        // expression, the when must cover every AnswerUiState value, and these two
                        // branches do.
                        when (item.answer1.state) {
                            AnswerUiState.Correct -> {
                                painterResource(id = if (choose.intValue == 0) R.mipmap.ic_answer_correct else R.mipmap.ic_answer_unchoose)
                            }

                            AnswerUiState.Error -> {
                                painterResource(id = if (choose.intValue == 0) {
                                    // Whenever this branch is composed for a chosen Error option,
                                    // it also sets checkAnswerResult to Error as a side effect of
                                    // drawing.
                                    viewModel.updateCheckAnswerResult(CheckAnswerUiState.Error)
                                    R.mipmap.ic_answer_error
                                } else
                                    R.mipmap.ic_answer_unchoose)
                            }
                        }
                    } else {
                        // Outside result mode, a chosen option always shows the correct icon as a
                        // plain selected mark, whatever its state.
                        painterResource(
                            id = if (choose.intValue == 0) R.mipmap.ic_answer_correct else R.mipmap.ic_answer_unchoose
                        )
                    },
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .size(16.dp)
                        .clickable(interactionSource, null) {
                            // Taps are ignored while results are shown, so choices stay fixed
                            // until the view model leaves result mode.
                            if (viewModel.isShowAnswerResult) return@clickable

                            // Called before the choice is written. The choose computation above
                            // shows -1 whenever isInitAnswerChoose is set, so the new choice can
                            // only appear once that flag is cleared.
                            viewModel.initAnswerChoose(false)
                            choose.value = 0
                            // Stores the choice by replacing the list entry with a copy. The
                            // button rule is then recomputed: for example, answering the last open
                            // question while the box is ticked turns the button blue.
                            viewModel.list[index] = viewModel.list[index].copy(choose = choose.intValue)
                            viewModel.isClickEnable =
                                viewModel.isAgree && viewModel.list.none { q -> q.choose == -1 }
                        })
                Spacer(modifier = Modifier.width(7.dp))
                Row(
                    Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) {
                    // The text turns red only in result mode, when answer1 is Error and
                    // item.choose is 0. This reads the entry passed in as item, not the local
                    // choose state.
                    common_title(
                        stringResource(id = item.answer1.answer),
                        maxLines = 10,
                        color = if (viewModel.isShowAnswerResult && item.answer1.state == AnswerUiState.Error && item.choose == 0) mainRed else mainTxt,
                        style = ComposeAppTheme.typography.txtS14N
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    // Appears under the same three conditions as the red text, so the label and
                    // the color always change together.
                    AnimatedVisibility(
                        modifier = Modifier.padding(top = 4.5.dp),
                        visible = viewModel.isShowAnswerResult && item.answer1.state == AnswerUiState.Error && item.choose == 0
                    ) {
                        Text(
                            text = stringResource(id = R.string.answer_error),
                            color = mainRed,
                            style = ComposeAppTheme.typography.txtS12M.copy(textDecoration = TextDecoration.Underline),
                            maxLines = 1
                        )
                    }

                }


            }
            Spacer(modifier = Modifier.height(12.dp))
            // Mirrors the first row for answer2, with choose value 1. Any change to one row's
            // rules needs the same change in the other.
            Row(verticalAlignment = Alignment.Top) {
                val interactionSource = remember { MutableInteractionSource() }
                Image(
                    painter = if (isShowAnswerResultTxt) {
                        when (item.answer2.state) {
                            AnswerUiState.Correct -> {
                                painterResource(id = if (choose.intValue == 1) R.mipmap.ic_answer_correct else R.mipmap.ic_answer_unchoose)
                            }

                            AnswerUiState.Error -> {
                                // As with answer1, composing a chosen Error option here also sets
                                // checkAnswerResult to Error.
                                painterResource(id = if (choose.intValue == 1) {
                                    viewModel.updateCheckAnswerResult(CheckAnswerUiState.Error)
                                    R.mipmap.ic_answer_error
                                } else
                                    R.mipmap.ic_answer_unchoose)
                            }
                        }
                    } else {
                        painterResource(
                            id = if (choose.intValue == 1) R.mipmap.ic_answer_correct else R.mipmap.ic_answer_unchoose
                        )
                    },
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .size(16.dp)
                        .clickable(interactionSource, null) {
                            // Same guard and write order as the first option, but it stores 1 and
                            // then recomputes the button rule.
                            if (viewModel.isShowAnswerResult) return@clickable
                            viewModel.initAnswerChoose(false)
                            choose.value = 1
                            viewModel.list[index] = viewModel.list[index].copy(choose = choose.intValue)
                            viewModel.isClickEnable =
                                viewModel.isAgree && viewModel.list.none { q -> q.choose == -1 }
                        })

                Spacer(modifier = Modifier.width(7.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) {
                    // Red needs result mode, answer2 in the Error state and item.choose equal to
                    // 1.
                    common_title(
                        stringResource(id = item.answer2.answer),
                        maxLines = 10,
                        color = if (viewModel.isShowAnswerResult && item.answer2.state == AnswerUiState.Error && item.choose == 1) mainRed else mainTxt,
                        style = ComposeAppTheme.typography.txtS14N
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    // Shown under the same conditions as the red answer2 text, so the label and
                    // the color always change together.
                    AnimatedVisibility(
                        modifier = Modifier.padding(top = 4.5.dp),
                        visible = viewModel.isShowAnswerResult && item.answer2.state == AnswerUiState.Error && item.choose == 1
                    ) {
                        Text(
                            text = stringResource(id = R.string.answer_error),
                            color = mainRed,
                            style = ComposeAppTheme.typography.txtS12M.copy(textDecoration = TextDecoration.Underline),
                            maxLines = 1
                        )
                    }
                }


            }

        }
    }

}
