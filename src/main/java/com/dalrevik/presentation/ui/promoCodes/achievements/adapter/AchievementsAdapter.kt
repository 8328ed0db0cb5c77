/*
 * Shows a fixed list of Achievement items in a RecyclerView, with one of two data-binding row
 * layouts per item. getItemViewType picks the layout from the item, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder passes the item to its holder. Each holder sets the
 * item and the adapter-wide currentIncome on its binding; the holders are inner classes so that
 * they can read currentIncome.
 */
package com.dalrevik.presentation.ui.promoCodes.achievements.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.databinding.ItemAchievementGridBinding
import com.dalrevik.databinding.ItemAchievementLinearBinding
import com.dalrevik.domain.entities.achivements.Achievement

class AchievementsAdapter(
    val currentIncome: Int,
    private val achievements: List<Achievement>
) : RecyclerView.Adapter<AchievementsAdapter.AchievementsViewHolder<out ViewDataBinding>>() {

    /**
     * The ordinal is used as the RecyclerView view type int, both when choosing and when
     * inflating, so the two stay in step.
     */
    enum class ViewType { GRID, LINEAR }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AchievementsViewHolder<out ViewDataBinding> {
        val inflater = LayoutInflater.from(parent.context)

        // Any value other than the GRID ordinal gets the linear holder.
        return if (viewType == ViewType.GRID.ordinal) {
            AchievementsGridViewHolder(ItemAchievementGridBinding.inflate(inflater, parent, false))
        } else {
            AchievementsLinearViewHolder(ItemAchievementLinearBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(
        holder: AchievementsViewHolder<out ViewDataBinding>,
        position: Int
    ) {
        // getOrNull keeps an out-of-range position from throwing; the holder is then left unbound.
        val item = achievements.getOrNull(position)
        if (item != null) holder.bind(item)
    }

    // Achievements without a title are shown in the grid layout, the rest in the linear one
    override fun getItemViewType(position: Int): Int {
        val achievement = achievements.getOrNull(position)
        // An out-of-range position gives a null achievement, so it is also treated as GRID.
        return if (achievement?.title == null) ViewType.GRID.ordinal else ViewType.LINEAR.ordinal
    }

    override fun getItemCount(): Int = achievements.size

    /**
     * The binding is open so that subclasses can narrow it to their concrete binding class and set
     * that layout's variables.
     */
    abstract class AchievementsViewHolder<T : ViewDataBinding>(open val binding: T) :
        RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(item: Achievement)
    }

    inner class AchievementsGridViewHolder(override val binding: ItemAchievementGridBinding) :
        AchievementsViewHolder<ItemAchievementGridBinding>(binding) {
        override fun bind(item: Achievement) {
            binding.model = item
            binding.currentIncome = currentIncome
        }
    }

    inner class AchievementsLinearViewHolder(override val binding: ItemAchievementLinearBinding) :
        AchievementsViewHolder<ItemAchievementLinearBinding>(binding) {
        override fun bind(item: Achievement) {
            binding.model = item
            binding.currentIncome = currentIncome
        }
    }
}
