// Stand-in for ChatKit's MessageContentType (com.stfalcon.chatkit, not served).
package com.stfalcon.chatkit.commons.models;

public interface MessageContentType {
    interface Image extends IMessage {
        String getImageUrl();
    }
}
