/*
 * Shows address suggestions in a RecyclerView, loading them from AddressFragmentViewModel by a
 * search title and the current city id. Click callbacks come from the second constructor or, if
 * unset, from the parent SearchFragment when the list is built. The view model's address LiveData
 * feeds the adapter through a DiffUtil diff. Its one-shot state events set the adapter's search
 * text and turn off loading. updateAddressTitle stores a title and, once the view model exists,
 * requests fresh addresses.
 */
package com.dalrevik.presentation.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.R
import com.dalrevik.domain.managers.geo.GeoCityManager
import com.dalrevik.presentation.ui.search.adapter.AddressesAdapter
import com.dalrevik.presentation.ui.search.adapter.AddressesDiffUtilsCallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddressFragment : Hilt_AddressFragment {

    lateinit var recyclerView: RecyclerView
    lateinit var onAddressClick: AddressesAdapter.OnAddressClick
    lateinit var onAutoCompleteArrowClick: (String) -> Unit

    var adapter: AddressesAdapter? = null
    var addressTitle: String = ""

    /**
     * Read once when the fragment instance is created, so every request from this instance uses
     * that value.
     */
    val cityId = GeoCityManager.cityId

    private lateinit var viewModel: AddressFragmentViewModel

    constructor()

    /**
     * When the system recreates the fragment it uses the no-argument constructor, leaving these
     * callbacks unset until initAddressRecycler fills them from the parent.
     */
    constructor(onAddressClick: AddressesAdapter.OnAddressClick, onAutoCompleteArrowClick: (String) -> Unit) : this() {
        this.onAddressClick = onAddressClick
        this.onAutoCompleteArrowClick = onAutoCompleteArrowClick
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_address, container, false) // Преобразую xml в view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before initObservers runs and before updateAddressTitle can send
        // requests, which checks isInitialized.
        viewModel = ViewModelProvider(this)[AddressFragmentViewModel::class.java]
        recyclerView = view.findViewById(R.id.address_recyclerview)
        initObservers()
        initAddressRecycler()
    }

    /**
     * The address observer does nothing while the adapter is still null, so lists arriving before
     * initAddressRecycler are dropped.
     */
    private fun initObservers() {
        viewModel.addressItems.observe(viewLifecycleOwner) { newAddressList ->
            adapter?.run {
                // The diff must use the adapter's old list, so it is computed before the list is
                // replaced.
                val callback = AddressesDiffUtilsCallback(addressList, newAddressList)
                val diffResult = DiffUtil.calculateDiff(callback)

                // A new ArrayList keeps the adapter from holding the LiveData's own list object.
                this.addressList = ArrayList(newAddressList)
                diffResult.dispatchUpdatesTo(this)

                this.notifyDataSetChanged()
            }
        }

        viewModel.state.observe(viewLifecycleOwner) { event ->
            // event defined because we need that method onStateChanged executes only
            // once, and after that state handled and our changes of ui won't repeat with expired state again
            event.getContentIfNotHandled()?.also(::onStateChanged)
        }
    }

    /**
     * Every state turns loading off; only a list update also changes the adapter's search text.
     */
    private fun onStateChanged(state: AddressFragmentStates) {
        when (state) {
            is AddressFragmentStates.AddressesListUpdated -> {
                adapter?.textThatLookingFor = state.title
                onAddressClick.disableLoading()
            }

            is AddressFragmentStates.ErrorState -> {
                onAddressClick.disableLoading()
            }

            is AddressFragmentStates.LoadingState -> {
                onAddressClick.disableLoading()
            }
        }

    }

    private fun initAddressRecycler() {
        // only the part before the first comma is used as the search text
        val addressTitle = this.addressTitle.run {
            if (this.contains(",")) {
                substringBefore(",")
            } else {
                this
            }
        }

        if (!::onAddressClick.isInitialized) {
            // The as cast throws if the parent is not a SearchFragment.
            onAddressClick = (parentFragment as SearchFragment).onAddressClick
        }
        if (!::onAutoCompleteArrowClick.isInitialized) {
            onAutoCompleteArrowClick = (parentFragment as SearchFragment)::autoCompleteArrowClicked
        }

        adapter =
            AddressesAdapter(
                addressList = ArrayList(),
                context = requireContext(),
                onAddressClick = this.onAddressClick,
                textThatLookingFor = addressTitle
            ) { item -> onAutoCompleteArrowClick.invoke(item) }

        if (addressTitle.isNotEmpty()) {
            // we want to update adapter address items only if our title is not empty
            viewModel.getAddresses(addressTitle, cityId)
        }

        recyclerView.adapter = adapter
    }


    /**
     * Called before onViewCreated, this only stores the title, which initAddressRecycler then uses
     * for the first request.
     */
    fun updateAddressTitle(newTitle: String) {
        this.addressTitle = newTitle

        if (::viewModel.isInitialized) {
            viewModel.getAddresses(title = newTitle, cityId = cityId)
        }
    }


}
