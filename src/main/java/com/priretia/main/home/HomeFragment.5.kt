package com.priretia.main.home

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvavex.common.core.BaseFragment2
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.cardBg
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.indexBg
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.textColor
import com.priretia.main.activity.BrowserActivity
import com.priretia.main.markets.MarketSearchActivity
import com.priretia.main.notice.MessagesActivity
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.mvvmhabit.utils.zendeskLangStr

// Home screen; its header bar holds the user, search, support, scan and message controls.
class HomeFragment : BaseFragment2() {

    private var messageStartForResult: ActivityResultLauncher<Intent>? = null

    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null

    @Composable
    fun HomeHeader() {
        // The fixed widths add up to 336dp, plus 30dp of horizontal padding, before the message
        // box's own width.
        Row(
            modifier = Modifier.height(44.dp).fillMaxWidth().padding(horizontal = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Indication is null, so taps show no ripple. The remembered source keeps one
            // interaction state across recompositions.
            val userSource = remember { MutableInteractionSource() }
            Image(
                painter = painterResource(id = com.galvavex.common.R.mipmap.ic_user_header_icon),
                contentDescription = "user",
                modifier = Modifier
                    .size(30.dp)
                    .clickable(interactionSource = userSource, indication = null, onClick = {})
            )

            Spacer(modifier = Modifier.width(10.dp))

            val searchSource = remember { MutableInteractionSource() }
            // The "BTC" box is not editable here; tapping anywhere in the 170x36dp area opens the
            // search screen.
            Row(
                Modifier
                    .width(170.dp)
                    .height(36.dp)
                    .clickable(
                        interactionSource = searchSource,
                        indication = null,
                        onClick = {
                            startActivity(Intent(activity, MarketSearchActivity::class.java))
                        }
                    )
                    .background(indexBg, RoundedCornerShape(18.dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(10.dp))
                Image(
                    painter = painterResource(id = com.galvavex.common.R.mipmap.ic_contract_search),
                    contentDescription = "search",
                    modifier = Modifier.size(13.dp)
                )

                Spacer(modifier = Modifier.width(6.dp))
                common_title(text = "BTC", color = subTxt, style = ComposeAppTheme.typography.txtS12N)
            }

            Spacer(modifier = Modifier.width(22.dp))
            val customerSource = remember { MutableInteractionSource() }
            Image(
                painter = painterResource(id = com.galvavex.common.R.mipmap.ic_customer),
                contentDescription = "search",
                modifier = Modifier
                    .size(21.dp)
                    .clickable(interactionSource = customerSource, indication = null, onClick = {
                        startActivity(
                            Intent(activity, BrowserActivity::class.java).apply {
                                putExtra("url", "https://helpdesk.example/hc/" + zendeskLangStr)
                                putExtra("show_title_bar", true)
                            }
                        )
                    })
            )

            Spacer(modifier = Modifier.width(20.dp))
            val scanSource = remember { MutableInteractionSource() }
            // Clickable comes after padding, so only the inner 19dp of the 21dp icon takes taps.
            Image(
                painter = painterResource(id = com.galvavex.common.R.mipmap.ic_login_scan),
                contentDescription = "search",
                modifier = Modifier
                    .size(21.dp)
                    .padding(1.dp)
                    .clickable(interactionSource = scanSource, indication = null, onClick = {
                        if (isLoginOrToLogin(true)) {
                            // Scanning begins from the camera permission result, not from this
                            // tap, and only for a logged-in user. A null launcher makes the tap a
                            // no-op.
                            requestPermissionLauncher?.launch(android.Manifest.permission.CAMERA)
                        }
                    })
            )

            Spacer(modifier = Modifier.width(20.dp))
            val messageSource = remember { MutableInteractionSource() }
            // The box is as tall as the 44dp bar, so the whole bar height around the icon responds
            // to taps.
            ConstraintLayout(
                Modifier
                    .wrapContentWidth()
                    .height(44.dp)
                    .clickable(
                        interactionSource = messageSource, indication = null, onClick = {
                            if (isLoginOrToLogin(true)) {
                                // The messages screen is launched for a result so its outcome
                                // comes back through this launcher. If the launcher is null, the
                                // tap does nothing.
                                messageStartForResult?.launch(Intent(activity, MessagesActivity::class.java))
                            }
                        }
                    ),
            ) {
                val (image, count) = createRefs()
                Image(
                    painter = painterResource(id = com.galvavex.common.R.mipmap.ic_message),
                    contentDescription = "search",
                    modifier = Modifier
                        .size(22.dp)
                        .constrainAs(image) {
                            centerVerticallyTo(parent)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                )

                // The badge shows for any non-zero msgCount. Counts above 90 read "90+", so 90
                // shows "90" and 91 shows "90+".
                if (msgCount != 0) {
                    // A 7.5dp radius is half the 15dp height, so the ends stay fully rounded
                    // however wide the count text makes the badge.
                    Box(modifier = Modifier
                        .wrapContentWidth()
                        .height(15.dp)
                        .background(cardBg, RoundedCornerShape(7.5.dp))
                        .padding(horizontal = 2.dp)
                        .constrainAs(count) {
                            // The negative end margin pushes the badge 6dp past the right edge of
                            // the message box, so it overhangs the icon's corner. The 2dp top
                            // margin keeps it clear of the bar's top edge.
                            end.linkTo(parent.end, (-6).dp)
                            top.linkTo(parent.top, 2.dp)
                        },
                        contentAlignment = Alignment.Center
                    ) {
                        common_title(
                            text = if (msgCount > 90) "90+" else msgCount.toString(),
                            color = textColor,
                            style = ComposeAppTheme.typography.txtS10N
                        )
                    }
                }
            }


        }

    }
}
