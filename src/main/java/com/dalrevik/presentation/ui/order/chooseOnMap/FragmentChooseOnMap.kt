/*
 * Fragment that inflates the order_fragment2 layout through data binding and keeps the binding for
 * its lifetime. Its companion offers three factories: one stores a start address, one stores a
 * picker-type integer, and one sets no arguments at all. Back presses are always reported as
 * handled.
 */
package com.dalrevik.presentation.ui.order.chooseOnMap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dalrevik.R
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.databinding.OrderFragment2Binding
import com.dalrevik.domain.models.order.OrderAddressModel
import com.dalrevik.presentation.ui.search.SearchFragment
import com.dalrevik.utils.constants.order.TagsOrder

class FragmentChooseOnMap : Fragment(), FragmentWithBackAction{

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: OrderFragment2Binding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.order_fragment2,
            container,
            false
        )
        return mBinding.root
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    companion object {

        fun newInstance(from: OrderAddressModel): FragmentChooseOnMap {
            val bundle = Bundle()
            val fragment = FragmentChooseOnMap()
            // Stored with putSerializable under the start-address key, so OrderAddressModel must
            // implement Serializable.
            bundle.putSerializable(TagsOrder.START_ADDRESS, from)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * No bundle is set here, so arguments stays null for this instance.
         */
        fun newInstance() = FragmentChooseOnMap()

        fun newInstance(isShowOnMap: Int): FragmentChooseOnMap {
            val bundle = Bundle()
            val fragment = FragmentChooseOnMap()
            // The integer is stored under the key defined on SearchFragment rather than under a
            // TagsOrder key.
            bundle.putInt(SearchFragment.PICKER_ADDRESS_TYPE, isShowOnMap)
            fragment.arguments = bundle
            return fragment
        }
    }

}
