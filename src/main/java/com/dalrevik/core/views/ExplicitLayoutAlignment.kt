/*
 * Horizontal alignment outcome; MIXED when lines disagree.
 */
package com.dalrevik.core.views

enum class ExplicitLayoutAlignment { LEFT, CENTER, RIGHT, MIXED }
