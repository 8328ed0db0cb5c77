// Stand-in for the Webim SDK's WebimSession (ru.webim.android.sdk, not served).
package ru.webim.android.sdk;

import android.os.Handler;
import java.util.List;

public final class WebimSession {
    private final Handler handler;
    private final FatalErrorHandler errorHandler;
    private final MessageStream stream;
    private boolean destroyed;

    WebimSession(Handler handler, List<Message> history, FatalErrorHandler errorHandler) {
        this.handler = handler;
        this.errorHandler = errorHandler;
        this.stream = new MessageStream(this, handler, history);
        Webim.sessions.add(this);
    }

    public void resume() { check(); }

    /**
     * This stub's pause does nothing, whereas the Webim SDK's pause suspends session networking
     * until resume is called.
     */
    public void pause() {}

    public void destroy() { destroyed = true; Webim.sessions.remove(this); }

    public MessageStream getStream() { return stream; }

    void check() { if (destroyed) throw new IllegalStateException("Can't use destroyed session"); }

    void fail(FatalErrorHandler.FatalErrorType type, String text) {
        destroy();
        if (errorHandler != null) handler.post(() -> errorHandler.onError(new WebimError<>(type, text)));
    }
}
