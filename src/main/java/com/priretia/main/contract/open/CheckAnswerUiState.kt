/*
 * Three outcomes of checking the quiz answers, with UnCheck meaning not yet checked.
 */
package com.priretia.main.contract.open

enum class CheckAnswerUiState {
    Error, Correct, UnCheck
}
