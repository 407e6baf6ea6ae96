/*
 * Appeal role codes: 1 marks the complainant, 2 the respondent.
 */
package com.pp.otc.viewmodel

//申诉类型 1：申诉人，，2：被申诉人
enum class AppealType(val type: Int) {
    Complainant(1),
    Respondent(2)
}
