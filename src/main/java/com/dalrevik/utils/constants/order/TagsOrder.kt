/*
 * Groups the string keys for order events, their extras and drag-and-drop address updates in one
 * object. Each key is a plain val, not a const.
 */
package com.dalrevik.utils.constants.order

object TagsOrder {
    val TAG_ORDER_CHANGED = "tag.order.changed"
    val TAG_ORDER_REMOVED = "tag.order.removed"
    val TAG_ORDER_DISCARD = "tag.order.discard"

    val TAG_ORDER_FRAGMENT_CHANGED = "tag.order.fragment.changed"
    val TAG_ORDER_FRAGMENT_CHANGED_EXTRA = "tag.order.fragment.changed.extra"

    val SECOND_ADDRESS = "tag.finish.order.entity.second.address"
    val TAG_ORDER_ENTETY = "tag.start.order.order.entety"
    val TAG_CLOSE_ORDER = "tag.close.order"

    //Drag&drop
    val MAP_MOVED_INTENT = "start.drag.drop.address"
    val START_ADDRESS = "start.address"
    val FINISH_ADDRESS = "finish.address"

    /**
     * The three keys below append a suffix to the intent key, so each stays distinct from it and
     * from the others.
     */
    val UPDATE_DRAG_DROP_ADDRESS = "update.drag.drop.address"
    val UPDATE_DRAG_DROP_ADDRESS_INTENT = "update.drag.drop.address.intent"
    val UPDATE_DRAG_DROP_ADDRESS_CITY_INTENT = "update.drag.drop.address.intent.cityId"
    val UPDATE_DRAG_DROP_ADDRESS_TYPE_INTENT = "update.drag.drop.address.intent.type"
    val UPDATE_DRAG_DROP_ADDRESS_SELECTABLE_INTENT = "update.drag.drop.address.intent.selectable"

    val MOVE_TO_USER_POSITION = "move_to_user_position"
    val IS_SHOW_ON_MAP = "IS_SHOW_ON_MAP"
}
