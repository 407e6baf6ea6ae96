/*
 * Composable that embeds a contract chart fragment in a fixed 230dp white column through
 * AndroidView. The view factory inflates a frame layout, creates the fragment and wires its
 * listener to the close and touch lambdas. It also passes the market and contract flag as
 * arguments, then adds the fragment to the float_kchart container through the activity's fragment
 * manager. Every fragment the factory creates is tracked, so that leaving the composition removes
 * it again.
 */
package com.priretia.main.contract.kchart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import com.galvavex.common.ui.white
import com.priretia.main.R

@Composable
fun KChartFloatScreen(coinMarket: String, onCloseClick: () -> Unit, onTouch: (View, MotionEvent) -> Unit) {
    // The cast throws if the hosting context is not a FragmentActivity.
    val context = LocalContext.current as FragmentActivity
    // The list is remembered so it survives recompositions, letting the dispose step reach every
    // fragment the factory added.
    val addedFragments = remember { mutableListOf<KChartFloatContractFragment>() }
    // The Unit key runs the effect once per entry into composition. On dispose, each tracked
    // fragment is removed with state loss allowed, so removal does not throw after the activity
    // has saved its state.
    DisposableEffect(Unit) {
        onDispose {
            addedFragments.forEach { added ->
                context.supportFragmentManager
                    .beginTransaction()
                    .remove(added)
                    .commitAllowingStateLoss()
            }
            addedFragments.clear()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(230.dp)
            .background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The factory runs only when the view is first created; update merely invalidates it, so a
        // later coinMarket change never reaches the fragment. The market is prefixed, e.g.
        // "BTC_USDT" becomes "CONTRACT/BTC_USDT". The add transaction is scheduled rather than run
        // at once, and resolves float_kchart when it executes.
        AndroidView(factory = {
            // The chart fragment is attached into the inflated frame container
            val fragment = KChartFloatContractFragment()
            addedFragments.add(fragment)
            val rootView = LayoutInflater.from(it).inflate(R.layout.layout_kchart_frame, null)
            fragment.listener = (object : KChartContractFloatCloseListener {
                // Forwards to the lambdas captured when the factory ran.
                override fun onCloseClick() {
                    onCloseClick.invoke()
                }

                override fun onTouchEvent(view: View, motionEvent: MotionEvent) {
                    onTouch.invoke(view, motionEvent)
                }
            })
            val bundle = Bundle()
            bundle.putString("coinMarket", "CONTRACT/$coinMarket")
            bundle.putBoolean("is_contract", true)
            fragment.arguments = bundle

            context.supportFragmentManager
                .beginTransaction()
                .add(R.id.float_kchart, fragment)
                .commitAllowingStateLoss()

                rootView
        },
            update = {
                it.invalidate()
            },
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        )
    }
}
