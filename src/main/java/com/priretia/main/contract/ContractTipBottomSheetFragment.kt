/*
 * Shows a bottom sheet with two tabs of explanatory tip text, built in Jetpack Compose inside a
 * ComposeView. The `instance` factory writes the starting tab into the fragment arguments, and
 * `defaultIndex` reads it back the first time the composition runs. One remembered `tabIndex`
 * state drives everything else: the header title colors and weights, the underline colors, and
 * which of the two text blocks is visible. Tapping a title writes 0 or 1 into that state, and
 * Compose then recomposes the header and swaps the text block. The close icon dismisses the sheet.
 */
package com.priretia.main.contract

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.clickable_common_text
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.subWhite
import com.priretia.main.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Dialog fragment with no layout XML: all of its UI comes from the ComposeView that `onCreateView`
 * returns.
 */
class ContractTipBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Holds the argument key and the factory, so callers never build the Bundle themselves.
     */
    companion object {

        /**
         * 0: 高级限价
         * 1:止盈止损
         */
        const val DEFAULT_INDEX = "default_index"

        /**
         * Use this instead of the constructor. Fragment arguments are restored when the system
         * recreates the fragment, so the starting tab outlives process death or rotation. Only 0
         * and 1 match a tab; any other value leaves both titles unselected and both text blocks
         * hidden.
         */
        fun instance(index: Int): ContractTipBottomSheetFragment {
            return ContractTipBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putInt(DEFAULT_INDEX, index)
                }
            }
        }

    }


    /**
     * Lazy, so the arguments are read on first use inside `setContent`, after they have been
     * attached. `getInt` already returns 0 when the key is missing, and the elvis only applies
     * when `arguments` itself is null. Either way, a sheet built without the factory opens on tab
     * 0.
     */
    private val defaultIndex by lazy { arguments?.getInt(DEFAULT_INDEX) ?: 0 }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment, so the composition ends when the view is destroyed, even if the
            // fragment instance is kept.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))

            setContent {
                GlobalTheme {
                    // The 355dp minimum height stops the sheet from jumping to a smaller height
                    // when the user switches to a tab with shorter text.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .sizeIn(minHeight = 355.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // `remember` keeps the selected tab across recompositions but not across
                        // recreation. After rotation the sheet starts again from `defaultIndex`,
                        // not from the tab the user last picked.
                        var tabIndex by remember { mutableIntStateOf(defaultIndex) }

                        ConstraintLayout(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(55.dp)
                                .background(color = subWhite)
                        ) {
                            // Five references are created for the two titles, their two underlines
                            // and the close icon. Each underline is laid out relative to its own
                            // title's reference.
                            val (tab1Ref, tab2Ref, line1Ref, line2Ref, closeRef) = createRefs()
                            // Each clickable has its own remembered interaction source and passes
                            // `indication = null`, so taps give no ripple or press highlight.
                            val tab1InteractionSource = remember { MutableInteractionSource() }
                            // The selected title uses `mainTxt` with the bold style `txtS16B`, and
                            // the other uses `subTxt` with `txtS16N`. Both are recomputed whenever
                            // `tabIndex` changes.
                            common_title(
                                text = stringResource(id = R.string.advance_limit_price),
                                modifier = Modifier
                                    .constrainAs(tab1Ref) {
                                        top.linkTo(parent.top)
                                        bottom.linkTo(parent.bottom)
                                        // Only the first title is pinned to the parent's start,
                                        // 15dp in; the second title hangs off the first title's
                                        // end.
                                        start.linkTo(parent.start, 15.dp)
                                    }
                                    .clickable(interactionSource = tab1InteractionSource, indication = null) {
                                        tabIndex = 0
                                    },
                                color = if (tabIndex == 0) {
                                    mainTxt
                                } else {
                                    subTxt
                                },
                                style = if (tabIndex == 0) ComposeAppTheme.typography.txtS16B else ComposeAppTheme.typography.txtS16N
                            )

                            val tab2InteractionSource = remember { MutableInteractionSource() }
                            common_title(
                                text = stringResource(id = R.string.stop_profit_loss),
                                modifier = Modifier
                                    .constrainAs(tab2Ref) {
                                        top.linkTo(parent.top)
                                        bottom.linkTo(parent.bottom)
                                        // The second title is placed 30dp after the first title's
                                        // end, so its position depends on how wide the first
                                        // title's text is.
                                        start.linkTo(tab1Ref.end, 30.dp)
                                    }
                                    .clickable(interactionSource = tab2InteractionSource, indication = null) {
                                        tabIndex = 1
                                    },
                                color = if (tabIndex == 1) {
                                    mainTxt
                                } else {
                                    subTxt
                                },
                                style = if (tabIndex == 1) ComposeAppTheme.typography.txtS16B else ComposeAppTheme.typography.txtS16N
                            )

                            // Linking both start and end to the title centers this 24dp line under
                            // it, whatever the title's width. When the tab is not selected the
                            // line takes `subWhite`, the same color as the header background, so
                            // it blends into the header and only the selected tab looks
                            // underlined.
                            Divider(
                                modifier = Modifier
                                    .width(24.dp)
                                    .height(2.dp)
                                    .constrainAs(line1Ref) {
                                        start.linkTo(tab1Ref.start)
                                        end.linkTo(tab1Ref.end)
                                        bottom.linkTo(parent.bottom)
                                    },
                                color = if (tabIndex == 0) mainBlue else subWhite
                            )

                            // Same centering rule as the first underline, anchored to the second
                            // title.
                            Divider(
                                modifier = Modifier
                                    .width(24.dp)
                                    .height(2.dp)
                                    .constrainAs(line2Ref) {
                                        start.linkTo(tab2Ref.start)
                                        end.linkTo(tab2Ref.end)
                                        bottom.linkTo(parent.bottom)
                                    },
                                color = if (tabIndex == 1) mainBlue else subWhite
                            )

                            val closeInteractionSource = remember { MutableInteractionSource() }
                            // A 12dp icon pinned 15dp from the end and vertically centered in the
                            // 55dp header. It has no ripple, like the titles.
                            Image(
                                painter = painterResource(id = R.mipmap.icon_close),
                                contentDescription = "close",
                                modifier = Modifier
                                    .constrainAs(closeRef) {
                                        top.linkTo(parent.top)
                                        bottom.linkTo(parent.bottom)
                                        end.linkTo(parent.end, 15.dp)
                                    }
                                    .size(12.dp, 12.dp)
                                    .clickable(interactionSource = closeInteractionSource, indication = null) {
                                        // Closes the whole sheet.
                                        dismiss()
                                    }
                            )
                        }

                        // Gap between the 55dp header and whichever text block is showing.
                        Spacer(modifier = Modifier.height(15.dp))

                        // Built on every composition, even while tab 1 is showing, because it sits
                        // outside the visibility block. It joins seven string resources in order.
                        // Each title span and the leading tip use `mainTxt`, and each content span
                        // uses `subTxt`, so the marker, FOK and IOC headings stand out from their
                        // explanations.
                        val tip = buildAnnotatedString {
                            withStyle(style = SpanStyle(color = mainTxt)) {
                                append(stringResource(id = R.string.advance_limit_tip))
                            }
                            withStyle(style = SpanStyle(color = mainTxt)) {
                                append(stringResource(id = R.string.advance_limit_marker_title))
                            }
                            withStyle(style = SpanStyle(color = subTxt)) {
                                append(stringResource(id = R.string.advance_limit_marker_content))
                            }
                            withStyle(style = SpanStyle(color = mainTxt)) {
                                append(stringResource(id = R.string.advance_limit_fok_title))
                            }
                            withStyle(style = SpanStyle(color = subTxt)) {
                                append(stringResource(id = R.string.advance_limit_fok_content))
                            }
                            withStyle(style = SpanStyle(color = mainTxt)) {
                                append(stringResource(id = R.string.advance_limit_ioc_title))
                            }
                            withStyle(style = SpanStyle(color = subTxt)) {
                                append(stringResource(id = R.string.advance_limit_ioc_content))
                            }
                        }

                        // With both transitions set to `None`, the block appears or goes at once
                        // on a tab switch. Only one block is visible at a time because the two
                        // `visible` conditions exclude each other for the values 0 and 1.
                        AnimatedVisibility(
                            visible = tabIndex == 0,
                            enter = EnterTransition.None,
                            exit = ExitTransition.None
                        ) {
                            // `maxLines = 100` together with `TextOverflow.Visible` lets the long
                            // tip wrap over many lines without being cut off.
                            clickable_common_text(
                                text = tip,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 15.dp),
                                overflow = TextOverflow.Visible,
                                maxLines = 100,
                                style = ComposeAppTheme.typography.txtS14N
                            )
                        }

                        AnimatedVisibility(
                            visible = tabIndex == 1,
                            enter = EnterTransition.None,
                            exit = ExitTransition.None
                        ) {
                            // Built inside the visibility scope, so it is only composed while tab
                            // 1 is visible. It joins five resources, alternating `mainTxt` and
                            // `subTxt` and starting and ending with `mainTxt`.
                            val text = buildAnnotatedString {
                                withStyle(
                                    style = SpanStyle(color = mainTxt)
                                ) {
                                    append(stringResource(id = R.string.stop_profit_describe1))
                                }
                                withStyle(
                                    style = SpanStyle(color = subTxt)
                                ) {
                                    append(stringResource(id = R.string.stop_profit_describe2))
                                }
                                withStyle(
                                    style = SpanStyle(color = mainTxt)
                                ) {
                                    append(stringResource(id = R.string.stop_profit_describe3))
                                }
                                withStyle(
                                    style = SpanStyle(color = subTxt)
                                ) {
                                    append(stringResource(id = R.string.stop_profit_describe4))
                                }
                                withStyle(
                                    style = SpanStyle(color = mainTxt)
                                ) {
                                    append(stringResource(id = R.string.stop_profit_describe5))
                                }
                            }
                            // Same width, padding, overflow and style as the first block. Unlike
                            // that block, no `maxLines` is passed here, so line limiting is left
                            // to the parameter's own default.
                            clickable_common_text(
                                text = text,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 15.dp),
                                overflow = TextOverflow.Visible,
                                style = ComposeAppTheme.typography.txtS14N
                            )
                        }
                    }
                }
            }
        }
    }

}
