/*
 * Declares an empty class with no members, constructor or behaviour.
 */
package com.dalrevik.presentation.ui.order.adapter

class CarsPagerAdapter
