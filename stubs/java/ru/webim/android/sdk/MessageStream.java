// Stand-in for the Webim SDK's MessageStream (ru.webim.android.sdk, not served): the visitor's sent
// messages are stored in the session's history and reported to the trackers' listeners.
package ru.webim.android.sdk;

import android.os.Handler;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class MessageStream {
    public interface DataMessageCallback {
        enum DataMessageError { UNKNOWN }

        void onSuccess(Message.Id messageId);

        void onFailure(Message.Id messageId, WebimError<DataMessageError> error);
    }

    private final WebimSession session;
    private final Handler handler;
    private final List<Message> history;
    private final List<MessageTracker> trackers = new ArrayList<>();

    MessageStream(WebimSession session, Handler handler, List<Message> history) {
        this.session = session; this.handler = handler; this.history = history;
    }

    public MessageTracker newMessageTracker(MessageListener listener) {
        session.check();
        trackers.clear();
        MessageTracker tracker = new MessageTracker(session, handler, history, listener);
        trackers.add(tracker);
        return tracker;
    }

    /**
     * This stub ignores the data argument and stores only the text, while Webim sends that data to
     * the server along with the message.
     */
    public Message.Id sendMessage(String text, String data, DataMessageCallback callback) {
        session.check();
        if (text == null || text.trim().isEmpty()) throw new IllegalArgumentException("message text is empty");
        Stored message = new Stored(new StoredId(UUID.randomUUID().toString()), text, System.currentTimeMillis());
        history.add(message);
        handler.post(() -> {
            for (MessageTracker t : new ArrayList<>(trackers)) t.listener.messageAdded(null, message);
            // the send is confirmed in a later message, as the server's answer comes after the message shows
            if (callback != null) handler.post(() -> callback.onSuccess(message.id));
        });
        return message.id;
    }

    private static final class StoredId implements Message.Id {
        private final String value;
        StoredId(String value) { this.value = value; }
        @Override public String toString() { return value; }
        @Override public boolean equals(Object o) { return o instanceof StoredId && ((StoredId) o).value.equals(value); }
        @Override public int hashCode() { return value.hashCode(); }
    }

    private static final class Stored implements Message {
        final StoredId id;
        final String text;
        final long time;
        Stored(StoredId id, String text, long time) { this.id = id; this.text = text; this.time = time; }
        @Override public Id getClientSideId() { return id; }
        @Override public Object getOperatorId() { return null; }
        @Override public String getText() { return text; }
        @Override public long getTime() { return time; }
        @Override public Type getType() { return Type.VISITOR; }
        @Override public Attachment getAttachment() { return null; }
    }
}
