package com.priretia.main.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.galvavex.common.R
import com.galvavex.common.core.BaseFragment2
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.MainBlue
import com.galvavex.common.ui.MainTxt
import com.galvavex.common.ui.MainYellow
import com.galvavex.common.ui.White
import com.galvavex.common.ui.clickable_common_text
import com.galvavex.common.ui.common_title

class HomeFragment : BaseFragment2() {

    companion object {
        /**
         * Builds a new fragment each call with no arguments, so nothing carries over between
         * instances.
         */
        fun instance(): HomeFragment {
            return HomeFragment()
        }
    }

    @Composable
    fun LogoutScream() {
        // The prompt is two spans: MainTxt then MainYellow. With maxLines = 1 and Ellipsis,
        // overflow is cut from the end, so the yellow benefit text is truncated first.
        val newcomerText = buildAnnotatedString {
            withStyle(SpanStyle(color = MainTxt)) {
                append(stringResource(id = R.string.home_newcomer))
            }
            withStyle(SpanStyle(color = MainYellow)) {
                append(stringResource(id = R.string.home_newcomer_benefit))
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // Fixed 200x150 dp regardless of screen width, centred by the surrounding Row.
                Image(
                    painter = painterResource(id = R.mipmap.ic_new_user_guide_com),
                    contentDescription = "login",
                    modifier = Modifier.size(width = 200.dp, height = 150.dp)
                )
            }
            //----------------温馨提示--------------------
            clickable_common_text(
                newcomerText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ComposeAppTheme.typography.txtS21B
            )
            Spacer(modifier = Modifier.height(3.dp))
            //----------------------获奖信息提示-----------------------------------
            common_title(
                text = stringResource(id = R.string.register_and_get_new_reward),
                color = MainTxt,
                style = ComposeAppTheme.typography.txtS14B
            )
            Spacer(modifier = Modifier.height(10.dp))
            //----------------注册登陆框-----------------------------------
            val source = remember {
                MutableInteractionSource()
            }
            // Corner radius 20.dp is half the 40.dp height, so the 240x40 box draws as a pill. The
            // background is applied after clickable, but since there is no indication this order
            // only affects drawing, not touch feedback.
            Box(
                modifier = Modifier
                    .width(240.dp)
                    .height(40.dp)
                    .clickable(
                        interactionSource = source,
                        indication = null,
                        onClick = { }
                    )
                    .background(
                        color = MainBlue,
                        shape = RoundedCornerShape(20.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                common_title(
                    text = stringResource(id = R.string.home_registr_or_login),
                    color = White,
                    style = ComposeAppTheme.typography.txtS14N
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}
