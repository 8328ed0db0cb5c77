package com.dalrevik.utils.constants

/**
 * _Коды статусов платежа_ *
 */
enum class PaymentStatusMQTTCodes(val code: Int) {

    /**
     * _Успешное списание средств_ *
     */
    SUCCESS(
        code = 0
    ),

    /**
     * _Ошибка при списании_ *
     */
    ERROR_DURING_PAYMENT(
        code = 1
    ),

    /**
     * _Недостаточно средств_ *
     */
    ERROR_INSUFFICIENT_BALANCE(
        code = 2
    )

}
