/*
 * Shows a bottom sheet with a risk-disclosure notice and the contract protocol text, and opens
 * contract trading only after the user ticks an agreement box. When the dialog appears, its
 * container is forced fully expanded, made transparent and made non-draggable. The content is a
 * Compose tree hosted in a ComposeView. The agreement flag lives on the view model: it drives the
 * checkbox, the button colour and the button's guard. When the view model's success event emits
 * true, the listener is told and the sheet dismisses itself.
 */
package com.priretia.main.contract.open

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.compose.ProtocolView
import com.galvavex.common.ui.lineColor
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainTxt
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.priretia.main.contract.ContractModule

class OpenContractProtocolBottomSheet : BottomSheetDialogFragment() {

    /**
     * A plain field that is not saved, so it is null after the system recreates the fragment. If
     * it is null when success arrives, onSuccess is skipped but the sheet still dismisses.
     */
    var listener: OpenContractCallback? = null

    /**
     * Scoped to this fragment and built by ContractModule.ContractFactory. It holds isAgree and
     * openContract, so the checkbox state lasts as long as this fragment's view model does.
     */
    val viewModel by viewModels<OpenContractTradeViewModel> { ContractModule.ContractFactory() }

    companion object {
        /**
         * Takes no arguments. The caller assigns listener on the returned instance before showing
         * it.
         */
        fun instance() = OpenContractProtocolBottomSheet()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState)as BottomSheetDialog
        // The design_bottom_sheet container can only be looked up once the dialog is shown, so the
        // behaviour is configured in the show listener.
        dialog.setOnShowListener {
            // Fully expanded, transparent container, not draggable
            dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let {

                // A transparent container lets the white Compose column's rounded top corners show
                // instead of a rectangular sheet background.
                it.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                // With dragging off, swiping cannot close the sheet. With skipCollapsed set, the
                // sheet never settles at the collapsed peek height.
                with(BottomSheetBehavior.from(it)) {
                    this.state = BottomSheetBehavior.STATE_EXPANDED
                    this.isDraggable = false
                    this.skipCollapsed = true

                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Values of false are ignored. On true, the listener is notified first and then the sheet
        // dismisses, so the callback runs while the fragment is still attached.
        viewModel.openContractSuccessLiveEvent.observe(this) {
            if (it) {
                listener?.onSuccess()
                dismiss()
            }
        }
        // The composition is disposed when the view lifecycle is destroyed rather than when the
        // view detaches.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                GlobalTheme {
                    // The fixed 800dp height is shared out so that the header, checkbox row,
                    // button and spacers keep their sizes and the protocol text gets the rest.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(800.dp)
                            .clip(shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                            .background(Color.White)
                            .padding(horizontal = 15.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        Row(
                            Modifier.height(60.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            common_title(
                                text = stringResource(id = com.priretia.main.R.string.risk_disclosure_notice),
                                color = mainTxt,
                                style = ComposeAppTheme.typography.txtS16B
                            )
                            // A weighted spacer pushes the close icon to the right edge of the
                            // header row.
                            Spacer(modifier = Modifier.weight(1f))
                            // The null indication gives no ripple. Tapping the icon dismisses
                            // without calling the listener, so callers only hear about success.
                            Image(
                                painter = painterResource(id = com.priretia.main.R.mipmap.icon_close),
                                contentDescription = "close",
                                modifier = Modifier
                                    .size(12.dp, 12.dp)
                                    .clickable(remember { MutableInteractionSource() }, null) { dismiss() }
                            )
                        }
                        // weight(1f) plus verticalScroll makes the long protocol text fill the
                        // space between the header and the checkbox, scrolling inside it. maxLines
                        // caps it at 100 lines.
                        common_title(
                            text = stringResource(id = com.priretia.main.R.string.contract_protocol),
                            modifier = Modifier
                                .weight(1f)
                                .verticalScroll(rememberScrollState()),
                            maxLines = 100,
                            color = mainTxt,
                            style = ComposeAppTheme.typography.txtS14N,
                        )
                        // The checkbox reads viewModel.isAgree and writes every toggle straight
                        // back to it. onRouteClick does nothing here.
                        ProtocolView(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(top = 10.dp),
                            isChecked = viewModel.isAgree,
                            style = ComposeAppTheme.typography.txtS12N,
                            commonTxtColor = mainTxt,
                            txt = stringResource(
                                id = com.priretia.main.R.string.protocol_agree
                            ),
                            protocolTxt = "",
                            onCheckedClick = { viewModel.isAgree = it },
                            onRouteClick = {}
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // A tap while not agreed returns without action, matching the lineColor
                        // fill. Otherwise openContract runs, and its outcome arrives only through
                        // openContractSuccessLiveEvent, observed above.
                        OutlinedButton(
                                onClick = {
                                    if (!viewModel.isAgree) return@OutlinedButton
                                    viewModel.openContract()
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(44.dp),
                                shape = RoundedCornerShape(22.dp),
                                colors = ButtonDefaults.buttonColors(
                                        containerColor = if (viewModel.isAgree ) mainBlue else lineColor,
                                    ),
                                    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
                                ) {
                                    // The label is white on both the mainBlue and lineColor fills.
                                    common_title(
                                        text = stringResource(id = com.priretia.main.R.string.open_contract_trad),
                                        color = Color.White,
                                        style = ComposeAppTheme.typography.txtS16B
                                    )
                                }
                        // Bottom space below the button, inside the fixed-height column.
                        Spacer(modifier = Modifier.height(30.dp))
                    }
                }
            }
        }
    }
}
