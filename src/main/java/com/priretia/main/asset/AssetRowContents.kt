/*
 * Compose bodies for the ConstraintLayout rows of the asset screen. Each one runs inside a
 * ConstraintLayoutScope supplied by MultipleAssetFragment and creates its own references. Rows
 * that show a coin place the shared coinHeader (icon plus name). Each amount goes through
 * assetAmountFormat with the fragment's flag, so one toggle masks every row together. tip and
 * value give labels and figures their two text styles, and several placements reuse constraint
 * objects such as ParentTopStartConstraints.
 */
package com.priretia.main.asset

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.priretia.main.R
import com.priretia.mvvmhabit.entity.CoinAccountListBean
import com.priretia.mvvmhabit.utils.assetAmountFormat

/*
 * Contents of the asset screen's ConstraintLayout rows (MultipleAssetFragment). Amounts follow the
 * view model's hideAsset switch.
 */

/* 理财资产表头: asset column on the start side, held amount on the end side */
@Composable
internal fun financialAssetHeaderContent(scope: ConstraintLayoutScope) = with(scope) {
    // The header has only two labels, pinned 15dp from each side and centred vertically.
    val (assetTitle, amountTitle) = createRefs()
    common_title(stringResource(R.string.asset), Modifier.constrainAs(assetTitle) {
        start.linkTo(parent.start, margin = 15.dp)
        centerVerticallyTo(parent)
    }, color = subTxt, style = ComposeAppTheme.typography.txtS12N)
    common_title(stringResource(R.string.keep_amount), Modifier.constrainAs(amountTitle) {
        end.linkTo(parent.end, margin = 15.dp)
        centerVerticallyTo(parent)
    }, color = subTxt, style = ComposeAppTheme.typography.txtS12N)
}

/* 总资产账户行: account icon and name, BTC total above its USDT value, arrow at the end */
@Composable
internal fun MultipleAssetFragment.sumAssetItemContent(
    constraintLayoutScope: ConstraintLayoutScope,
    item: SumAssetInfo,
    btcAmount: String,
    usdtAmount: String
) = with(constraintLayoutScope) {
    // The BTC total hangs 12dp from the top, left of the arrow. The USDT line takes its place from
    // SumAssetArrowConstraints, which is given both the arrow and the BTC text.
    val (icon, title, btc, usdt, arrow) = createRefs()
    Image(painterResource(item.titleImgResource), "account", Modifier.size(20.dp).constrainAs(icon) {
        start.linkTo(parent.start, margin = 15.dp)
        centerVerticallyTo(parent)
    })
    common_title(stringResource(item.titleResource), Modifier.constrainAs(title) {
        start.linkTo(icon.end, margin = 9.dp)
        centerVerticallyTo(parent)
    }, color = mainTxt, style = ComposeAppTheme.typography.txtS14B)
    Image(painterResource(R.mipmap.arrow), "arrow", Modifier.size(7.dp, 11.5.dp).constrainAs(arrow) {
        end.linkTo(parent.end, margin = 15.dp)
        centerVerticallyTo(parent)
    })
    // The unit is appended outside the formatted part, so it stays visible whether or not amounts
    // are hidden.
    common_title("${assetAmountFormat(btcAmount, viewModel.hideAsset)} BTC", Modifier.constrainAs(btc) {
        end.linkTo(arrow.start, margin = 15.dp)
        top.linkTo(parent.top, margin = 12.dp)
    }, color = mainTxt, style = ComposeAppTheme.typography.txtS14B)
    common_title("≈ ${assetAmountFormat(usdtAmount, viewModel.hideAsset)} USDT",
        Modifier.constrainAs(usdt, SumAssetArrowConstraints(arrow, btc)),
        color = subTxt, style = ComposeAppTheme.typography.txtS12N)
}

/* 币种资产行 (spot, fiat, financial): coin icon and name, amount above its USDT value */
@Composable
internal fun MultipleAssetFragment.assetItemContent(
    constraintLayoutScope: ConstraintLayoutScope,
    item: CoinAccountListBean
) = with(constraintLayoutScope) {
    // The amount sits at the end, 9dp from the top, and its USDT value is end-aligned 3dp below
    // it.
    val (coin, amount, usdt) = createRefs()
    coinHeader(coin, item)
    // A null amount is formatted as an empty string.
    common_title(assetAmountFormat(item.amount.orEmpty(), viewModel.hideAsset), Modifier.constrainAs(amount) {
        end.linkTo(parent.end, margin = 15.dp)
        top.linkTo(parent.top, margin = 9.dp)
    }, color = mainTxt, style = ComposeAppTheme.typography.txtS14B)
    common_title("≈ ${assetAmountFormat(item.convertUsdtAmount.orEmpty(), viewModel.hideAsset)} USDT",
        Modifier.constrainAs(usdt) {
            end.linkTo(amount.end)
            top.linkTo(amount.bottom, margin = 3.dp)
        }, color = subTxt, style = ComposeAppTheme.typography.txtS12N)
}

/* 合约资产卡片: equity, available and position margin, then bonus and entrusted margin */
@Composable
internal fun MultipleAssetFragment.contractAssetItemContent(
    constraintLayoutScope: ConstraintLayoutScope,
    item: CoinAccountListBean
) = with(constraintLayoutScope) {
    // Labels (tips) sit above their figures: equity, available and position margin in the first
    // row, bonus and entrusted margin in the second.
    val (coin, equityTip, availableTip, positionTip, equity, available, position) = createRefs()
    val (bonusTip, entrustedTip, bonus, entrusted) = createRefs()
    coinHeader(coin, item)
    // The three first-row labels take their places from the coin reference: start, offset and end.
    tip(R.string.account_equity, Modifier.constrainAs(equityTip, CoinIconStartConstraint(coin)))
    tip(R.string.available_deposit, Modifier.constrainAs(availableTip, CoinIconOffsetConstraint(coin)))
    tip(R.string.position_deposit, Modifier.constrainAs(positionTip, CoinIconEndConstraint(coin)))
    value(item.accountEquity, Modifier.constrainAs(equity, KeepAmountTipConstraint(equityTip)))
    value(item.availableDeposit, Modifier.constrainAs(available, LimitDateTipOffsetConstraint(availableTip)))
    // The position margin is end-aligned 1dp under its label with an inline block, while the other
    // figures reuse named constraints.
    value(item.positionDeposit, Modifier.constrainAs(position) {
        end.linkTo(parent.end, margin = 15.dp)
        top.linkTo(positionTip.bottom, margin = 1.dp)
    })
    tip(R.string.bonus_balance, Modifier.constrainAs(bonusTip, UsdtAssetConstraints(equity)))
    tip(R.string.entrusted_deposit, Modifier.constrainAs(entrustedTip) {
        // The entrusted label starts at a fixed 149.5dp and shares the bonus label's top, so both
        // second-row labels line up.
        start.linkTo(parent.start, margin = 149.5.dp)
        top.linkTo(bonusTip.top)
    })
    value(item.bonusBalance, Modifier.constrainAs(bonus, KeepAmountTipConstraint(bonusTip)))
    value(item.entrustedDepositBalance, Modifier.constrainAs(entrusted, LimitDateTipOffsetConstraint(entrustedTip)))
}

/**
 * The opt-in is needed because the Glide Compose integration marks GlideImage as experimental.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun ConstraintLayoutScope.coinHeader(coin: ConstrainedLayoutReference, item: CoinAccountListBean) {
    // The name reference is created inside the caller's scope, so each row gets its own.
    val name = createRef()
    // A 20dp image clipped with 10dp corners is drawn as a circle. The default coin image shows
    // while loading and when the load fails.
    GlideImage(
        model = item.coinUrl,
        contentDescription = "coin_url",
        modifier = Modifier.size(20.dp).clip(RoundedCornerShape(10.dp)).constrainAs(coin, ParentTopStartConstraints),
        requestBuilderTransform = { it.placeholder(R.mipmap.ic_coin_default).error(R.mipmap.ic_coin_default) }
    )
    common_title(item.coinName.orEmpty(), Modifier.constrainAs(name) {
        start.linkTo(coin.end, margin = 9.dp)
        top.linkTo(coin.top)
        bottom.linkTo(coin.bottom)
    }, color = mainTxt, style = ComposeAppTheme.typography.txtS14B)
}

/**
 * Labels use the secondary text colour and the 12sp style.
 */
@Composable
private fun tip(res: Int, modifier: Modifier) =
    common_title(stringResource(res), modifier, color = subTxt, style = ComposeAppTheme.typography.txtS12N)

/**
 * Figures use the main colour and the 15sp bold style, follow the hideAsset switch, and show a
 * null amount as empty.
 */
@Composable
private fun MultipleAssetFragment.value(amount: String?, modifier: Modifier) =
    common_title(assetAmountFormat(amount.orEmpty(), viewModel.hideAsset), modifier, color = mainTxt,
        style = ComposeAppTheme.typography.txtS15B)
