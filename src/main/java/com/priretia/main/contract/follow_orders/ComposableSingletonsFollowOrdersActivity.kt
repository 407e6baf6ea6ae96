/*
 * Defines two composable row-content lambdas that each draw a bold 16-size title: one with the
 * cancel string in the main text colour, one with the confirm string in white.
 */
package com.priretia.main.contract.follow_orders

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.white

/**
 * Both are RowScope extensions, so they can only run as the content of a row-scoped slot.
 */
internal val lambda_1:@Composable RowScope.()->Unit={common_title(stringResource(id = com.galvavex.common.R.string.cancel),color=mainTxt,style=ComposeAppTheme.typography.txtS16B)};internal val lambda_2:@Composable RowScope.()->Unit={common_title(stringResource(id = com.galvavex.common.R.string.confirm),color=white,style=ComposeAppTheme.typography.txtS16B)}
