package com.dalrevik.core.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevik.core.event.Event
import com.dalrevik.core.states.BaseState

/**
 *   All viewModels with a state should inherit from
 *   this class
 */
open class BaseStateViewModel<State: BaseState>: ViewModel() {
    /**
     * There is no initial value, so observers receive nothing until the first state is set.
     */
    val _state = MutableLiveData<Event<State>>()
    val state: LiveData<Event<State>> = _state
}
