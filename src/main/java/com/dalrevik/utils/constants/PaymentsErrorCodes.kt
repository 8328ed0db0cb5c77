package com.dalrevik.utils.constants

/**
 * Коды статусов платежа
 */
enum class PaymentsErrorCodes(val errorCode: Int) {
    /**
     *  Запрос не создан
     */
    FAILED_TO_CREATE_REQUEST(-1),

    /**
     * Без ошибок
     */
    WITHOUT_ERROR(0),

    /**
     *  Прочие ошибки, плохой запрос
     */
    BAD_REQUEST(1),

    /**
     * Недействительный промо-код
     */
    INVALID_PROMO_CODE(2),

    /**
     *  Не уникальный промо-код
     */
    NOT_UNIQUE_PROMO_CODE(3),

    /**
     *  Ошибка базы данных
     */
    DATABASE_ERROR(4)

}
