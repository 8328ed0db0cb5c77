package com.dalrevik.utils.constants

/**
 * Коды ошибок при обработке оплаты через бонусы.
 */
enum class StoreErrorCodes(val code: Int) {

    /**
     * Запрос не создан
     */
    FAILED_TO_CREATE_REQUEST(-1),

    /**
     * Не найдены товары проходящие по промо, либо произошла ошибка в расчетах
     */
    PROMO_ITEMS_NOT_FOUND(4),

    /**
     * Недостаточно баллов на выбранный товар
     */
    INSUFFICIENT_BALANCE(7)
}
