// Stand-in for the Webim SDK's FatalErrorHandler (ru.webim.android.sdk, not served).
package ru.webim.android.sdk;

public interface FatalErrorHandler {
    enum FatalErrorType { VISITOR_BANNED }

    void onError(WebimError<FatalErrorType> error);
}
