// Stand-in for the Webim SDK's MessageTracker (ru.webim.android.sdk, not served): pages through the
// stored history from the newest message backwards.
package ru.webim.android.sdk;

import android.os.Handler;
import java.util.ArrayList;
import java.util.List;

public final class MessageTracker {
    public interface GetMessagesCallback { void receive(List<? extends Message> messages); }

    private final WebimSession session;
    private final Handler handler;
    private final List<Message> history;
    final MessageListener listener;
    private int oldestLoaded = -1;

    MessageTracker(WebimSession session, Handler handler, List<Message> history, MessageListener listener) {
        this.session = session; this.handler = handler; this.history = history; this.listener = listener;
    }

    public void getLastMessages(int limit, GetMessagesCallback callback) {
        session.check();
        oldestLoaded = history.size();
        getNextMessages(limit, callback);
    }

    /** The {@code limit} messages older than those already returned, oldest first. */
    public void getNextMessages(int limit, GetMessagesCallback callback) {
        session.check();
        if (limit <= 0) throw new IllegalArgumentException("limit must be positive");
        if (oldestLoaded < 0) oldestLoaded = history.size();
        int from = Math.max(0, oldestLoaded - limit);
        List<Message> page = new ArrayList<>(history.subList(from, oldestLoaded));
        oldestLoaded = from;
        handler.post(() -> callback.receive(page));
    }
}
