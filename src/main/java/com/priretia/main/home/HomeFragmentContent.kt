/*
 * Builds the home screen in Compose. The outer function keeps two integer states and the
 * ConstraintLayout machinery (measurer, scope, remeasure flag) in the composition's remembered
 * slots, derives a measure policy from them and hands ConstraintLayoutContent to
 * MultiMeasureLayout. ConstraintLayoutContent asks the fragment's marketViewModel for market,
 * coin, contract and financial data, sets the market type from the self tab index, and emits a
 * Column with the fragment's header above a RefreshLayout. Both tab states are passed down to
 * HomeRefreshContent, so one pair of state objects is shared by the whole tree. Every start group
 * call must be closed in reverse order.
 */
package com.priretia.main.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutKt
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

import com.galvavex.common.ui.compose.RefreshLogoViewKt
import com.priretia.main.contract.MarketListType

internal class HomeFragmentContent(
    private val homeFragment: HomeFragment,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The body runs unless the masked change flags equal 2 and the composer allows skipping;
        // for example i = 2 gives 2 and 11 = 2, so a skipping composer jumps to the group end,
        // while i = 3 gives 3 and is composed.
        if (i and 11 != 2 || !composer.skipping) {
            // Trace events are emitted only while a trace is recording, and the end event at the
            // bottom is guarded the same way so the two stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1916955598,
                    i,
                    -1,
                    "com.priretia.main.home.HomeFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (HomeFragment.kt:283)"
                )
            }
            composer.startReplaceableGroup(862837709)
            // A remembered slot is Composer.Empty only on first composition, so this state starts
            // at 0 once and then survives recompositions; it is passed down as tabIndex.
            var rememberedValue = composer.rememberedValue()
            if (rememberedValue == Composer.Empty) {
                rememberedValue = mutableIntStateOf(0)
                composer.updateRememberedValue(rememberedValue)
            }
            val mutableIntState = rememberedValue as MutableIntState
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(862841197)
            // Same pattern as the slot above, giving a second independent state starting at 0 that
            // is passed down as selfTabIndex.
            var rememberedValue2 = composer.rememberedValue()
            if (rememberedValue2 == Composer.Empty) {
                rememberedValue2 = mutableIntStateOf(0)
                composer.updateRememberedValue(rememberedValue2)
            }
            val mutableIntState2 = rememberedValue2 as MutableIntState
            composer.endReplaceableGroup()
            val fragment = homeFragment
            composer.startReplaceableGroup(-270267587)
            ComposerKt.sourceInformation(composer, "C(ConstraintLayout)P(1,2)")
            val modifier: Modifier = Modifier
            composer.startReplaceableGroup(-3687241)
            ComposerKt.sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
            // The measurer is remembered so the constraint solver state persists across
            // recompositions instead of being rebuilt on every pass.
            var rememberedMeasurer = composer.rememberedValue()
            if (rememberedMeasurer == Composer.Empty) {
                rememberedMeasurer = Measurer()
                composer.updateRememberedValue(rememberedMeasurer)
            }
            composer.endReplaceableGroup()
            val measurer = rememberedMeasurer as Measurer
            composer.startReplaceableGroup(-3687241)
            ComposerKt.sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
            // One scope object is kept for the composition's lifetime; ConstraintLayoutContent
            // resets it at the start of every pass.
            var rememberedScope = composer.rememberedValue()
            if (rememberedScope == Composer.Empty) {
                rememberedScope = ConstraintLayoutScope()
                composer.updateRememberedValue(rememberedScope)
            }
            composer.endReplaceableGroup()
            val scope = rememberedScope as ConstraintLayoutScope
            composer.startReplaceableGroup(-3687241)
            ComposerKt.sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
            // The remeasure flag starts false and is handed to the measure policy together with
            // the scope and measurer.
            var rememberedRemeasure = composer.rememberedValue()
            if (rememberedRemeasure == Composer.Empty) {
                rememberedRemeasure = mutableStateOf(false)
                composer.updateRememberedValue(rememberedRemeasure)
            }
            composer.endReplaceableGroup()
            // Yields the measure policy for the layout and a callback that ConstraintLayoutContent
            // calls when the scope's helpers hash changes.
            @Suppress("UNCHECKED_CAST")
            val pair: Pair<MeasurePolicy, Function0<Unit>> = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(
                257,
                scope,
                rememberedRemeasure as MutableState<Boolean>,
                measurer,
                composer,
                4544
            )
            val policy = pair.component1()
            val onHelpersChanged = pair.component2()
            // The semantics modifier exposes the measurer as designInfoProvider, and the content
            // lambda is the ConstraintLayoutContent built from the remembered scope and both tab
            // states.
            LayoutKt.MultiMeasureLayout(
                modifier.semantics { designInfoProvider = measurer },
                ComposableLambdaKt.composableLambda(
                    composer,
                    -819894182,
                    true,
                    ConstraintLayoutContent(
                        scope = scope,
                        changed = 0,
                        onHelpersChanged = onHelpersChanged,
                        homeFragment = fragment,
                        selfTabIndex = mutableIntState2,
                        tabIndex = mutableIntState
                    )
                ),
                policy,
                composer,
                48,
                0
            )
            // Closes the group opened before the ConstraintLayout setup.
            composer.endReplaceableGroup()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/**
 * Content of the home constraint layout: loads the market data and shows the header above the refreshable list.
 */
internal class ConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: Function0<Unit>,
    private val homeFragment: HomeFragment,
    private val selfTabIndex: MutableIntState,
    private val tabIndex: MutableIntState,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Same skip rule as the outer function: masked flags equal to 2 on a skipping composer
        // skip the whole content.
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The helpers hash is captured before reset so that, once the content has been built,
            // a difference can be detected at the end of this pass.
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            val layoutScope = scope
            composer.startReplaceableGroup(719093521)
            // These view model requests run every time this body composes, not only on first
            // composition.
            homeFragment.marketViewModel.getSelfMarkets(MarketListType.SelfCoinMarket)
            homeFragment.marketViewModel.getSelfMarkets(MarketListType.SelfContractMarket)
            homeFragment.marketViewModel.getCoins()
            homeFragment.marketViewModel.getContracts()
            homeFragment.marketViewModel.getFinancialList()
            // Reading intValue during composition registers the read, so a later change to
            // selfTabIndex recomposes this body and repeats the requests above.
            homeFragment.initMarketType(selfTabIndex.intValue)
            layoutScope.createRefs().component1()
            composer.startReplaceableGroup(-483455358)
            ComposerKt.sourceInformation(composer, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo")
            val modifier: Modifier = Modifier
            // The Column stacks children from the top and aligns them to the start edge.
            val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            ComposerKt.sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh")
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val materializer = LayoutKt.modifierMaterializerOf(modifier)
            // Node emission needs a real applier; otherwise invalidApplier is called before any
            // node is created.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(policy, ComposeUiNode.SetMeasurePolicy)
            updater.set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written to the node only on insertion or when it differs
            // from the remembered one, which avoids redundant updates.
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                composer.updateRememberedValue(currentCompositeKeyHash)
                composer.apply(currentCompositeKeyHash, setCompositeKeyHash)
            }
            // Applies the Column's modifier to the node before its children are emitted.
            materializer(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            ComposerKt.sourceInformationMarkerStart(composer, 276693570, "C77@3893L9:Column.kt#2w3rfo")
            // The header is emitted first, so in the Column it sits above the refreshable area.
            homeFragment.HomeHeader(composer, 8)
            // RefreshLayout gets HomeRefreshAction bound to the fragment and HomeRefreshContent,
            // which receives both tab states.
            RefreshLogoViewKt.RefreshLayout(
                null,
                HomeRefreshAction(homeFragment),
                ComposableLambdaKt.composableLambda(
                    composer,
                    -1693577457,
                    true,
                    HomeRefreshContent(homeFragment, tabIndex, selfTabIndex)
                ),
                composer,
                384,
                1
            )
            // The closing calls run in reverse order of the openings: the marker, the children
            // group, the node, then the Layout, Column and content groups.
            ComposerKt.sourceInformationMarkerEnd(composer)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // If building the content changed the helpers hash, the callback returned with the
            // measure policy is invoked.
            if (scope.helpersHashCode != helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
