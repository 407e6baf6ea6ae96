/*
 * Composable list item that renders the email part of the unbind form: a titled email field
 * followed by a titled email verification-code field. It reads its current values straight from
 * activity.viewModel: the email text from resetSecurityParams.email and the border state from
 * isEmailError. User input flows back through handler objects (OnEmailChanged,
 * OnVerityCodeChanged, OnVerityCodeSend), each built around the same activity. The activity and
 * its viewModel must therefore exist before this item is composed.
 */
package com.evmevex.user.security

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.CommonTextField
import com.galvavex.common.ui.VerityCodeTextField
import com.galvavex.common.ui.indexBg
import com.galvavex.common.ui.mainRed
import com.galvavex.common.ui.mainTxt

/**
 * Written as a class that implements a composable function type, so an instance can be passed
 * wherever a LazyItemScope item lambda is expected. The scope argument itself is never used in the
 * body.
 */
class UnbindApplyItemContent(val activity: UnbindApplyActivity) :
    @Composable ((LazyItemScope) -> Unit) {



    @Composable
    override fun invoke(lazyColumn: LazyItemScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            //邮箱
            com.galvavex.common.ui.common_title(
                stringResource(R.string.new_email_address), color = mainTxt, style = ComposeAppTheme.typography.txtS12B
            )
            Spacer(modifier = Modifier.height(7.dp))
            // The border is always drawn at 0.5.dp, and only its color changes: red when
            // isEmailError is true, transparent otherwise. Because the width stays the same, the
            // box keeps its size when the error state flips.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(indexBg, shape = RoundedCornerShape(6.dp))
                    .border(
                        0.5.dp,//边框大小
                        if (activity.viewModel.isEmailError) mainRed else Color.Transparent,//颜色
                        RoundedCornerShape(6.dp),//形状
                    )
                , contentAlignment = Alignment.TopStart
            ) {
                CommonTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(horizontal = 10.dp)
                    ,
                    txt = activity.viewModel.resetSecurityParams.email?: ""
                    , onTextChange = OnEmailChanged(activity)
                    , keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text
                    )
                    , style = ComposeAppTheme.typography.txtS16N
                )
            }

            Spacer(modifier = Modifier.height(20.dp))
            //邮箱验证码
            com.galvavex.common.ui.common_title(
                stringResource(R.string.new_email_verity_code), color = mainTxt, style = ComposeAppTheme.typography.txtS12B
            )
            Spacer(modifier = Modifier.height(7.dp))
            // Unlike the email field, no current text is passed in here. Typed codes go to
            // OnVerityCodeChanged, and the get-code button is wired to OnVerityCodeSend.
            VerityCodeTextField(modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
            , onTextChange = OnVerityCodeChanged(activity), onGetVerityCodeClick = OnVerityCodeSend(activity))
        }

    }
}
