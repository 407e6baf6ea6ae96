/*
 * Lays out one financial order row inside a ConstraintLayout scope supplied by the caller. The top
 * line holds a coin icon and name, with an arrow at the far end. Below are three title and value
 * columns: held amount, term and estimated income. Each child takes a ref from createRefs and is
 * placed against the parent, the icon or its own title. Amount and income text go through
 * assetAmountFormat together with the fragment view model's hideAsset flag.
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
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.priretia.mvvmhabit.entity.FinancialOrderEntity
import com.priretia.mvvmhabit.utils.assetAmountFormat

class FinancialOrderRowContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val item: FinancialOrderEntity,
    private val fragment: MultipleAssetFragment
) {
  @OptIn(ExperimentalGlideComposeApi::class)
  @Composable
  operator fun invoke() {
    // Clears references from an earlier composition, so createRefs below hands out a fresh set
    // each time the row recomposes.
    scope.reset()
    // Refs are assigned by position, so the order of these names decides which ref each composable
    // gets.
    val (coin, coinName, keepMoneyTitle, keepMoney, dateTitle, date, interest, profit,
        unusedRef, arrow) = scope.createRefs()
    // A 20dp square with a 10dp corner radius, half its side, clips the icon to a circle.
    var coinModifier = Modifier.size(20.dp).clip(RoundedCornerShape(10.dp))
    coinModifier = with(scope) {
      coinModifier.constrainAs(coin) {
        top.linkTo(anchor = parent.top, margin = 11.5.dp)
        this.start.linkTo(anchor = parent.start, margin = 15.dp)
      }
    }
    val coinIconModifier = coinModifier
    // Placeholder and error both use the default coin icon, so a slow or failed load still shows
    // an image. override(100) sets the decode size to 100 pixels, thumbnail(0.1f) loads a
    // tenth-size preview first, and DiskCacheStrategy.ALL keeps both source and transformed data
    // on disk.
    GlideImage(
	    modifier = coinIconModifier,
	    model = item.iconUrl,
	    contentDescription = "coin_url",
	    requestBuilderTransform = {
	      it
	      	.placeholder(R.mipmap.ic_coin_default)
	      	.error(R.mipmap.ic_coin_default)
	      	.override(100)
	      	.thumbnail(0.1f)
	      	.skipMemoryCache(false)
	      	.diskCacheStrategy(DiskCacheStrategy.ALL)
	      	.centerCrop()
	    },
	)
    // Linking both top and bottom to the icon centres the name vertically beside it.
    val coinNameModifier = with(scope) {
      Modifier.constrainAs(coinName) {
        start.linkTo(coin.end, margin = 9.dp)
        top.linkTo(coin.top)
        bottom.linkTo(coin.bottom)
      }
    }
    common_title(item.coinName.orEmpty(), coinNameModifier, color = mainTxt, style =
        ComposeAppTheme.typography.txtS14B)
    var arrowModifier = Modifier.size(7.dp, 11.5.dp)
    arrowModifier = with(scope) {
      arrowModifier.constrainAs(arrow) {
        top.linkTo(anchor = parent.top, margin = 14.5.dp)
        this.end.linkTo(anchor = parent.end, margin = 15.dp)
      }
    }
    val arrowImageModifier = arrowModifier
    Image(
	    modifier = arrowImageModifier,
	    painter = painterResource(R.mipmap.arrow),
	    contentDescription = "arrow",
	)
    // The left column starts at the icon's left edge, directly under the icon.
    val keepMoneyTitleModifier = with(scope) {
      Modifier.constrainAs(keepMoneyTitle) {
        start.linkTo(coin.start)
        this.top.linkTo(coin.bottom)
      }
    }
    common_title(stringResource(R.string.keep_amount), keepMoneyTitleModifier, color = subTxt,
        style = ComposeAppTheme.typography.txtS12N)
    val keepMoneyModifier = with(scope) {
      Modifier.constrainAs(keepMoney) {
        start.linkTo(keepMoneyTitle.start)
        this.top.linkTo(keepMoneyTitle.bottom, margin = 10.dp)
      }
    }
    // Held amount is amount minus ransomAmount, with null fields read as "0". For example, "100.5"
    // minus "20" gives "80.5". toPlainString prevents exponent notation. A non-numeric string
    // makes toBigDecimal throw NumberFormatException.
    common_title(assetAmountFormat((item.amount ?: "0").toBigDecimal().subtract((item.ransomAmount
        ?: "0").toBigDecimal()).toPlainString(), fragment.viewModel.hideAsset), keepMoneyModifier,
        color = mainTxt, style = ComposeAppTheme.typography.txtS15B)
    // Linking start and end to the parent centres the middle column horizontally in the row.
    val dateTitleModifier = with(scope) {
      Modifier.constrainAs(dateTitle) {
        this.start.linkTo(parent.start)
        this.end.linkTo(parent.end)
        this.top.linkTo(coin.bottom)
      }
    }
    // A subscribeType of 0 puts the current_date label into the limit_date_ format; any other
    // value uses regular_date.
    common_title(String.format(stringResource(R.string.limit_date_), stringResource(if (item.subscribeType == 0)
        R.string.current_date else R.string.regular_date)), dateTitleModifier, color = subTxt,
        style = ComposeAppTheme.typography.txtS12N)
    val dateModifier = with(scope) {
      Modifier.constrainAs(date) {
        this.start.linkTo(dateTitle.start)
        this.top.linkTo(dateTitle.bottom, margin = 10.dp)
      }
    }
    // The same subscribeType test is used here: 0 shows the savings_account text, and any other
    // value shows the deadline followed by the day text. For example, a deadline of 30 gives "30"
    // plus the day_txt string.
    common_title(if (item.subscribeType == 0) stringResource(R.string.savings_account) else
        """${item.deadline} ${stringResource(R.string.day_txt)}""", dateModifier, color =
        mainTxt, style = ComposeAppTheme.typography.txtS15B)
    // The right column sits 15dp from the parent end, with its top level with the other titles at
    // the icon's bottom.
    val interestModifier = with(scope) {
      Modifier.constrainAs(interest) {
        this.end.linkTo(anchor = parent.end, margin = 15.dp)
        top.linkTo(coin.bottom)
      }
    }
    // The payout coin name is filled into the estimated_income_ format string.
    common_title(String.format(stringResource(R.string.estimated_income_), item.payCoinName),
        interestModifier, color = subTxt, style = ComposeAppTheme.typography.txtS12N)
    val profitModifier = with(scope) {
      Modifier.constrainAs(profit) {
        this.end.linkTo(anchor = parent.end, margin = 15.dp)
        // Only 1dp separates this value from its title, while the other two columns use 10dp.
        this.top.linkTo(interest.bottom, margin = 1.dp)
      }
    }
    // A null income becomes an empty string before it is formatted with the same hideAsset flag.
    common_title(assetAmountFormat(item.income.orEmpty(), fragment.viewModel.hideAsset),
        profitModifier, color = mainTxt, style = ComposeAppTheme.typography.txtS15B)
  }
}
