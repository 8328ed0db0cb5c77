/*
 * Shows the referral income levels screen by rendering the states its view model publishes: a
 * loader while fetching, an error view on failure, or the levels container filled through
 * setLevels once data arrives. The view model starts fetching on creation, and reload asks it to
 * fetch again.
 */
package com.dalrevik.presentation.ui.promoCodes.incomeStructure

import androidx.fragment.app.viewModels
import com.dalrevik.R
import com.dalrevik.databinding.FragmentIncomeStructureBinding
import com.dalrevik.presentation.ui.promoCodes.dialog.LevelsDescriptionBottomSheet
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IncomeStructureFragment :
    Hilt_IncomeStructureFragment<IncomeStructureViewModel, FragmentIncomeStructureBinding, IncomeStructureState>() {

    override val layoutId: Int get() = R.layout.fragment_income_structure
    override val viewModel by viewModels<IncomeStructureViewModel>()


    /**
     * Each branch hides the views that belong to other states. The error branch does not hide the
     * container because Loading, which is always emitted before Error, has already hidden it.
     */
    override fun onStateChanged(state: IncomeStructureState) {
        when (state) {
            IncomeStructureState.ReferralLevelsError -> {
                binding.apply {
                    loader.gone()
                    errorStructure.visible()
                }
            }

            is IncomeStructureState.ReferralLevelsLoaded -> {
                binding.apply {
                    loader.gone()
                    errorStructure.gone()
                    structureContainer.visible()
                    setLevels(state.promoLevelModel)
                }
            }

            IncomeStructureState.ReferralLevelsLoading -> {
                binding.apply {
                    structureContainer.gone()
                    errorStructure.gone()
                    loader.visible()
                }
            }
        }
    }


    companion object {
        fun newInstance(): IncomeStructureFragment {
            return IncomeStructureFragment()
        }
    }

    override fun initListeners() {
        // The sheet opens only while the fragment is attached to an activity, and it takes the
        // parent fragment's tag.
        binding.whatAreLevelsBtn.setOnClickListener {
            activity?.let {
                LevelsDescriptionBottomSheet()
                    .show(parentFragmentManager, parentFragment?.tag)
            }
        }
    }

    /**
     * Emits Loading again, then Loaded or Error.
     */
    fun reload() {
        viewModel.getReferralsLevels()
    }
}
