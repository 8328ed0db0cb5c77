/*
 * Shows the tariff list in a recycler view and locks the main menu drawer while this screen is
 * open. The view model's tariffs LiveData is forwarded to the adapter. Load states from the base
 * class show or hide the loader. onBackPressed removes the drawer lock and pops this fragment off
 * the back stack.
 */
package com.dalrevik.presentation.ui.main.menu.tariffs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dalrevik.R
import com.dalrevik.core.base.BaseFragment
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.core.states.BaseStates
import com.dalrevik.databinding.FragmentTariffsBinding
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TariffsFragment(
    private val layoutId: Int = R.layout.fragment_tariffs
) : Hilt_TariffsFragment<TariffsViewModel, FragmentTariffsBinding, BaseStates>(),
    FragmentWithBackAction {

    /**
     * The renamed JVM getter keeps this delegated property from clashing with the overridden
     * getViewModel() method, which would otherwise compile to the same JVM signature.
     */
    @get:JvmName("viewModelByDelegate")
    private val viewModel: TariffsViewModel by viewModels()
    private lateinit var adapter: TariffsRecyclerViewAdapter

    override fun getViewModel(): TariffsViewModel = viewModel
    override fun getLayoutId(): Int = layoutId

    override fun initListeners() {
        binding.back.setOnClickListener { onBackPressed() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainFragment?.lockDrawer()
        // The adapter must be created before the observers, because the observer calls submitList
        // on the lateinit adapter and would throw if the adapter were unset.
        initAdapter()
        initObservers()
    }

    private fun initAdapter() {
        adapter = TariffsRecyclerViewAdapter()
        binding.tariffsRecyclerView.adapter = adapter
    }

    private fun initObservers() {
        viewModel.tariffs.observeNotNull { newTariffs ->
            adapter.submitList(newTariffs)
        }
    }

    override fun onStateChanged(state: BaseStates) {
        when (state) {
            is BaseStates.ErrorState -> {
                binding.loader.gone()
            }
            is BaseStates.SuccessState -> {
                binding.loader.gone()
            }
            is BaseStates.LoadingState -> {
                binding.loader.visible()
            }
            else -> {}
        }
    }

    override fun onBackPressed(): Boolean {
        mainFragment?.unlockDrawer()
        parentFragmentManager.popBackStack()
        return false
    }
}
