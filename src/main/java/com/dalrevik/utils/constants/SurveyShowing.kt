package com.dalrevik.utils.constants

/**
 * Состояние показа диалога с опросом.
 */
enum class SurveyShowing(val id: Int) {
    /**
     * Ids equal ordinals here; append new entries to keep that true.
     */
    NOT_DEFINED(0),
    SHOULD_NOT_SHOW(1),
    SHOULD_SHOW(2)
}
