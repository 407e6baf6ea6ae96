/*
 * Shows a bottom sheet in which the user picks a contract from one of two lists. The Compose view
 * built in onCreateView draws a search field, two tabs and a lazy list of rows. The tab index and
 * the search text live in remembered state. Typing or switching tabs calls into the
 * fragment-scoped MarketContractsViewModel, whose two UI lists feed the rows. Tapping a row posts
 * a ContractClickEvent on the default EventBus and closes the sheet.
 */
package com.priretia.main.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.galvavex.common.R
import com.galvavex.common.ui.indexBg
import com.galvavex.common.ui.lineColor50P
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.white
import com.galvavex.common.ui.compose.DrawerSearchScream
import com.galvavex.common.ui.compose.SimpleTabWithIndicator
import com.priretia.main.contract.ContractModule
import com.priretia.main.contract.MarketListType
import com.priretia.main.data.entity.ContractClickEvent
import com.priretia.main.markets.MarketContractsViewModel
import com.priretia.mvvmhabit.entity.TickersEntity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.greenrobot.eventbus.EventBus

class ContractCoinListSheetDialogFragment : BottomSheetDialogFragment() {
    var bottomSheetDialog:BottomSheetDialog?=null
    /**
     * Scoped to this fragment and built by NewInstanceFactory through its no-argument constructor,
     * so it is a separate instance from the view models other screens hold, and it survives
     * configuration changes.
     */
    val marketViewModel:MarketContractsViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // BottomSheetDialogFragment builds a BottomSheetDialog here, so the cast holds; any other
        // dialog type would throw ClassCastException.
        bottomSheetDialog = dialog as BottomSheetDialog
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // 创建ComposeView
        val composeView = ComposeView(requireContext())
        // The composition is torn down when the fragment's view lifecycle is destroyed, not merely
        // when the ComposeView leaves the window.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        composeView.setContent {
            // Caps the sheet content at three quarters of the height on offer; the inner column
            // fills that box.
            Box(modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.75f),
                contentAlignment = Alignment.TopStart
            ){
                NavigationDrawerContentDialog(marketViewModel.contractMarketUI.list,marketViewModel.contractSelfUI.list)
            }
        }

        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Builds the sheet body: search box, tab strip, divider and the list for the selected tab. The
     * tab index starts at 1, the full contract list. Like the search text, it is held with
     * remember, so both survive recomposition but reset when the composition is created again.
     */
    @Composable
    fun NavigationDrawerContentDialog(contracts:List<TickersEntity>, selfs:List<TickersEntity>){
        //默认选择合约页面
        val selectedTabIndex = remember { mutableIntStateOf(1)}
        val searchTxt = remember{ mutableStateOf("") }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(color = white, shape = RoundedCornerShape(0.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(18.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 15.dp),
                contentAlignment = Alignment.CenterStart
            ){
                DrawerSearchScream(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(color = indexBg,
                            shape = RoundedCornerShape(20.dp))
                        .padding(horizontal = 15.dp), indexBg,searchTxt.value, subTxt,{
                        // The state is written first so the field shows the raw input, while the
                        // view model gets an uppercased copy: typing "btc" searches for "BTC".
                        searchTxt.value = it

                        // The query goes to the list of the tab now shown: index 0 searches the
                        // self-chosen contracts, and any other index searches the full list.
                        if (selectedTabIndex.intValue == 0){
                            marketViewModel.selfSearch(searchTxt.value.uppercase())

                        }else{
                            marketViewModel.search(searchTxt.value.uppercase())

                        }
                    })
            }
            Spacer(modifier = Modifier.height(10.dp))
            // The two labels map to index 0 and 1 in this order, matching the index checks in the
            // search callback and in the list below.
            SimpleTabWithIndicator(
                modifier = Modifier
                    .wrapContentWidth()
                    .height(35.dp)
                    .padding(horizontal = 15.dp),
                items = arrayListOf(R.string.self_choose, R.string.u_standard),
                itemSpacing = 14.dp,
                selectedTabIndex = selectedTabIndex.intValue,
                isIndicatorWidthAuto = true,
                textColor = mainTxt,
                onValueChange = {
                    selectedTabIndex.intValue = it
                    searchTxt.value = ""
                    marketViewModel.initMarketType(if (selectedTabIndex.intValue == 0) MarketListType.SelfContractMarket else MarketListType.ContractMarket)

                    if(selectedTabIndex.intValue == 0){
                        // On a tab change the index is stored, the search text is cleared and the
                        // market type is set before this fetch, so the box is empty when the new
                        // tab's data is requested: tab 0 loads the self-chosen markets, tab 1 the
                        // contracts.
                        marketViewModel.getSelfMarkets(MarketListType.SelfContractMarket)
                    }else marketViewModel.getContracts()

                }
            )
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp),
                color = lineColor50P
            )
            ConstraintLayout(modifier = Modifier) {
                val list = createRef()
                // tab 0 lists the self-chosen contracts, tab 1 all contracts
                val entities = if (selectedTabIndex.intValue == 0) selfs else contracts
                val marketType = if (selectedTabIndex.intValue == 0) MarketListType.SelfContractMarket else MarketListType.ContractMarket
                LazyColumn(modifier = Modifier.constrainAs(list) {
                    top.linkTo(parent.top)
                }) {
                    // Items carry no key, so rows are tracked by position, and state remembered
                    // inside a row stays with its position when the list changes.
                    items(entities) { entity ->
                        ContractItem(item = entity, marketType = marketType)
                    }
                }
            }

        }
    }
    /**
     * Draws one 50 dp row with the contract's coinMarket 15 dp from the start, centred vertically;
     * a null coinMarket shows as an empty label. The background follows isClicked, not isSelected.
     */
    @Composable
    fun  ContractItem(
        item: TickersEntity,
        isClicked:Boolean = false,
        marketType: MarketListType,
    ){
        val scope = rememberCoroutineScope()
        // Computed once, when the row enters composition: true when this row's coinMarket equals
        // the one in ContractModule.currentTickerCache. Because remember has no key, a later
        // change to the item or to the cache does not recompute it.
        val isSelected = remember {
            mutableStateOf(item.coinMarket == ContractModule.currentTickerCache.coinMarket)
        }
        ConstraintLayout(modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(color = if (isClicked) lineColor50P else white)
            .clickable {
                // The row's own isSelected state is handed over so the handler can set it before
                // the sheet closes.
                onContractItemClick(
                    entity = item,
                    isSelected
                )
            }
        ) {
            val name = createRef()
            Text(
                text = item.coinMarket ?: "",
                color = mainTxt,
                modifier = Modifier.constrainAs(name) {
                    start.linkTo(parent.start, 15.dp)
                    centerVerticallyTo(parent)
                }
            )
        }
    }

    /**
     * A tapped contract becomes the selected one and is posted as the pair to switch to (as the
     * contract lists do); the sheet then closes.
     */
    fun onContractItemClick(entity: TickersEntity, isSelected: MutableState<Boolean>) {
        isSelected.value = true
        EventBus.getDefault().post(ContractClickEvent(1, entity.coinMarket, entity))
        dismiss()
    }
}
