package com.dalrevik.core.event;

/**
 * One-shot wrapper for a state or message: its content is handed out once. Java, so Kotlin callers
 * may read it both as {@code contentIfNotHandled} and {@code getContentIfNotHandled()}.
 */
public class Event<T> {
    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    /** Whether the content was handed out. */
    public boolean isHandled() {
        return hasBeenHandled;
    }

    /** The content the first time, null afterwards. */
    public T getContentIfNotHandled() {
        if (hasBeenHandled) return null;
        hasBeenHandled = true;
        return content;
    }
}
