package com.dalrevik.utils.constants

/**
 * Текущий тип данных, который отображается на текущей позиции списка рефералов в профиле пользователя
 */
enum class ReferralItemType {
    /**
     * No explicit codes, so ordinals shift if entries are reordered.
     */
    BONUS, // Рефералы
    YOUR_TOP, // Топ приглашений и заработка
    GLOBAL_TOP, // Мировой топ
    DATE, // Период
}
