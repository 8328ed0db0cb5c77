// Stand-in for ChatKit's IUser (com.stfalcon.chatkit, not served): the id tells own messages from others.
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();
    String getName();
    String getAvatar();
}
