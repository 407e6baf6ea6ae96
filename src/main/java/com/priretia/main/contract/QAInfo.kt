/*
 * Holds a question id, two answers, and a selection defaulting to -1.
 */
package com.priretia.main.contract

data class QAInfo(
        var question: Int?,
        var answer1: AnswerItemInfo,
        var answer2: AnswerItemInfo,
        var choose:Int? = -1
)
