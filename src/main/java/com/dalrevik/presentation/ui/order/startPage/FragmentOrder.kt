package com.dalrevik.presentation.ui.order.startPage

/**
 * File-private, so only code in this file can match results against it.
 */
private const val UPDATE_REQUEST_CODE = 1900
