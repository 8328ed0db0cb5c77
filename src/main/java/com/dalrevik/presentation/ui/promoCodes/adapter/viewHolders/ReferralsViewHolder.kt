/*
 * Binds one referred user row, or a loading footer when loading is set. placeInTop is queried on
 * each bind and compared with place to flag a top entry. The item, the type and that flag go
 * through data binding before the place text is sized by its digit count. Tapping the row passes
 * the bound user to onClick.
 */
package com.dalrevik.presentation.ui.promoCodes.adapter.viewHolders

import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.App
import com.dalrevik.R
import com.dalrevik.databinding.ItemReferralBinding
import com.dalrevik.domain.models.promo.referrals.ReferredUser
import com.dalrevik.utils.constants.ReferralItemType
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.setOnClickWithDebounce
import com.dalrevik.utils.extensions.visible

class ReferralsViewHolder(
    val binding: ItemReferralBinding,
    private val placeInTop: () -> Int?,
    private val onClick: (ReferredUser) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ReferredUser?, itemType: ReferralItemType, place: Int, loading: Boolean) {
        // While loading, the other views keep their old content and no click is reattached. A null
        // item after the progress is hidden likewise leaves the row as it was.
        if (loading) {
            binding.progressBarLayout.visible()
            return
        } else binding.progressBarLayout.gone()
        if (item == null) return
        val inTop = placeInTop() == place
        with(binding) {
            this.item = item
            type = itemType
            this.inTop = inTop
            // Runs the binding expressions now, so the text set by hand below is applied after
            // them.
            executePendingBindings()
            root.setOnClickWithDebounce { onClick(item) }
            if (itemType != ReferralItemType.BONUS) {
                placeText.text = place.toString()
                placeText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    when {
                        place < 1000 -> R.dimen.place_text_big
                        place < 10000 -> R.dimen.place_text_small
                        else -> R.dimen.place_text_very_small
                    }.let {
                        App.instance.resources.getDimension(it)
                    }
                )
            }
        }
    }

    companion object { const val tag = 0 }

}
