/*
 * Shared string keys and integer codes for the order screens. The six request constants take
 * distinct values 0 to 5, so no two of them compare equal.
 */
package com.dalrevik.utils.constants.order

const val COMMENT = "comment_list_order"
const val CODE = "code"
const val STICKER = "sticker"

const val ORDER_ENTITY = "ORDER_ENTITY"

const val REQUEST_CHANGE_ADDRESS_START = 0
const val REQUEST_CHANGE_ADDRESS_FINISH = 1
const val REQUEST_CHANGE_ADDRESS_INTER_POINT = 2
/**
 * This value is 5, not 3, because 3 and 4 are already taken by the two address detail codes below.
 */
const val REQUEST_CHANGE_ADDRESS_FROM_DETAILS = 5
const val REQUEST_CODE_ADDRESS_DETAILS = 3
const val REQUEST_CODE_ADDRESS_COMMENT = 4

const val RESULT_CONTACT = 126

const val ERROR_CODE = "error_code"

const val DESCRIPTION = "description"

const val ACTIVE_TARIFF_TAG = "active_tariff"
