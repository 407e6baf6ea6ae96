/*
 * Lets the user enter new profit and loss trigger prices for one order and submit them through
 * ProfitLossViewModel. The order number comes lazily from the launching intent, and the typed text
 * lives in Compose state inside setContent. On submit, both fields are trimmed and stored in the
 * view model's profitLossSettingData. Only then is editProfitLossToPosition called with the order
 * number and a callback that closes the screen. Toasts from the view model arrive through
 * toastMessageLiveData, which onCreate observes before any content is set.
 */
package com.priretia.main.contract.history

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.galvavex.common.core.BaseActivity2
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.White
import com.galvavex.common.ui.compose.AppBar
import com.priretia.main.R
import com.priretia.main.contract.ContractModule
import com.priretia.main.contract.profit_loss.ProfitLossParams
import com.priretia.main.contract.profit_loss.ProfitLossViewModel
import com.priretia.mvvmhabit.utils.showToast

/**
 * Changes the trigger prices of a waiting take-profit/stop-loss order, named by the extra
 * [INTENT_EXTRA_MAIN_ORDER_NO]. A price left empty keeps the order's present one (PL.update).
 */
class ContractModifyProfitAndLossActivity : BaseActivity2() {
    companion object {
        /**
         * Callers must put the order number under this key; if it is absent, orderNo is null and
         * the submit button stays disabled.
         */
        const val INTENT_EXTRA_MAIN_ORDER_NO = "intent_extra_main_order_no"
    }

    /**
     * ContractModule.ContractFactory builds the view model, and viewModels scopes it to this
     * activity.
     */
    val viewModel: ProfitLossViewModel by viewModels { ContractModule.ContractFactory() }

    /**
     * Lazy, so the intent is read on first use, during composition, and not at construction; it is
     * null when the extra is missing.
     */
    private val orderNo by lazy { intent.getStringExtra(INTENT_EXTRA_MAIN_ORDER_NO) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTransparent()
        // A message may be a String of text or an Int resource id, and the when ignores any other
        // type.
        viewModel.toastMessageLiveData.observe(this) {
            when (it) {
                is String -> showToast(this, window.decorView.rootView as ViewGroup, it)
                is Int -> showToast(this, window.decorView.rootView as ViewGroup, it)
            }
        }
        setContent {
            GlobalTheme {
                // The values are held by remember, not rememberSaveable, so typed text is kept
                // across recompositions but not when the activity is recreated.
                var profit by remember { mutableStateOf("") }
                var loss by remember { mutableStateOf("") }
                Column(modifier = Modifier.fillMaxSize().background(White)) {
                    AppBar(
                        leftImg = R.mipmap.ic_back,
                        title = stringResource(R.string.stop_profit_loss),
                        onLeftClick = { finish() }
                    )
                    Column(modifier = Modifier.padding(15.dp)) {
                        // KeyboardType.Decimal only picks the soft keyboard; onValueChange stores
                        // whatever text arrives, unchanged.
                        OutlinedTextField(
                            value = profit,
                            onValueChange = { profit = it },
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = { Text(stringResource(R.string.profit_price)) },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        OutlinedTextField(
                            value = loss,
                            onValueChange = { loss = it },
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = { Text(stringResource(R.string.loss_price)) },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        Button(
                            onClick = { submit(profit, loss) },
                            enabled = !orderNo.isNullOrEmpty() && (profit.isNotBlank() || loss.isNotBlank()),
                            modifier = Modifier.fillMaxWidth().height(44.dp)
                        ) {
                            Text(stringResource(com.galvavex.common.R.string.submit_))
                        }
                    }
                }
            }
        }
    }

    /**
     * Whitespace-only or empty input becomes null after trim. For example, profit " 100 " and loss
     * "" give ProfitLossParams("100", null).
     */
    private fun submit(profit: String, loss: String) {
        viewModel.profitLossSettingData = ProfitLossParams(
            profitTriggerPrice = profit.trim().ifEmpty { null },
            lessTriggerPrice = loss.trim().ifEmpty { null }
        )
        // The prices reach the view model only through profitLossSettingData, because this call
        // takes just the order number and a callback, so the assignment must come first. A null
        // orderNo returns without sending.
        viewModel.editProfitLossToPosition(orderNo ?: return) { finish() }
    }
}
