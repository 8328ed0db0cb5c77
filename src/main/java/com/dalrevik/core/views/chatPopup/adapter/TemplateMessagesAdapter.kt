/*
 * Binds a fixed list of TemplateMessage items to rows through data binding. Each row also gets a
 * flag that marks the final item, and a tap on its messageLayout passes that item to the click
 * callback. An empty list gives zero rows, so bind is never called.
 */
package com.dalrevik.core.views.chatPopup.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.databinding.ItemTemplateMessageBinding
import com.dalrevik.domain.models.chat.TemplateMessage

class TemplateMessagesAdapter(
        private val items: List<TemplateMessage>,
        private val onMessageClick: (TemplateMessage) -> Unit
) : RecyclerView.Adapter<TemplateMessagesAdapter.ViewHolder>() {
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemTemplateMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    /**
     * isLast is true only at items.lastIndex. With three items, only position 2 gets it.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(
        items[position], position == items.lastIndex)

    inner class ViewHolder(val binding: ItemTemplateMessageBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TemplateMessage, isLast: Boolean) {
            binding.item = item
            binding.isLast = isLast
            // The listener is replaced on every bind, so a recycled holder reports the item it
            // currently shows.
            binding.messageLayout.setOnClickListener { onMessageClick(item) }
        }
    }
}
