/*
 * Sealed state base for the achievements screen, with no subclasses declared.
 */
package com.dalrevik.presentation.ui.promoCodes.achievements

import com.dalrevik.core.states.BaseState

sealed class AchievementsState :  BaseState()
