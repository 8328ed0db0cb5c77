package com.dalrevik.core.fragment.baseStateVM.hilt

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.dalrevik.core.fragment.baseBinding.ExpandedBaseBindingFragment
import com.dalrevik.core.states.BaseState
import com.dalrevik.core.viewModel.BaseFlowStateViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

/**
 * Base Fragment with Hilt and Data Binding. Manages StateFlow from [viewModel].
 * Observe state flow in onResume.
 */
abstract class ExtendedStateFlowVMFragment<VM : BaseFlowStateViewModel<S>, B : ViewDataBinding, S : BaseState> : ExpandedBaseBindingFragment<B>() {

    abstract val viewModel: VM

    private var stateJob: Job? = null

    /**
     * Must override and set all listeners for View or other events.
     */
    protected abstract fun initListeners()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        // Layout binding expressions follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * Collect the state flow of [viewModel] while resumed.
     */
    override fun onResume() {
        super.onResume()
        // Uses the fragment's lifecycleScope, not the view's; collection is suspended while the
        // fragment is below RESUMED.
        stateJob?.cancel()
        stateJob = lifecycleScope.launchWhenResumed {
            // collectLatest cancels an unfinished onStateChanged when a newer value arrives; null
            // events and null content are skipped.
            viewModel?.state?.collectLatest { event -> event?.contentIfNotHandled?.let { e -> onStateChanged(e) } }
        }
    }

    /**
     * [S] of [viewModel] has changed.
     */
    protected abstract fun onStateChanged(state: S)
}
