// Stand-in for ChatKit's MessagesListAdapter (com.stfalcon.chatkit, not served): keeps the messages,
// newest first (position 0 is shown at the bottom), and binds them through MessageHolders.
package com.stfalcon.chatkit.messages;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds only the messages: ChatKit also inserts date headers between days and offers selection
 * mode and click listeners, none of which exist here, so every position is a message.
 */
public class MessagesListAdapter<M extends IMessage> extends RecyclerView.Adapter<MessageHolders.BaseMessageViewHolder<?>> {
    public interface SelectionListener { void onSelectionChanged(int count); }

    public interface OnLoadMoreListener { void onLoadMore(int page, int totalItemsCount); }

    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private final List<M> items = new ArrayList<>();
    OnLoadMoreListener loadMoreListener;
    RecyclerView.LayoutManager layoutManager;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId; this.holders = holders; this.imageLoader = imageLoader;
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) { loadMoreListener = listener; }

    public void addToStart(M message, boolean scroll) {
        items.add(0, message);
        notifyItemInserted(0);
        if (scroll && layoutManager != null) layoutManager.scrollToPosition(0);
    }

    /** Older messages, newest first; {@code reverse} when they come oldest first. */
    public void addToEnd(List<M> messages, boolean reverse) {
        List<M> add = new ArrayList<>(messages);
        if (reverse) Collections.reverse(add);
        int start = items.size();
        items.addAll(add);
        notifyItemRangeInserted(start, add.size());
    }

    @SuppressWarnings("unchecked")
    public boolean update(IMessage message) {
        int i = indexOf(message.getId());
        if (i < 0) return false;
        items.set(i, (M) message);
        notifyItemChanged(i);
        return true;
    }

    public void deleteById(String id) { deleteByIds(new String[]{id}); }

    public void deleteByIds(String[] ids) {
        List<String> gone = Arrays.asList(ids);
        for (int i = items.size() - 1; i >= 0; i--) {
            if (gone.contains(items.get(i).getId())) { items.remove(i); notifyItemRemoved(i); }
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public int getMessagesCount() { return items.size(); }

    private int indexOf(String id) {
        for (int i = 0; i < items.size(); i++) if (items.get(i).getId().equals(id)) return i;
        return -1;
    }

    @Override public int getItemCount() { return items.size(); }

    @Override public int getItemViewType(int position) { return holders.getViewType(items.get(position), senderId); }

    @Override
    public MessageHolders.BaseMessageViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        return holders.create(parent, viewType, imageLoader);
    }

    @Override
    public void onBindViewHolder(MessageHolders.BaseMessageViewHolder<?> holder, int position) {
        holders.bind(holder, items.get(position));
    }
}
