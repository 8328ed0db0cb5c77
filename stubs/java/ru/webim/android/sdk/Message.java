// Stand-in for the Webim SDK's Message (ru.webim.android.sdk, not served).
package ru.webim.android.sdk;

public interface Message {
    enum Type { VISITOR, INFO, OPERATOR_BUSY, FILE_FROM_OPERATOR }

    interface Id {}

    interface Attachment { FileInfo getFileInfo(); }

    interface FileInfo {
        String getContentType();
        String getUrl();
    }

    Id getClientSideId();

    /** Null for the visitor's own messages. */
    Object getOperatorId();

    String getText();

    long getTime();

    Type getType();

    Attachment getAttachment();
}
