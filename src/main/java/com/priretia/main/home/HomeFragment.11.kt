package com.priretia.main.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.galvavex.common.core.BaseFragment2
import com.galvavex.common.core.ViewState
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.common_txt
import com.galvavex.common.ui.indexBg
import com.galvavex.common.ui.mainTxt
import com.priretia.main.R
import java.math.BigDecimal
import kotlin.math.min

class HomeFragment : BaseFragment2() {

    @Composable
    fun AssetScream() {
        // whether the asset figures are shown or masked
        var assetScreamFlag by remember { mutableStateOf(false) }

        // collectAsState recomposes this header whenever sumAsset emits a new total.
        val sumAsset = getViewModel().sumAsset.collectAsState()

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(75.dp)
                .padding(horizontal = 15.dp, vertical = 0.dp)
        ) {

            val (assetNumal, assetTmp, assetLock, layerHead) = this.createRefs()

            common_title(
                text = if (sumAsset.value.compareTo(BigDecimal.ZERO) >= 0) {
                    if (assetScreamFlag) sumAsset.value.format(8) else "*".repeat(8)
                } else {
                    if (assetScreamFlag) "0".format(8) else "*".repeat(8)
                },
                style = ComposeAppTheme.typography.txtM720,
                color = mainTxt,
                modifier = Modifier
                    .constrainAs(assetNumal) {

                        top.linkTo(parent.top, margin = 1.dp)
                        start.linkTo(parent.start)

                        width = Dimension.wrapContent
                        height = Dimension.wrapContent
                    })

            common_title(
                text = if (assetScreamFlag) "5000000.00" else "****",
                style = ComposeAppTheme.typography.txtS12N,
                color = common_txt,
                modifier = Modifier
                    .constrainAs(assetTmp) {

                        start.linkTo(assetNumal.start)
                        bottom.linkTo(parent.bottom, margin = 1.dp)

                        width = Dimension.wrapContent
                        height = Dimension.wrapContent
                    })

            Image(
                contentDescription = null,
                modifier = Modifier
                    .size(10.dp)
                    .constrainAs(assetLock) {

                        // Linking both the top and the bottom to assetTmp centres the 10dp icon
                        // vertically on that text line.
                        start.linkTo(assetTmp.end, margin = 3.dp)
                        top.linkTo(assetTmp.top)
                        bottom.linkTo(assetTmp.bottom)

                        width = Dimension.wrapContent
                        height = Dimension.wrapContent
                    }
                    .clickable {
                        // The eye icon and the header row on the right both flip this same flag,
                        // so tapping either one shows or masks the figures.
                        assetScreamFlag = !assetScreamFlag
                    },
                painter = painterResource(
                    id = if (assetScreamFlag) {
                        R.drawable.btn_txt_eye_on_uneable
                    } else {
                        R.drawable.btn_txt_eye_on
                    }
                )
            )

            Row(
                modifier = Modifier
                    .height(24.dp)
                    .constrainAs(layerHead) {
                        top.linkTo(parent.top, margin = 1.dp)
                        end.linkTo(parent.end)

                        width = Dimension.wrapContent
                        height = Dimension.wrapContent
                    }
                    .clickable {
                        assetScreamFlag = !assetScreamFlag
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(7.dp)
            ) {
                common_title(
                    text = "资产总额(USDT)",
                    style = ComposeAppTheme.typography.txtS14N,
                    color = common_txt
                )

                Image(
                    contentDescription = null,
                    modifier = Modifier.size(7.dp),
                    painter = painterResource(
                        id = R.drawable.btn_home_layer_header_image
                    )
                )
            }

        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun UserRouteScream() {

        // The 100dp height equals one item's height, and the cap of five matches
        // maxItemsInEachRow, so the shortcuts form a single row of at most 5 × 72dp = 360dp.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .padding(horizontal = 5.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(0.dp),
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = 5
        ) {


            val userRouteLoadState = getViewModel().userRouteLoadState

            // Only the Error state hides the row. Any other state draws whatever routes are
            // currently held.
            if (userRouteLoadState !is ViewState.Error) {
                val userRoutesFlow = getViewModel().userRoutes

                // show at most the first five routes
                userRoutesFlow.subList(0, min(userRoutesFlow.size, 5))
                    .forEach {
                        this@HomeFragment.UserRouteItem(
                            item = it,
                            onItemClick = { userRoute(it) })
                    }
            }


        }
    }

    @Composable
    fun UserRouteItem(
        item: UserRouteData,
        onItemClick: (item: UserRouteData) -> Unit
    ) {

        // The remembered source plus a null indication makes the whole cell clickable without a
        // ripple.
        val interactionSource = remember { MutableInteractionSource() }

        // Keyed on both inputs, the click lambda is rebuilt only when onItemClick or item changes
        // between recompositions.
        val itemOnItemClick: () -> Unit = remember(onItemClick, item) {
            { onItemClick(item) }
        }

        Column(
            modifier = Modifier
                .height(100.dp)
                .width(72.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = itemOnItemClick
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 显示图片
            AsyncImage(
                model = item.appIcon,
                contentDescription = item.appName,
                modifier = Modifier
                    .size(40.dp)
                    .background(color = indexBg, shape = RoundedCornerShape(40.dp / 2))
            )

            Spacer(Modifier.height(7.dp))
            // 显示标题
            common_title(
                text = item.appName ?: "",
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS11N,
            )
        }
    }
}
