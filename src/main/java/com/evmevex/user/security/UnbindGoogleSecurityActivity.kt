/*
 * Implements the screen for unbinding the Google security factor. onCreate reads a WaySignInfo
 * from the intent and points the view model's resetSecurityParams at Google only. It then renders
 * a Compose form that shows an email code field, a phone code field, or both, depending on the
 * flags in that info. Each keystroke stores the code in the params and calls isResetGoogle. The
 * reset button reads isResetGoogleSecurityEnable for its colours and for whether a click calls
 * resetSecurity. Results come back through two observed live data: a success event shows a toast
 * and finishes the activity, and any message is shown as a toast.
 */
package com.evmevex.user.security

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.galvavex.common.R
import com.galvavex.common.core.BaseActivity2
import com.galvavex.common.core.FunctionScope
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.VerityCodeTextField
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.indexBg
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.marketIndexBg
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.white
import com.priretia.mvvmhabit.entity.WaySignInfo
import com.priretia.mvvmhabit.utils.showToast
import kotlinx.coroutines.launch

class UnbindGoogleSecurityActivity : BaseActivity2() {
    /**
     * Stays null when the intent has no parcel under the key; then neither code field is shown and
     * the code callbacks do nothing.
     */
    private var signInfo: WaySignInfo? = null
    /**
     * NewInstanceFactory builds the view model through its no-argument constructor, so it receives
     * no extra dependencies.
     */
    val viewModel: UnbindConfirmViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTransparent()
        setContent {
            GlobalTheme {
                UnbindGoogleScream()
            }
        }
        // The key must match the one the launching screen used; a missing extra leaves signInfo
        // null and resetSecurityParams unchanged.
        signInfo = intent.getParcelableExtra("intent_verify_security_data")
        signInfo?.let {
            // These three flags make Google the only factor being reset, whatever the sign-in info
            // says about email or phone.
            viewModel.resetSecurityParams.googleStatus = true
            viewModel.resetSecurityParams.emailStatus = false
            viewModel.resetSecurityParams.phoneStatus = false
            viewModel.resetSecurityParams.loginPhoneOrEmail = it.loginPhoneOrEmail
        }
        // Only a true value reacts; a false value is ignored and the screen stays open.
        viewModel.resetSuccessLiveEvent.observe(this) {
            if (it) {
                showToast(
                    this,
                    window.decorView.rootView as ViewGroup,
                    resources.getString(R.string.success)
                )
                // finish() is launched on FunctionScope after the success toast has been
                // requested.
                FunctionScope.launch {
                    finish()
                }
            }
        }
        viewModel.toastMessageLiveData.observe(this) {
            showToast(this, window.decorView.rootView as ViewGroup, it)
        }
    }

    @Composable
    fun UnbindGoogleScream() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            Row(
                modifier = Modifier
                    .background(indexBg)
                    .padding(horizontal = 15.dp, vertical = 10.dp)
            ) {
                Image(
                    modifier = Modifier
                        .padding(top = 2.5.dp)
                        .size(12.dp),
                    painter = painterResource(
                        id = R.mipmap.ic_security_tip
                    ),
                    contentDescription = "security"
                )
                Spacer(modifier = Modifier.width(10.dp))
                common_title(
                    text = stringResource(R.string.unbind_security_tip),
                    maxLines = Int.MAX_VALUE,
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS12N,
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 15.dp)
            ) {
                Spacer(modifier = Modifier.height(20.dp))
                // Null or false both hide the email block; only an explicit true shows it.
                if (signInfo != null && signInfo?.emailStatus == true) {
                    common_title(
                        text = stringResource(R.string.fund_pwd_email),
                        color = mainTxt,
                        style = ComposeAppTheme.typography.txtS12B
                    )
                    Spacer(modifier = Modifier.height(7.dp))
                    VerityCodeTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp),
                        onTextChange = {
                            viewModel.resetSecurityParams.emailVerifyCode = it
                            if (signInfo != null) {
                                // Each email keystroke re-checks with the stored codes, so the
                                // result reflects both fields when both are shown.
                                viewModel.isResetGoogle(signInfo!!)
                            }
                        },
                        onGetVerityCodeClick = {
                            if (signInfo != null) {
                                // The email field passes 1 as the first argument; the phone field
                                // below passes 0.
                                viewModel.sendMessageCode(1, signInfo!!)
                            }
                        }
                    )
                    // This spacer exists only inside the email block, so it separates the email
                    // and phone fields only when email is shown.
                    Spacer(modifier = Modifier.height(20.dp))
                }
                // Shown independently of the email block, so a user with both flags sees two
                // fields and must fill each.
                if (signInfo != null && signInfo?.phoneStatus == true) {
                    common_title(
                        text = stringResource(R.string.app_login_verify_phone),
                        color = mainTxt,
                        style = ComposeAppTheme.typography.txtS12B
                    )
                    Spacer(modifier = Modifier.height(7.dp))
                    VerityCodeTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp),
                        onTextChange = {
                            viewModel.resetSecurityParams.phoneVerifyCode = it
                            if (signInfo != null) {
                                // Like the email field, every phone edit writes its code first and
                                // then asks the view model to re-check.
                                viewModel.isResetGoogle(signInfo!!)
                            }
                        },
                        onGetVerityCodeClick = {
                            if (signInfo != null) {
                                viewModel.sendMessageCode(0, signInfo!!)
                            }
                        }
                    )
                }
                Spacer(modifier = Modifier.height(30.dp))
            }
            val buttonRadius = RoundedCornerShape(22.dp)
            // Enabled gives a mainBlue container with white text; disabled gives marketIndexBg
            // with subTxt text, as set again at the label below.
            val buttonColor = ButtonDefaults.buttonColors(
                containerColor =
                    if (viewModel.isResetGoogleSecurityEnable) mainBlue else marketIndexBg
            )
            OutlinedButton(
                onClick = {
                    if (viewModel.isResetGoogleSecurityEnable) {
                        viewModel.resetSecurity()
                    }
                },
                modifier = Modifier
                    .height(44.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                shape = buttonRadius,
                colors = buttonColor,
                border = null
            ) {
                common_title(
                    text = stringResource(R.string.reset),
                    color = if (viewModel.isResetGoogleSecurityEnable) white else subTxt,
                    style = ComposeAppTheme.typography.txtS16B,
                )
            }
        }
    }
}
