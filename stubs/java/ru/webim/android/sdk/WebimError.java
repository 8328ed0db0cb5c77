// Stand-in for the Webim SDK's WebimError (ru.webim.android.sdk, not served).
package ru.webim.android.sdk;

public final class WebimError<T extends Enum<?>> {
    private final T errorType;
    private final String errorString;

    WebimError(T errorType, String errorString) { this.errorType = errorType; this.errorString = errorString; }

    public T getErrorType() { return errorType; }

    public String getErrorString() { return errorString; }
}
