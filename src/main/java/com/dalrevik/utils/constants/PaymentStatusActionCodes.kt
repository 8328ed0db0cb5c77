package com.dalrevik.utils.constants

/**
 * Типы действий, ожидаемых от пользователя после завершения заказа.
 */
enum class PaymentStatusActionCodes(val code: Int) {

    /**
     * Неуспешное списание средств, добавьте карту с достаточным
     * количеством средств или воспользуйтесь другим методом оплаты
     */
    CARD_ADDING(0),

    /**
     * Неуспешное списание средств, но карта добавлена, предлагаем оплатить картой
     */
    CARD_PAYMENT(1),

    /**
     * Заказ рассчитан, предлагать чаевые
     */
    TIPS(2),

    /**
     * Code 3 is unused, so DEBT's ordinal is 3 but its code is 4; always map by code.
     */
    DEBT(4),

    /**
     * Сообщение о успешной оплате бонусами (баллами)
     */
    BONUSES(5)

}
