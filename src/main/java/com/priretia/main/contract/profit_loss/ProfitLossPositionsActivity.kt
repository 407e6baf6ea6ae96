package com.priretia.main.contract.profit_loss

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.galvavex.common.core.BaseActivity2
import com.galvavex.common.ui.GlobalTheme
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.utils.getContractTickers
import com.priretia.mvvmhabit.utils.showToast

class ProfitLossPositionsActivity : BaseActivity2() {

    val viewModel: ProfitLossViewModel by viewModels()
    private val position by lazy {
        intent.getParcelableExtra<ContractKeepPositionEntity>("position_data")
    }
    /**
     * Looked up once, on first use. It stays null if there are no tickers or none matches the
     * position's coinMarket.
     */
    val ticker by lazy {
        getContractTickers()?.find {
            it.coinMarket == position?.coinMarket
        }
    }

    /**
     * Any toast posted by the view model is shown only while this screen's lifecycle is active.
     */
    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)
        setStatusBarTransparent()
        viewModel.toastMessageLiveData.observe(this) {
            // A String is shown as text and an Int as a string resource; values of any other type
            // are ignored.
            if (it is String) {
                showToast(this, window.decorView.rootView as ViewGroup, it)
            } else if (it is Int) {
                showToast(this, window.decorView.rootView as ViewGroup, it)
            }
        }
        // A value already in the view model is kept when the intent carries no position.
        position?.let {
            viewModel.position = it
        }
        // When no position arrived, the id argument becomes the text "null".
        viewModel.profitLossPositions(
            position?.id.toString(),
            viewModel.position?.coinMarket ?: "",
            arrayOf("1")
        )

        setContent {
            GlobalTheme {
                ProfitLossPositionsActivityContent(this)
            }
        }
    }
}
