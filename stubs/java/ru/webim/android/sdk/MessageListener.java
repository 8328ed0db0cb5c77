// Stand-in for the Webim SDK's MessageListener (ru.webim.android.sdk, not served).
package ru.webim.android.sdk;

public interface MessageListener {
    void messageAdded(Message before, Message message);

    void messageRemoved(Message message);

    void messageChanged(Message from, Message to);

    void allMessagesRemoved();
}
