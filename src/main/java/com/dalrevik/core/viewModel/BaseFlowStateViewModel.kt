package com.dalrevik.core.viewModel

import androidx.lifecycle.ViewModel
import com.dalrevik.core.event.Event
import com.dalrevik.core.states.BaseState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 *   All viewModels with a state should inherit from
 *   this class
 */
open class BaseFlowStateViewModel <State: BaseState>: ViewModel() {
    /**
     * This starts as null, so collectors must skip null until the first state is posted.
     */
    val _state = MutableStateFlow<Event<State>?>(null)
    val state: StateFlow<Event<State>?> = _state.asStateFlow()
}
