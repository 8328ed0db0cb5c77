/*
 * Feeds a RecyclerView with favourite places from the mutable list held in data, binding each row
 * through the favorite_place_item layout. On bind it sets the item's icon from its type and
 * rewires the title's bottom constraint depending on whether an address is present. Taps are
 * reported to a FavoritePlaceOnClick listener by adapter position. removeItem, addItem and
 * updateItem change the list in place and notify the matching position so the list animates.
 */
package com.dalrevik.presentation.ui.main.menu.favoritePlaces.legasy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.R
import com.dalrevik.databinding.FavoritePlaceItemBinding
import com.dalrevik.domain.models.FavoritePlacesModel
import com.dalrevik.domain.models.FavoritePlacesModel.FavoritePlace

class FavoritePlacesMenuAdapter(var data: ArrayList<FavoritePlace>,
    private val listener: FavoritePlaceOnClick) :
    RecyclerView.Adapter<FavoritePlacesMenuAdapter.FavoritePlaceHolder>() {


    interface FavoritePlaceOnClick {
        fun onClick(position: Int);
    }

    class FavoritePlaceHolder(itemView: View, var mBinding: FavoritePlaceItemBinding) :
        RecyclerView.ViewHolder(
                itemView) {

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoritePlaceHolder {

        val mBinding = DataBindingUtil
                .inflate<FavoritePlaceItemBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.favorite_place_item, parent, false)

        return FavoritePlaceHolder(mBinding.root, mBinding)
    }

    override fun onBindViewHolder(holder: FavoritePlaceHolder, position: Int) {
        holder.mBinding.model = data[position]
        // A new listener is set on each bind. Reading holder.adapterPosition at tap time gives the
        // current index even after rows above were inserted or removed, and taps that arrive while
        // the position is NO_POSITION are dropped.
        holder.mBinding.root.setOnClickListener {
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                listener.onClick(currentPosition);
            }
        }

        // The icon is written into the list item itself, so the change persists in data; types
        // other than these three keep whatever icon they already had.
        if (data[position].type == FavoritePlacesModel.FavoriteType.HOME) {
            data[position].icon = R.drawable.ic_home
        } else if (data[position].type == FavoritePlacesModel.FavoriteType.WORK) {
            data[position].icon = R.drawable.ic_job
        } else if (data[position].type == FavoritePlacesModel.FavoriteType.FAVORITE) {
            data[position].icon = R.drawable.ic_favorite
        }

        val cSet = ConstraintSet()

        // An address counts as missing when it is null, empty or only whitespace. In that case the
        // title is pinned to the bottom of the card; otherwise the title's bottom is tied to the
        // top of the address view.
        if (data[position].address == null || data[position].address?.isEmpty() == true ||
                data[position].address?.trim()!!.isEmpty()) {
            cSet.clone(holder.mBinding.foregroundView)
            cSet.clear(holder.mBinding.placeTitle.id, ConstraintSet.BOTTOM)
            cSet.connect(holder.mBinding.placeTitle.id,
                    ConstraintSet.BOTTOM,
                    holder.mBinding.foregroundView.id,
                    ConstraintSet.BOTTOM)
            cSet.applyTo(holder.mBinding.foregroundView)
        } else {
            cSet.clone(holder.mBinding.foregroundView)
            cSet.clear(holder.mBinding.placeTitle.id, ConstraintSet.BOTTOM)
            cSet.connect(holder.mBinding.placeTitle.id,
                    ConstraintSet.BOTTOM,
                    holder.mBinding.address.id,
                    ConstraintSet.TOP)
            cSet.applyTo(holder.mBinding.foregroundView)
        }

    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun removeItem(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }


    fun addItem(item: FavoritePlace,
        position: Int) {
        data.add(position, item)
        notifyItemInserted(position)
    }

    fun updateItem(item: FavoritePlace,
        position: Int) {
        data[position] = item
        notifyItemChanged(position)
    }

}
