/*
 * Wraps a Material 3 modal navigation drawer around screen content, with a square white sheet and
 * a mainTxtP60 scrim, and hands one drawer state to both the drawer body and the main content so
 * either can open or close the drawer.
 */
package com.galvavex.common.ui.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.galvavex.common.ui.mainTxtP60

@Composable
fun NavigationDrawerScream(
    drawerContent: @Composable() (DrawerState) -> Unit,
    content: @Composable (DrawerState) -> Unit
) {
    // Remembered so the drawer stays open or closed across recompositions; it starts closed.
    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    // Gestures follow isOpen: a swipe can close an open drawer, but a closed drawer opens only
    // through caller code on the passed state.
    ModalNavigationDrawer(
        drawerContent = {
            ModalDrawerSheet(
                drawerShape = RoundedCornerShape(0.dp),
                drawerContainerColor = Color.White
            ) {
                drawerContent(drawerState)
            }
        },
        scrimColor = mainTxtP60,
        drawerState = drawerState,
        gesturesEnabled = drawerState.isOpen,
    ) {
        content(drawerState)
    }
}
