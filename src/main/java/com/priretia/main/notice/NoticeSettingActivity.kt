package com.priretia.main.notice

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.galvavex.common.core.BaseActivity2
import com.galvavex.common.ui.GlobalTheme

class NoticeSettingActivity : BaseActivity2() {

    /**
     * Created lazily and kept across configuration changes; the factory runs only when no instance
     * exists yet.
     */
    val viewModel: NoticeSettingViewModel by viewModels {
        NoticeModule.SettingFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTransparent()
        setContent {
            GlobalTheme {
                // The screen's back action closes this activity.
                NoticeSettingScreen(
                    viewModel = viewModel,
                    onBack = { finish() }
                )
            }
        }
    }
}
