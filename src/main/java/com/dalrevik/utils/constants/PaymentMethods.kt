package com.dalrevik.utils.constants

/**
 * _Варианты оплаты_ *
 */
enum class PaymentMethods(val code: Int) {

    /**
     * _Наличка_ *
     */
    CASH(
            0
    ),

    /**
     * _Карта_ *
     */
    CREDIT_CARD(
            1
    ),

    /**
     * _Бонусы(баллы)_ *
     */
    BONUSES(
            2
    )

}
