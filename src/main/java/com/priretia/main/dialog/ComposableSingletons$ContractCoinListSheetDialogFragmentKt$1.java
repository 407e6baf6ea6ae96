/*
 * Stateless shared three-argument function that draws the empty-list placeholder, with the no-coin
 * icon and the no-self-coin message, inside an animated-visibility scope. The untyped invoke
 * unboxes the change flags, forwards to the typed one and returns Unit. Rendering is wrapped in
 * trace start and end calls only while tracing is active. The trace uses the same key that the
 * holder class uses when wrapping this instance.
 */
package com.priretia.main.dialog;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.galvavex.common.ui.compose.EmptyScreemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class ComposableSingletons$ContractCoinListSheetDialogFragmentKt$1 extends Lambda implements Function3 {
    public static final ComposableSingletons$ContractCoinListSheetDialogFragmentKt$1 INSTANCE = new ComposableSingletons$ContractCoinListSheetDialogFragmentKt$1();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((AnimatedVisibilityScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedVisibilityScope scope, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1256025276, changed, -1,
                    "com.priretia.main.dialog.ComposableSingletons$ContractCoinListSheetDialogFragmentKt.lambda-1.<anonymous> (ContractCoinListSheetDialogFragment.kt:217)");
        }
        EmptyScreemKt.MarketEmpty_Fy0Xqo0(com.galvavex.common.R.mipmap.icon_no_coin_data,
                com.galvavex.common.R.string.no_self_coin, null, composer, 0, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    ComposableSingletons$ContractCoinListSheetDialogFragmentKt$1() {
        // Arity 3 matches the Function3 signature.
        super(3);
    }
}
