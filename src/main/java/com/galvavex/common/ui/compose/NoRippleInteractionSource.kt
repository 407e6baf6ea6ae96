/*
 * Discards every interaction, so components given it never see presses and draw no ripple.
 */
package com.galvavex.common.ui.compose

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class NoRippleInteractionSource : MutableInteractionSource {
    override val interactions: Flow<Interaction> = emptyFlow()

    override suspend fun emit(interaction: Interaction) {}

    /**
     * Returns true, so emitters treat each event as accepted.
     */
    override fun tryEmit(interaction: Interaction) = true
}
