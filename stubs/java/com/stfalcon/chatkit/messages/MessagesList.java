// Stand-in for ChatKit's MessagesList (com.stfalcon.chatkit, not served): a RecyclerView laid out from
// the bottom that asks the adapter's load-more listener for older messages near the top.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MessagesList extends RecyclerView {
    public MessagesList(Context context) { super(context); }

    public MessagesList(Context context, AttributeSet attrs) { super(context, attrs); }

    public MessagesList(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public <M extends com.stfalcon.chatkit.commons.models.IMessage> void setAdapter(MessagesListAdapter<M> adapter) {
        LinearLayoutManager lm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        setLayoutManager(lm);
        adapter.layoutManager = lm;
        super.setAdapter(adapter);
        addOnScrollListener(new OnScrollListener() {
            private int requestedAt = -1;

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                int total = adapter.getItemCount();
                if (adapter.loadMoreListener == null || total == requestedAt) return;
                if (lm.findLastVisibleItemPosition() >= total - 5) {
                    requestedAt = total;
                    // Pages are derived from the count as total / 20 + 1 (45 items ask for page 3)
                    // rather than counted up per request as ChatKit does.
                    adapter.loadMoreListener.onLoadMore(total / 20 + 1, total);
                }
            }
        });
    }
}
