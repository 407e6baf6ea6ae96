/*
 * Shows a screen where the user sees three verification methods (Google, phone and email) and
 * confirms with a button that opens UnbindSecurityActivity. onCreate makes the status bar
 * transparent and installs ResetSecurityScream inside GlobalTheme. ResetSecurityScream builds the
 * tip banner, three VerityItem cards and the bottom button. Each card's check mark, the phone and
 * email text, and whether the button acts are all read from the shared SecurityModel. VerityItem
 * only draws what it is given and has no click handling, so the selection shown depends entirely
 * on the model's flags.
 */
package com.evmevex.user.security

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.galvavex.common.core.BaseActivity2
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.indexBg
import com.galvavex.common.ui.lineColor
import com.galvavex.common.ui.lineColor50P
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.R

class ResetSecurityActivity : BaseActivity2() {


    /**
     * NewInstanceFactory builds SecurityModel through its no-argument constructor, so the model
     * cannot take constructor parameters; viewModels keeps the same instance for this activity
     * across configuration changes such as rotation.
     */
    val viewModel: SecurityModel by viewModels { ViewModelProvider.NewInstanceFactory() }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTransparent()
        // Every composable below runs inside GlobalTheme, which wraps the whole screen.
        setContent {
            GlobalTheme {
                ResetSecurityScream()
            }
        }
    }


    /**
     * Outer column fills the screen: banner first, then the card list and tip text, then a
     * flexible spacer that pushes the confirm button to the bottom.
     */
    @Composable
    fun ResetSecurityScream(){
        Column(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Banner on the indexBg background; the 12dp icon gets 2.5dp of top padding so it sits
            // lower than the top edge of the text beside it.
            Row(modifier = Modifier.background(indexBg).padding(15.dp,10.dp)) {
                Image(
                        painterResource(R.mipmap.ic_security_tip),
                        contentDescription = "security",
                        modifier = Modifier
                                .padding(0.dp, 2.5.dp, 0.dp, 0.dp)
                                .size(12.dp, 12.dp)
                )
                Spacer(modifier = Modifier.width(10.dp))
                // maxLines of Int.MAX_VALUE lets the tip wrap onto as many lines as it needs
                // instead of being cut off.
                common_title(
                        text = stringResource(id = R.string.unbind_security_tip),
                        color = mainTxt,
                        style = ComposeAppTheme.typography.txtS12N,
                        maxLines = Int.MAX_VALUE
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Column(
                modifier = Modifier.fillMaxWidth().padding(15.dp,0.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The check state passed here is the view model's googleChoose value as read
                // during composition; nothing on this screen changes it.
                VerityItem(
                    stringResource(R.string.google_security_verity),
                    stringResource(R.string.app_reset_verify_not_unsub),
                    R.mipmap.ic_reset_verify_google,
                        viewModel.googleChoose
                )
                Spacer(modifier = Modifier.height(14.dp))
                // The subtitle fills the app_reset_verify_not_unsub_1 format string with
                // viewModel.phoneTxt; the email card below uses the same string with emailTxt.
                VerityItem(
                    stringResource(R.string.phone_security_verity),
                    stringResource(R.string.app_reset_verify_not_unsub_1,viewModel.phoneTxt),
                    R.mipmap.ic_reset_verify_phone,
                        viewModel.phoneChoose)
                Spacer(modifier = Modifier.height(14.dp))
                VerityItem(
                        stringResource(R.string.email_security_verity),
                        stringResource(R.string.app_reset_verify_not_unsub_1,viewModel.emailTxt),
                        R.mipmap.ic_reset_verify_email,
                        viewModel.emailChoose)
                Spacer(modifier = Modifier.height(30.dp))
                // Explanatory text below the cards, limited to 20 lines.
                common_title(
                    text = stringResource(R.string.app_reset_verify_content_tips),
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS12N,
                    maxLines = 20
                )
            }
            // weight(1f) takes all height the other children leave unused, so the button and its
            // 15dp spacer stay at the bottom; if the content is taller than the screen, this
            // spacer shrinks to zero.
            Spacer(modifier = Modifier.weight(1f))
            // The button is never disabled. When viewModel.clickable is false, a press does
            // nothing and only the container color changes, from mainBlue to lineColor.
            OutlinedButton(
                onClick = {
                    if(viewModel.clickable){
                        startActivity(Intent(this@ResetSecurityActivity,UnbindSecurityActivity::class.java))
                    }
                },
                modifier = Modifier
                    .height(44.dp)
                    .fillMaxWidth()
                    .padding(15.dp, 0.dp),
                shape = RoundedCornerShape(22.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (viewModel.clickable) mainBlue else lineColor
                )
            ) {
                // The label stays white in both states.
                Text(
                    text = stringResource(id = R.string.btn_sure),
                    color = androidx.compose.ui.graphics.Color.White
                )
            }
            Spacer(modifier = Modifier.height(15.dp))
        }
    }

    /**
     * Draws one 70dp card with a half-dp rounded border, laid out in three constrained parts: a
     * check marker, a text column and the method's icon.
     */
    @Composable
    fun VerityItem(mainTxt: String, subTxt: String, @DrawableRes imageId: Int, isCheck: Boolean) {
        ConstraintLayout(
            modifier = Modifier
                .height(70.dp)
                .fillMaxWidth()
                .border(0.5.dp, lineColor50P, RoundedCornerShape(8.dp))
        ) {
            val (checkBox, content, icon) = createRefs()
            // Both branches are identical except for the drawable; ic_security_yes is shown when
            // isCheck is true and ic_security_no otherwise.
            when (isCheck) {
                false -> {
                    Image(painterResource(R.mipmap.ic_security_no),
                        contentDescription = "checkBox",
                        modifier = Modifier
                            .padding(15.dp, 0.dp, 0.dp, 0.dp)
                            .size(16.dp, 16.dp)
                            .constrainAs(checkBox) {
                                // The marker's end and the content's start are linked to each
                                // other, chaining the two horizontally. The marker's top follows
                                // the content's top and its bottom follows the card's bottom,
                                // which centers the marker vertically because the content spans
                                // the full height.
                                end.linkTo(content.start)
                                top.linkTo(content.top)
                                bottom.linkTo(parent.bottom)
                            })
                }
                true -> {
                    Image(painterResource(R.mipmap.ic_security_yes),
                        contentDescription = "checkBox",
                        modifier = Modifier
                            .padding(15.dp, 0.dp, 0.dp, 0.dp)
                            .size(16.dp, 16.dp)
                            .constrainAs(checkBox) {
                                end.linkTo(content.start)
                                top.linkTo(content.top)
                                bottom.linkTo(parent.bottom)
                            })
                }
            }
            // fillMaxHeight together with Arrangement.Center places the title and subtitle in the
            // vertical middle of the 70dp card.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(10.dp, 0.dp, 0.dp, 0.dp)
                    .constrainAs(content) {
                        start.linkTo(checkBox.end)
                        end.linkTo(parent.end)
                    },
                verticalArrangement = Arrangement.Center
            ) {
                // Title and subtitle colors are given as literal packed ARGB values instead of
                // theme colors, so theme changes do not affect them.
                common_title(
                    text = mainTxt,
                    color = androidx.compose.ui.graphics.Color(4278849936),
                    style = ComposeAppTheme.typography.txtS16B,
                )
                common_title(
                    text = subTxt,
                    color = androidx.compose.ui.graphics.Color(4282926417),
                    style = ComposeAppTheme.typography.txtS12N,
                    modifier = Modifier.padding(0.dp, 2.5.dp, 0.dp, 0.dp)
                )
            }
            // The trailing icon is linked after the content and centered vertically by its links
            // to the card's top and bottom; it has 15dp of padding on each side.
            Image(painterResource(imageId),
                contentDescription = "checkBox",
                modifier = Modifier
                    .padding(15.dp, 0.dp, 15.dp, 0.dp)
                    .size(24.dp, 24.dp)
                    .constrainAs(icon) {
                        start.linkTo(content.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    })

        }
    }
}
