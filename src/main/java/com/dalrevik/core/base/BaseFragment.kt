/*
 * Base fragment that joins a binding layout to a state view model. After the view is created, it
 * wires the listeners, hands the binding the view lifecycle, and forwards each not-yet-handled
 * state from the view model's state LiveData to onStateChanged. Because states arrive in one-shot
 * wrappers, each state is applied once.
 */
package com.dalrevik.core.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.dalrevik.core.fragment.baseBinding.ExpandedBaseBindingFragment
import com.dalrevik.core.states.BaseState
import com.dalrevik.core.viewModel.BaseStateViewModel

/**
 * Fragment with Hilt and Data Binding whose [VM] is handed over by [getViewModel]. Manages its [BaseState].
 */
abstract class BaseFragment<VM : BaseStateViewModel<S>, B : ViewDataBinding, S : BaseState> :
    ExpandedBaseBindingFragment<B>() {

    abstract fun getViewModel(): VM

    protected abstract fun initListeners()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        // Binding expressions that read LiveData then follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Reading contentIfNotHandled marks the wrapper handled. When LiveData redelivers the same
        // wrapper to the observer of a recreated view, the wrapper yields null and onStateChanged
        // is not called twice.
        observeNotNull(getViewModel().state, viewLifecycleOwner) { it.contentIfNotHandled?.let { state -> onStateChanged(state) } }
    }

    protected abstract fun onStateChanged(state: S)
}
