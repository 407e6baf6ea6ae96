/*
 * Builds the ConstraintLayout content of the position mode setting row. A title is pinned to the
 * parent's start, an arrow image sits at the parent's end, and a description ends 10 dp before the
 * arrow, all centred on the title. The arrow and description constraint lambdas are kept in the
 * composer's remembered slots and rebuilt only when their references change. The helper hash is
 * compared across the rebuild, and any difference is reported through onHelpersChanged.
 */
package com.priretia.main.contract.setting

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.priretia.main.R
import kotlin.jvm.internal.Lambda

class PositionModeConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val activity: PreferenceSettingsActivity
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(comp: Composer, skip: Int) {
        // Skip only when the parent reports no changes and the composer allows skipping
        if (((skip and 0xb) xor 2) != 0 || !comp.skipping) {
            // Captured before reset so it can be compared with the hash after all constraints are
            // rebuilt.
            var helpersHashCode = scope.helpersHashCode
            scope.reset()
            var scope = scope
            comp.startReplaceableGroup(-2025316533)
            // References come out in destructuring order: title, then description, then arrow.
            var (title, desc, arrow) = scope.createRefs()

            // The title needs no reference-dependent lambda, so the shared stateless object is
            // used without remembering.
            var modifier = scope.constrainAs(Modifier, title, PositionParentEdgesConstraint)

            common_title(stringResource(R.string.position_mode), modifier, textColor = mainTxt, style = ComposeAppTheme.typography.txtS16N)

            var modifier1 = Modifier.size(5.45f.dp, 10.dp)
            comp.startReplaceableGroup(-619503405)
            var invalid3 = comp.changed(title)
            var value7 = comp.rememberedValue()
            // A new constraint block is made when title changed or nothing is stored yet;
            // otherwise the remembered instance is reused.
            if (invalid3 || value7 == Composer.Empty) {
                var value = PositionTitleEndConstraint(title)
                comp.updateRememberedValue(value)
                value7 = value
            }
            comp.endReplaceableGroup()
            modifier1 = scope.constrainAs(modifier1, arrow, value7 as Function1<ConstrainScope, Unit>)

            Image(painter = painterResource(R.mipmap.arrow), contentDescription = "arrow", modifier1 )

            var modifier2: Modifier = Modifier
            comp.startReplaceableGroup(-619492110)
            // Non-short-circuit or, so both changed checks always run.
            var invalid4 = comp.changed(title) or comp.changed(arrow)
            var value8 = comp.rememberedValue()
            if (invalid4 || value8 == Composer.Empty) {
                var value3 = PositionArrowTitleConstraint(title, arrow)
                comp.updateRememberedValue(value3)
                value8 = value3
            }
            comp.endReplaceableGroup()
            modifier2 = scope.constrainAs(modifier2, desc, value8 as Function1<ConstrainScope, Unit>)


            // The description text is the string resource id held by the activity's view model.
            common_title(stringResource(activity.viewModel.positionSiteModeResource), modifier2, textColor = subTxt, style = ComposeAppTheme.typography.txtS14N)
            // Closes the group opened just before createRefs; these start and end calls must stay
            // paired.
            comp.endReplaceableGroup()
            var currentHelpersHashCode = scope.helpersHashCode
            // A different hash means the helper setup changed during this pass, so the owner is
            // told through onHelpersChanged.
            if (currentHelpersHashCode != helpersHashCode) {
                onHelpersChanged()
            }
        } else {
            // Nothing changed and skipping is allowed, so the output from the previous composition
            // is kept.
            comp.skipToGroupEnd()
        }
    }
}
