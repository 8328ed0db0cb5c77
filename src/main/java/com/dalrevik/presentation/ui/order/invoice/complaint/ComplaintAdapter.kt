/*
 * Shows complaints as checkboxes from an AsyncListDiffer and collects the checked ones in a
 * separate list, complaints. The view holder's checkbox listener adds and removes entries, and
 * bind restores each checkbox from that list, so the checked state outlives recycled views.
 * getComplaints hands the list to the caller, which is how ComplaintBottomSheet reads the choice.
 */
package com.dalrevik.presentation.ui.order.invoice.complaint

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.databinding.ItemComplaintBinding
import com.dalrevik.utils.constants.Complaints

class ComplaintAdapter : RecyclerView.Adapter<ComplaintAdapter.ComplaintViewHolder>() {
    private val differ = AsyncListDiffer(this, DiffCallback())
    /**
     * Checked complaints in the order they were ticked; it is kept apart from the displayed list
     * and submitList does not clear it.
     */
    private val complaints = mutableListOf<Complaints>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplaintViewHolder {
        val binding = ItemComplaintBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ComplaintViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * Returns the live list rather than a copy, so later ticks change what a caller already holds.
     */
    fun getComplaints(): List<Complaints> {
        return complaints
    }

    fun submitList(list: List<Complaints>) {
        differ.submitList(list)
    }

    inner class DiffCallback : DiffUtil.ItemCallback<Complaints>() {
        override fun areItemsTheSame(
            oldItem: Complaints,
            newItem: Complaints,
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Complaints,
            newItem: Complaints,
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: ComplaintViewHolder, position: Int) {
        differ.currentList.getOrNull(position)?.let {
            holder.bind(it)
        }
    }

    inner class ComplaintViewHolder(val binding: ItemComplaintBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Complaints) {
            // item.complaint is used as a string resource id for the label.
            binding.checkbox.text = binding.root?.context?.getString(item.complaint)
            // The old listener is removed first so that setting isChecked on a recycled view
            // doesn't fire the previous item's listener and add or remove the wrong complaint.
            binding.checkbox.setOnCheckedChangeListener(null)
            binding.checkbox.isChecked = complaints.contains(item)
            binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    complaints.add(item)
                } else {
                    complaints.remove(item)
                }
            }
        }
    }
}
