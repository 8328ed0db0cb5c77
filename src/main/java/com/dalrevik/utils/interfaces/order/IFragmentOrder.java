/*
 * Single query a fragment answers: whether car markers should be loaded.
 */
package com.dalrevik.utils.interfaces.order;

public interface IFragmentOrder {
    boolean shouldLoadCarMarkers();
}
