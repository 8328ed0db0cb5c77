/*
 * Fetches the user's transactions page by page from the repository and builds one list, adding a
 * date header entry wherever the day changes. getTransactions sends LoadingState, runs the fetch
 * on the IO dispatcher, then sends ErrorState on failure, or rebuilds the list and sends
 * SuccessState. The init block loads the first page at offset 0. For any other offset the list
 * builder appends to the list already published, so pages have to arrive in order.
 */
package com.dalrevik.presentation.ui.main.menu.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrevik.App
import com.dalrevik.R
import com.dalrevik.core.states.BaseStates
import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.data.repositories.user.UserRepository
import com.dalrevik.domain.apimodels.payment.Transaction
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.constants.TypeBalance
import com.dalrevik.utils.extensions.getCurrentDate
import com.dalrevik.utils.extensions.getDateStringForUi
import com.dalrevik.utils.extensions.newEvent
import com.dalrevik.utils.extensions.newValue
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryViewModel @Inject constructor(val repository: UserRepository) :
    BaseStateViewModel<BaseStates>() {

    private val _transactionList: MutableLiveData<List<Transaction.DataBean>> = MutableLiveData()
    var transactionList: LiveData<List<Transaction.DataBean>> = _transactionList

    init {
        getTransactions()
    }

    /**
     * An offset of 0 is the default, and it also makes getTransactionList throw away the current
     * list.
     */
    fun getTransactions(offset: Int = 0) {
        _state.newEvent(BaseStates.LoadingState)
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    repository.getUserTransactions(
                        (SystemUtils.getToken() ?: ""),
                        offset
                    )
                }
            }.onFailure {
                // Any exception thrown inside runCatching ends up here, and the published list is
                // left unchanged.
                _state.newEvent(BaseStates.ErrorState(message = it.message))
            }.onSuccess {
                // If the response or its data is null, the list stays as it was, yet SuccessState
                // is still sent below.
                it?.data?.let { data ->
                    getTransactionList(offset, data)
                }
                _state.newEvent(BaseStates.SuccessState)
            }
        }
    }

    /**
     * Example at offset 0 with items dated A, A, B: the result is header(A), A1, A2, header(B),
     * B1. A header is a DataBean whose type is DATE and whose date holds the label text.
     */
    private fun getTransactionList(offset: Int, data: List<Transaction.DataBean>) {
        val newTransactionList = ArrayList<Transaction.DataBean>()

        var date: String? = null
        if (offset == 0) {
            if (data.isEmpty()) {
                _transactionList.newValue(newTransactionList)
                return
            }
            // The first header reads "today" when the formatted first date equals
            // getCurrentDate(). Otherwise it shows the formatted date.
            date = getCurrentDate().let { currentDate ->
                if (currentDate.compareTo(data[0].date.orEmpty().getDateStringForUi()) == 0) {
                    App.instance.getString(R.string.today)
                } else {
                    data[0].date?.getDateStringForUi()
                }
            }
            val item =
                Transaction.DataBean().apply {
                    type = TypeBalance.DATE.str
                    this.date = date
                }
            newTransactionList.add(item)
            // Keeping the raw date here, and not the header label, means the first item matches it
            // in the loop and does not get a second header.
            date = data[0].date
        } else {
            transactionList.value?.let { newTransactionList.addAll(it) }
            // On later pages, the date of the last entry lets a page that continues the same day
            // go on without a new header.
            date = newTransactionList.lastOrNull()?.date
        }

        //check for existed day header and add if we found new
        data.forEach {
            if (it.date.orEmpty().compareTwoDate(date ?: " ")) {
                newTransactionList.add(it)
            } else {
                val item =
                    Transaction.DataBean().apply {
                        type = TypeBalance.DATE.str
                        this.date = it.date?.getDateStringForUi()
                    }
                newTransactionList.add(item)
                date = it.date
                newTransactionList.add(it)
            }
        }

        _transactionList.newValue(newTransactionList)
    }

    /**
     * Two dates count as the same when getDateStringForUi gives the same text for both, even if
     * the raw strings differ.
     */
    private fun String.compareTwoDate(date: String) =
        this.getDateStringForUi().compareTo(date.getDateStringForUi()) == 0
}
