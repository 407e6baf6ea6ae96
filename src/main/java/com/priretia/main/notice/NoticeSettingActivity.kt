/*
 * Shows a notification settings screen with four switches, each bound to an integer state held by
 * the view model. The activity gets its view model through NoticeModule.SettingFactory and hosts
 * the composable screen inside GlobalTheme. The back arrow in the app bar finishes the activity. A
 * switch is drawn as on when its stored value equals the ordinal of SettingSwitch.Open. Tapping a
 * switch passes that config type, together with changeState applied to the current value, to
 * setNoticeConfig.
 */
package com.priretia.main.notice

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.galvavex.common.core.BaseActivity2
import com.galvavex.common.ui.GlobalTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galvavex.common.ui.body_sub_white
import com.galvavex.common.ui.lineColor50P
import com.galvavex.common.ui.subWhite
import com.galvavex.common.ui.compose.AppBar
import com.galvavex.common.ui.compose.SettingItem
import com.priretia.main.R

class NoticeSettingActivity : BaseActivity2() {

    /**
     * viewModels scopes the instance to this activity and keeps it across configuration changes;
     * the factory lambda runs only when an instance must be created.
     */
    val viewModel: NoticeSettingViewModel by viewModels {
        NoticeModule.SettingFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTransparent()
        setContent {
            GlobalTheme {
                // The screen can end the activity only through closeApp, which calls finish().
                NoticeSettingScreen(
                    viewModel = viewModel,
                    closeApp = { finish() }
                )
            }
        }
    }
}

@Composable
private fun NoticeSettingScreen(
    viewModel: NoticeSettingViewModel,
    closeApp: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .background(subWhite)
    ) {
        AppBar(title = stringResource(R.string.message_setting), leftImg = R.mipmap.ic_back, onLeftClick = {
            closeApp()
        })
        // Holds the explanatory notice text, padded 15dp at the sides.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(subWhite)
                .padding(start = 15.dp, end = 15.dp, top = 17.5f.dp, bottom = 17.5f.dp),
            contentAlignment = Alignment.TopStart
        ) {
            body_sub_white(
                text = stringResource(id = R.string.no_notify_after_close),
                overflow = TextOverflow.Ellipsis
            )
        }
        // checked compares a stored integer with an enum ordinal, so stored values must follow the
        // declaration order of SettingSwitch; reordering that enum would change which switches
        // appear on.
        SettingItem(
            title = stringResource(R.string.perform_recommond),
            checked = viewModel.platformSettingState == SettingSwitch.Open.ordinal,
            showDivider = true
        ) {
            // The tap computes the next state from the current one, and the switch shows it only
            // after the view model updates platformSettingState.
            viewModel.setNoticeConfig(
                type = NoticeSettingConfig.Platform,
                state = viewModel.changeState(viewModel.platformSettingState),
            )
        }
        // Indented 15dp, the same start inset as the notice text above.
        Divider(color = lineColor50P, thickness = 0.5f.dp, startIndent = 15.dp)
        SettingItem(
            title = stringResource(R.string.finance_new),
            checked = viewModel.financeSettingState == SettingSwitch.Open.ordinal,
            showDivider = true
        ) {
            // The config type and the state property read here must stay paired; mixing them would
            // write one setting while toggling from another's value.
            viewModel.setNoticeConfig(NoticeSettingConfig.Finance, viewModel.changeState(viewModel.financeSettingState))
        }
        Divider(color = lineColor50P, thickness = 0.5f.dp, startIndent = 15.dp)
        SettingItem(
            title = stringResource(R.string.trade_news),
            checked = viewModel.tradeSettingState == SettingSwitch.Open.ordinal,
            showDivider = true
        ) {
            viewModel.setNoticeConfig(NoticeSettingConfig.Trade, viewModel.changeState(viewModel.tradeSettingState))
        }
        Divider(color = lineColor50P, thickness = 0.5f.dp, startIndent = 15.dp)

        SettingItem(
            title = stringResource(R.string.system_news),
            checked = viewModel.systemSettingState == SettingSwitch.Open.ordinal,
            showDivider = true
        ) {
            // Follows the same pattern as the rows above, for the system messages setting.
            viewModel.setNoticeConfig(NoticeSettingConfig.System, viewModel.changeState(viewModel.systemSettingState))
        }
    }
}
