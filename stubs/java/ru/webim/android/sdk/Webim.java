// Stand-in for the Webim client SDK (ru.webim.android.sdk, not served): sessions keep the visitor's
// chat history in memory; the support side can ban the visitor through banVisitor().
package ru.webim.android.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Webim {
    public enum PushSystem { FCM, NONE }

    static final Map<String, List<Message>> histories = new HashMap<>();
    static final List<WebimSession> sessions = new ArrayList<>();

    private Webim() {}

    public static SessionBuilder newSessionBuilder() { return new SessionBuilder(); }

    /** Support side: bans the visitor of every live session; their error handlers get VISITOR_BANNED. */
    public static void banVisitor() {
        for (WebimSession s : new ArrayList<>(sessions)) s.fail(FatalErrorHandler.FatalErrorType.VISITOR_BANNED, "visitor_banned");
    }

    public static final class SessionBuilder {
        private String accountName, location, visitorFields = "";
        private FatalErrorHandler errorHandler;

        public SessionBuilder setAccountName(String accountName) { this.accountName = accountName; return this; }
        public SessionBuilder setLocation(String location) { this.location = location; return this; }
        public SessionBuilder setContext(Context context) { return this; }
        /**
         * This stub drops the push token, as setContext and setPushSystem drop their arguments,
         * while Webim's builder keeps each of them for the session it builds.
         */
        public SessionBuilder setPushToken(String pushToken) { return this; }
        public SessionBuilder setPushSystem(PushSystem pushSystem) { return this; }
        public SessionBuilder setErrorHandler(FatalErrorHandler errorHandler) { this.errorHandler = errorHandler; return this; }
        public SessionBuilder setVisitorFieldsJson(String json) { this.visitorFields = json; return this; }

        public WebimSession build() {
            if (accountName == null || location == null) throw new IllegalArgumentException("account name and location must be set");
            Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
            List<Message> history = histories.get(accountName + "\n" + visitorFields);
            if (history == null) histories.put(accountName + "\n" + visitorFields, history = new ArrayList<>());
            return new WebimSession(new Handler(looper), history, errorHandler);
        }
    }
}
