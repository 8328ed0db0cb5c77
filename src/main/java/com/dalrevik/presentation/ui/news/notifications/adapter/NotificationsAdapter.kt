/*
 * Shows NotificationEntity rows in a RecyclerView through an AsyncListDiffer, which computes list
 * changes in the background and owns the current list used for counts and binding. Rows match by
 * id and rebind when their contents are no longer equal. Only news notifications are clickable,
 * and they pass their news id to onNewsClick.
 */
package com.dalrevik.presentation.ui.news.notifications.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.databinding.ItemNotificationBinding
import com.dalrevik.domain.models.chat.NotificationEntity

class NotificationsAdapter(
    private val onNewsClick: (Int) -> Unit
) : RecyclerView.Adapter<NotificationsAdapter.NotificationsViewHolder>() {

    private val differ = AsyncListDiffer(this, DiffCallback())

    fun getCurrentList(): List<NotificationEntity> = differ.currentList

    /**
     * Copying gives the differ a new list instance, because AsyncListDiffer ignores a submit of
     * the instance it already holds. onFinish runs once the new list is committed.
     */
    fun submitList(items: List<NotificationEntity>, onFinish: () -> Unit) =
        differ.submitList(items.toMutableList()) { onFinish() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsViewHolder =
        NotificationsViewHolder(ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: NotificationsViewHolder, position: Int) =
        holder.bind(getCurrentList()[position])

    override fun getItemCount() = getCurrentList().size

    private class DiffCallback : DiffUtil.ItemCallback<NotificationEntity>() {
        override fun areItemsTheSame(oldItem: NotificationEntity, newItem: NotificationEntity) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: NotificationEntity, newItem: NotificationEntity) = newItem == oldItem
    }

    inner class NotificationsViewHolder(val binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NotificationEntity?) {
            binding.notification = item

            // Non-news rows set the listener to null, so a recycled view keeps no click handler
            // from an earlier item.
            binding.notificationCard.setOnClickListener(
                if (item?.isNews() == true) {
                    View.OnClickListener {
                        // A missing newsId is passed on as 0.
                        onNewsClick(item.newsId ?: 0)
                    }
                } else null
            )
        }
    }
}
