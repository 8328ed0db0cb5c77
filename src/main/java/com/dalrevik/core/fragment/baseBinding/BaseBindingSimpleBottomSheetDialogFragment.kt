/*
 * Base bottom sheet dialog that inflates its layout through Data Binding and keeps the binding for
 * subclasses.
 */
package com.dalrevik.core.fragment.baseBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet with Data Binding whose layout is given by [getLayoutId].
 */
abstract class BaseBindingSimpleBottomSheetDialogFragment<B : ViewDataBinding> : BottomSheetDialogFragment() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // getLayoutId must name a layout whose binding class is B.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }
}
