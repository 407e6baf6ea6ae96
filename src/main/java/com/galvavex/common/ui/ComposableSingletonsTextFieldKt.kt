/*
 * Stores composable lambdas as object-level vals, so each is built once and reused. Three are
 * empty, and one renders the localized "all" string via common_title with padded wrap-content
 * width, MainBlue color and txtS14B style.
 */
package com.galvavex.common.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.galvavex.common.R

object ComposableSingletonsTextFieldKt {

  /**
   * Empty composable, and lambda_2 and lambda_3 below are identical no-op slots.
   */
  internal val lambda_1: @Composable () -> Unit = {}

  internal val lambda_2: @Composable () -> Unit = {}

  internal val lambda_3: @Composable () -> Unit = {}

  // Label of the outlined "all" button
  internal val lambda_4: @Composable RowScope.() -> Unit = {
      val modifier = Modifier.wrapContentWidth().padding(horizontal = 10.dp, vertical = 0.dp)
      val text = stringResource(R.string.all)
      val textStyle = ComposeAppTheme.typography.txtS14B
      val color = MainBlue
      val style: TextStyle = textStyle

      common_title(
          text = text,
          modifier = modifier,
          color = color,
          style = style,
      )
  }
}
