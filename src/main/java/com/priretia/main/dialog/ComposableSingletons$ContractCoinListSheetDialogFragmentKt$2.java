/*
 * Shared, stateless three-argument function whose typed invoke renders the same empty placeholder
 * as the first lambda: the no-coin icon with the no-self-coin text. The generic invoke casts the
 * scope and composer, unboxes the integer change flags and returns Unit. When tracing is on, the
 * draw call is bracketed by start and end events keyed 1758273779, which is also the key the
 * holder class registers for this instance.
 */
package com.priretia.main.dialog;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.galvavex.common.ui.compose.EmptyScreemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class ComposableSingletons$ContractCoinListSheetDialogFragmentKt$2 extends Lambda implements Function3 {
    public static final ComposableSingletons$ContractCoinListSheetDialogFragmentKt$2 INSTANCE = new ComposableSingletons$ContractCoinListSheetDialogFragmentKt$2();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((AnimatedVisibilityScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedVisibilityScope scope, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1758273779, changed, -1,
                    "com.priretia.main.dialog.ComposableSingletons$ContractCoinListSheetDialogFragmentKt.lambda-2.<anonymous> (ContractCoinListSheetDialogFragment.kt:255)");
        }
        EmptyScreemKt.MarketEmpty_Fy0Xqo0(com.galvavex.common.R.mipmap.icon_no_coin_data,
                com.galvavex.common.R.string.no_self_coin, null, composer, 0, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    ComposableSingletons$ContractCoinListSheetDialogFragmentKt$2() {
        // Declares three parameters for Function3.
        super(3);
    }
}
