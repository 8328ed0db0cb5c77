package com.dalrevik.core.fragment.baseStateVM.hilt

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.dalrevik.core.fragment.baseBinding.SimpleBaseBindingFragment
import com.dalrevik.core.states.BaseState
import com.dalrevik.core.viewModel.BaseFlowStateViewModel

/**
 * Fragment with Hilt and Data Binding. Manages StateFlow from [VM].
 * Collect state flow in onViewCreated with lifecycleScope.
 */
abstract class SimpleStateFlowVMFragment<VM : BaseFlowStateViewModel<S>, B : ViewDataBinding, S : BaseState> :
    SimpleBaseBindingFragment<B>() {

    protected abstract val viewModel: VM

    /**
     * Must override and set all listeners for View or other events.
     */
    protected abstract fun initListeners()

    /**
     * Collect the state flow of [viewModel].
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
        binding.lifecycleOwner = viewLifecycleOwner
        // The view's scope cancels collection when the view is destroyed; launchWhenCreated keeps
        // collecting while stopped.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // collect handles values one at a time, so a slow onStateChanged delays the next
            // value; null events and content are skipped.
            viewModel?.state?.collect { event -> event?.contentIfNotHandled?.let { state -> onStateChanged(state) } }
        }
    }

    /**
     * [VM.state] was changed, and this event is not handled
     */
    protected abstract fun onStateChanged(state: S)
}
