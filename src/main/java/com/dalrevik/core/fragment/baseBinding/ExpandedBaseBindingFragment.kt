package com.dalrevik.core.fragment.baseBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.dalrevik.core.fragment.base.SimpleBaseFragment

/**
 * Fragment with Data Binding whose layout is given by the function [getLayoutId].
 */
abstract class ExpandedBaseBindingFragment<B : ViewDataBinding> : SimpleBaseFragment() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    private var _binding: B? = null

    /** Subclasses read it both as [binding] and as [getBinding]. */
    @get:JvmName("requireBinding")
    val binding: B get() = _binding!!

    fun getBinding(): B = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    /** Observes [liveData] for [owner], skipping null values. */
    fun <T> observeNotNull(liveData: LiveData<T>, owner: LifecycleOwner = viewLifecycleOwner, onChanged: (T & Any) -> Unit) =
        liveData.observe(owner) { it?.let(onChanged) }

    fun <T> LiveData<T>.observeNotNull(onChanged: (T & Any) -> Unit) = observeNotNull(this, viewLifecycleOwner, onChanged)
}
