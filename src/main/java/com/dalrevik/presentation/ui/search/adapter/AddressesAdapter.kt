package com.dalrevik.presentation.ui.search.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.R
import com.dalrevik.databinding.AddressListItemBinding
import com.dalrevik.domain.apimodels.address.AddressItem

/**
 * Autocomplete results: a tap picks the address (or, for a selectable one, refines the search with
 * it); the distance opens it for editing. The part matching the searched text is shown in bold.
 */
class AddressesAdapter(
    var addressList: ArrayList<AddressItem>,
    private val context: Context,
    private val onAddressClick: OnAddressClick,
    var textThatLookingFor: String,
    private val onAutoCompleteArrowClick: (String) -> Unit
) : RecyclerView.Adapter<AddressesAdapter.AddressViewHolder>() {

    interface OnAddressClick {
        fun onAddressClick(item: AddressItem)
        fun onProgressBar() {}
        fun onImageArrowClick(title: String, addressId: String) {}
        fun enableLoading() {}
        fun disableLoading() {}
    }

    class AddressViewHolder(val binding: AddressListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AddressViewHolder(
        AddressListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount() = addressList.size

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val item = addressList[position]
        // The binding's first pending pass writes placeTitle from its item, which stays unset here, so
        // it runs before the row is filled by hand.
        holder.binding.executePendingBindings()
        holder.binding.placeTitle.text = SpannableString(item.name).apply {
            val start = item.name.indexOf(textThatLookingFor, ignoreCase = true)
            if (textThatLookingFor.isNotEmpty() && start >= 0) setSpan(
                StyleSpan(Typeface.BOLD), start, start + textThatLookingFor.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.binding.placeSubtitle.text = item.description
        holder.binding.distanceTextView.text = if (item.distance <= 0f) "" else if (item.distance < 1000f)
            "${item.distance.toInt()} ${context.getString(R.string.meter)}"
        else String.format("%.1f %s", item.distance / 1000f, context.getString(R.string.km))
        holder.binding.root.setOnClickListener {
            if (item.isSelectable) onAutoCompleteArrowClick(item.name) else onAddressClick.onAddressClick(item)
        }
        holder.binding.distanceTextView.setOnClickListener { onAddressClick.onImageArrowClick(item.name, item.id) }
    }
}
