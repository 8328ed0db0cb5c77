package com.dalrevik.core.fragment.baseStateVM.hilt

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.dalrevik.core.fragment.baseBinding.ExpandedBaseBindingFragment
import com.dalrevik.core.states.BaseState
import com.dalrevik.core.viewModel.BaseStateViewModel

/**
 * Base Expanded Fragment with Hilt and Data Binding. Manages single [VM] and its [BaseState].
 */
abstract class ExpandedBaseStateHiltVMFragment<VM : BaseStateViewModel<S>, B : ViewDataBinding, S : BaseState> :
    ExpandedBaseBindingFragment<B>() {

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
        // Listeners are set before observation starts, so they are in place by the first
        // onStateChanged call.
        initListeners()
        binding.lifecycleOwner = viewLifecycleOwner
        // Tied to viewLifecycleOwner, the observer is removed with the view; null content is
        // skipped instead of reaching onStateChanged.
        observeNotNull(viewModel.state, viewLifecycleOwner) { it.contentIfNotHandled?.let { e -> onStateChanged(e) } }
    }

    /**
     * [S] of [viewModel] has changed.
     */
    protected abstract fun onStateChanged(state: S)
}
