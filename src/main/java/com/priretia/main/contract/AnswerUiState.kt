package com.priretia.main.contract

/**
 * ANSWER
 */
enum class AnswerUiState {
    /**
     * 正确
     */
    Correct,

    /**
     * 错误
     */
    Error,
}
