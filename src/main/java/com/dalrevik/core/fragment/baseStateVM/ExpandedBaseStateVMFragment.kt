package com.dalrevik.core.fragment.baseStateVM

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dalrevik.core.fragment.baseBinding.ExpandedBaseBindingFragment
import com.dalrevik.core.states.BaseState
import com.dalrevik.core.viewModel.BaseStateViewModel
import kotlin.reflect.KClass

/**
 *  BaseStateVM Fragment.
 *  Fragment with Data Binding and UDF. Manages [VM] and its [BaseState].
 */
@Suppress("MemberVisibilityCanBePrivate")
abstract class ExpandedBaseStateVMFragment<VM : BaseStateViewModel<S>, B : ViewDataBinding, S : BaseState> :
    ExpandedBaseBindingFragment<B>() {

    /**
     * Fragment ViewModel of Fragments Modifiable UI state.
     * Typically initiated once in [onCreate]
     */
    protected lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so viewModel is set before onViewCreated reads it;
        // ViewModelProvider(this) keeps one instance per fragment across configuration changes.
        initViewModel()
    }

    /**
     * Observe the state of [viewModel].
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layout binding expressions follow the view's lifecycle, not the fragment's, so they stop
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        observeNotNull(viewModel.state, viewLifecycleOwner) { it.contentIfNotHandled?.let { e -> onStateChanged(e) } }
    }

    protected open fun initViewModel() {
        // javaObjectType turns the KClass into the Java Class that ViewModelProvider.get takes.
        viewModel = ViewModelProvider(this).get(viewModelClass.javaObjectType)
    }

    /**
     * [S] of [viewModel] has changed.
     */
    protected abstract fun onStateChanged(state: S)

    protected abstract val viewModelClass: KClass<VM>
}
