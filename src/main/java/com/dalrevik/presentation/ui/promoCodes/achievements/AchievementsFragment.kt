/*
 * Shows achievements in rows of at most two, with a promo income figure handed to the adapter
 * alongside the list. newInstance stores that income in the arguments, and onViewCreated reads it
 * back, takes the list from the ViewModel and binds both to the recycler through a Flexbox layout
 * manager. Back navigation pops the back stack of the parent manager of the fragment that
 * getMainFragment returns.
 */
package com.dalrevik.presentation.ui.promoCodes.achievements

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dalrevik.core.fragment.baseStateVM.hilt.SimpleBaseStateHiltVMFragment
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dalrevik.R
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.databinding.FragmentAchievementsBinding
import com.dalrevik.domain.entities.achivements.Achievement
import com.dalrevik.presentation.ui.main.MainFragment
import com.dalrevik.presentation.ui.promoCodes.achievements.adapter.AchievementsAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AchievementsFragment: Hilt_AchievementsFragment<AchievementsViewModel, FragmentAchievementsBinding, AchievementsState>(), FragmentWithBackAction {
    override val viewModel: AchievementsViewModel by viewModels()

    override val layoutId: Int = R.layout.fragment_achievements


    /**
     * No state is handled here; the screen is built once in onViewCreated.
     */
    override fun onStateChanged(state: AchievementsState) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list comes back directly from the ViewModel, so it is ready before the adapter is
        // created.
        val achievements = viewModel.getAchievements()
        // Without arguments the recycler gets no adapter or layout manager; if the key is absent,
        // getInt yields 0.
        arguments?.let {
            initRecycler(it.getInt(TOTAL_PROMO_INCOME_ARG), achievements)
        }
    }

    override fun initListeners() {
        binding.back.setOnClickListener{
            onBackPressed()
        }
    }

    private fun initRecycler(currentIncome: Int, achievements: List<Achievement>) {
        val adapter = AchievementsAdapter(currentIncome, achievements)

        val layoutManager = object: FlexboxLayoutManager(requireContext(), FlexDirection.ROW) {
            private val maxItemsPerRow = 2 // Максимум 2 элемента на строку

            // Forces a row break before every even index: items 0 and 1 share the first row, item
            // 2 starts the next one (2 % 2 == 0), and item 3 joins it.
            override fun getFlexItemAt(index: Int): View {
                val view = super.getFlexItemAt(index)
                val params = view.layoutParams as LayoutParams

                // Если индекс кратен количеству элементов на строку, то это новая строка
                params.isWrapBefore = index % maxItemsPerRow == 0

                return view
            }
        }
        // Spreads the leftover width evenly around the items in each row.
        layoutManager.justifyContent = JustifyContent.SPACE_AROUND
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

    }

    override fun onBackPressed(): Boolean {
        getMainFragment()?.parentFragmentManager?.popBackStack()
        return false
    }

    companion object {
        fun newInstance(totalPromoIncome: Int): AchievementsFragment {
            val fragment = AchievementsFragment()
            fragment.arguments = bundleOf(TOTAL_PROMO_INCOME_ARG to totalPromoIncome)
            return fragment
        }

        private const val TOTAL_PROMO_INCOME_ARG = "TOTAL_PROMO_INCOME"
    }
}
