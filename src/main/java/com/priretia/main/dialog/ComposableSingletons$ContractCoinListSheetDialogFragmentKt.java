/*
 * Holds two static composable lambdas for the coin list sheet. Each wraps one of the singleton
 * draw functions under the key that function also uses for tracing, and both render the same empty
 * placeholder. The two getters simply return the static fields.
 */
package com.priretia.main.dialog;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$ContractCoinListSheetDialogFragmentKt {
    public static final ComposableSingletons$ContractCoinListSheetDialogFragmentKt INSTANCE = new ComposableSingletons$ContractCoinListSheetDialogFragmentKt();
    // Empty-state content shown inside AnimatedVisibility blocks of the coin list sheet
    public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> lambda_1 = (Function3) ComposableLambdaKt.composableLambdaInstance(1256025276,
            false, ComposableSingletons$ContractCoinListSheetDialogFragmentKt$1.INSTANCE);
    /**
     * Same construction as lambda_1, keyed 1758273779 and wrapping the second singleton.
     */
    public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> lambda_2 = (Function3) ComposableLambdaKt.composableLambdaInstance(1758273779,
            false, ComposableSingletons$ContractCoinListSheetDialogFragmentKt$2.INSTANCE);

    /**
     * Getters expose the same static fields directly.
     */
    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getLambda_1$module_main_officialRelease() {
        return lambda_1;
    }

    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getLambda_2$module_main_officialRelease() {
        return lambda_2;
    }
}
