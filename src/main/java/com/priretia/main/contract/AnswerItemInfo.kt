/*
 * Mutable pair of an answer value and its correct-or-error state.
 */
package com.priretia.main.contract

data class AnswerItemInfo(
    var state: AnswerUiState,
    var answer: Int
)
