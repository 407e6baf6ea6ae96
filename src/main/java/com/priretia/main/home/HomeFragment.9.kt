package com.priretia.main.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvavex.common.R
import com.galvavex.common.core.BaseFragment2
import com.galvavex.common.core.ViewState
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt
import com.priretia.main.units.clickDelay
import com.priretia.mvvmhabit.utils.getZendeskLangStr

class HomeFragment : BaseFragment2() {

    @Composable
    fun BannerScream() {
        if (viewModel.bannerLoadState == ViewState.Success) {
            // Int.MAX_VALUE pages make the pager practically endless, so the banners can keep
            // scrolling forward without ever reaching a last page.
            val pagerState = rememberPagerState(0, 0f) {
                Int.MAX_VALUE
            }
            // Keyed on Unit, this runs once while the Success branch stays composed and is
            // cancelled if it leaves; it starts again, with fresh pager state, when the branch
            // returns.
            LaunchedEffect(Unit) {
                bannerEffect(pagerState)
            }
            // The pager state and effect are created even when there are no banners; only the
            // layout is skipped.
            if (viewModel.banners.isNotEmpty()) {
                ConstraintLayout {
                    bannerConstraints(pagerState, this@HomeFragment)
                }
            }
        }
    }

    @Composable
    fun AnnouncementScream() {
        if (viewModel.announcementLoadState == ViewState.Success) {
            val pagerState = rememberPagerState(0, 0f) {
                Int.MAX_VALUE
            }
            LaunchedEffect(Unit) {
                announcementEffect(pagerState)
            }
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .padding(horizontal = 15.dp, vertical = 0.dp)
                , verticalAlignment = Alignment.CenterVertically){
                Image(painter = painterResource(id = R.mipmap.main_announcement_icon_new), contentDescription = "announce"
                    , Modifier
                        .size(15.dp, 15.dp))
                VerticalPager(
                    state = pagerState,
                    modifier = Modifier
                        .height(20.dp)
                        .weight(1f)
                        .padding(start = 8.dp, top = 0.dp, end = 50.dp, bottom = 0.dp)
                    ) { page ->
                    if (viewModel.announcements.size > 0) {
                        // pages wrap around the announcement list
                        val index = page % viewModel.announcements.size
                        // The click handler gets the wrapped index, e.g. page 7 with 3
                        // announcements opens index 1.
                        Box(Modifier
                            .fillMaxHeight()
                            .fillMaxWidth()
                            .clickable {
                                announcementClick(index)
                            }, contentAlignment = Alignment.CenterStart) {
                            // A null title is shown as empty text.
                            common_title(viewModel.announcements[index].title?:"", style = ComposeAppTheme.typography.txtS12B, color = mainTxt)
                        }
                    }else{
                        // With no announcements, a blank box fills each page and no modulo by zero
                        // is attempted.
                        Box(Modifier
                            .fillMaxHeight()
                            .fillMaxWidth())
                    }
                }
                Image(painter = painterResource(id = R.mipmap.ic_menu), "menu", Modifier
                    .size(13.dp, 11.dp)
                    .clickable(indication = null, interactionSource = remember {
                        MutableInteractionSource()
                    }) {
                        // The language segment is read on every click, so the link follows the
                        // current setting.
                        val url = "https://helpdesk.example/hc/" + getZendeskLangStr()
                        clickDelay(view){announcementLink(url)}
                    })
            }
        }
    }
}
