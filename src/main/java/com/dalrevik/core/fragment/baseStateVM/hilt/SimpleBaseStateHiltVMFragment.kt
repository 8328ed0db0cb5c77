package com.dalrevik.core.fragment.baseStateVM.hilt

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.dalrevik.core.fragment.baseBinding.SimpleBaseBindingFragment
import com.dalrevik.core.states.BaseState
import com.dalrevik.core.viewModel.BaseStateViewModel

/**
 * Fragment with Hilt and Data Binding. Manages single [VM] and its [BaseState].
 */
abstract class SimpleBaseStateHiltVMFragment<VM : BaseStateViewModel<S>, B : ViewDataBinding, S : BaseState> :
    SimpleBaseBindingFragment<B>() {

    protected abstract val viewModel: VM

    /**
     * Must override and set all listeners for View or other events.
     */
    protected abstract fun initListeners()

    /**
     * Observe the state of [viewModel].
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are set before observation starts, so they exist by the first state callback.
        initListeners()
        // Layout binding expressions update only while the view's lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        // The observer is removed with the view, so a recreated view adds one fresh observer; null
        // content is skipped.
        observeNotNull(viewModel.state, viewLifecycleOwner) { it.contentIfNotHandled?.let { state -> onStateChanged(state) } }
    }

    /**
     * [VM.state] is changed
     */
    protected abstract fun onStateChanged(state: S)
}
