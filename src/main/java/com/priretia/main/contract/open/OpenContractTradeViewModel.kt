/*
 * Holds the state for the contract-opening quiz screen: six questions with two answer options
 * each, plus flags for agreement, click enabling, result display and initial choice. The fields
 * are backed by mutableStateOf, so Compose recomposes when they are assigned. The caller records
 * the check outcome through updateCheckAnswerResult. openContract then calls the service and posts
 * true on openContractSuccessLiveEvent from the request's onComplete callback.
 */
package com.priretia.main.contract.open

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import com.galvavex.common.viewmodel.request
import com.priretia.main.R
import com.priretia.main.contract.AnswerItemInfo
import com.priretia.main.contract.AnswerUiState
import com.priretia.main.contract.ContractOperateService
import com.priretia.main.contract.QAInfo

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class OpenContractTradeViewModel(val service: ContractOperateService) : ViewModel() {

    /**
     * Can only be set through updateCheckAnswerResult, and openContractAfterDelay goes ahead only
     * when it is Correct.
     */
    var checkAnswerResult by mutableStateOf(CheckAnswerUiState.UnCheck)
        private set

    val toastMessageLiveData: SingleLiveEvent<Any> = SingleLiveEvent()

    var isAgree by mutableStateOf(false)
    /**
     * Gates the delayed openContract call made by openContractAfterDelay.
     */
    var isClickEnable by mutableStateOf(false)


    /**
     * Each QAInfo pairs a question string with two options marked Correct or Error; in question
     * two, both options are Correct.
     */
    var list by mutableStateOf<MutableList<QAInfo>>(mutableListOf(
        QAInfo(R.string.question_one,
            AnswerItemInfo(AnswerUiState.Correct, R.string.answer_opt1),
            AnswerItemInfo(AnswerUiState.Error, R.string.answer_opt2)),

        QAInfo(R.string.question_two,
            AnswerItemInfo(AnswerUiState.Correct, R.string.answer_opt1_two),
            AnswerItemInfo(AnswerUiState.Correct, R.string.answer_opt2_two)),

        QAInfo(R.string.question_three,
            AnswerItemInfo(AnswerUiState.Correct, R.string.answer_opt1_three),
            AnswerItemInfo(AnswerUiState.Error, R.string.answer_opt2_three)),

        QAInfo(R.string.question_four,
            AnswerItemInfo(AnswerUiState.Correct, R.string.answer_opt1_four),
            AnswerItemInfo(AnswerUiState.Error, R.string.answer_opt2_four)),

        QAInfo(R.string.question_five,
            AnswerItemInfo(AnswerUiState.Correct, R.string.answer_opt1_five),
            AnswerItemInfo(AnswerUiState.Error, R.string.answer_opt2_five)),

        QAInfo(R.string.question_six,
            AnswerItemInfo(AnswerUiState.Correct, R.string.answer_opt1_six),
            AnswerItemInfo(AnswerUiState.Error, R.string.answer_opt2_six)),
    ))

    var isShowAnswerResult by mutableStateOf(false)
        private set

    var isInitAnswerChoose by mutableStateOf(true)
        private set

    fun updateCheckAnswerResult(state: CheckAnswerUiState) {
        checkAnswerResult = state
    }

    fun resetAnswer() {
        // Sets choose to -1 on each existing QAInfo in place, reassigns list with a copy, then
        // clears agreement.
        list = list.map { qaInfo ->
            qaInfo.choose = (-1)
            qaInfo
        }.toMutableList()
        isAgree = false
    }

    fun checkAnswer(state: Boolean) {
        isShowAnswerResult = state
    }

    fun initAnswerChoose(state: Boolean){
        isInitAnswerChoose = state
    }

    val openContractSuccessLiveEvent = SingleLiveEvent<Boolean>()

    /**
     * Runs updateUserContractOpenState through the request helper, then posts true on completion;
     * postValue lets the value be set from a thread other than the main one.
     */
    fun openContract() {
        request(
            block = { service.updateUserContractOpenState() },
            onComplete = {
                openContractSuccessLiveEvent.postValue(true)
            },
        )
    }


}
