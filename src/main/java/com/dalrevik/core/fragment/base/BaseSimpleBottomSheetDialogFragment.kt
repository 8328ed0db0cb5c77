/*
 * Base bottom sheet dialog that inflates the layout a subclass names, as a plain view without data
 * binding.
 */
package com.dalrevik.core.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that inflates the plain layout [getLayoutId].
 */
abstract class BaseSimpleBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * attachToRoot is false because the fragment framework adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)
}
