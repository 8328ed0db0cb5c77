/*
 * Pairs each balance transaction type with the string in str; the strings are camel case and some
 * differ from the constant name, so match on str rather than name.
 */
package com.dalrevik.utils.constants

/**
 * Типы Транзакций.
 */
enum class TypeBalance(val str: String) {

    /**
     * Ordinals follow declaration order, so inserting a constant shifts every later ordinal.
     */
    INITIAL("initial"),
    REGISTRATION_CUSTOMER("registrationCustomer"),
    REGISTRATION_DRIVER("registrationDriver"),
    PROMO_CUSTOMER_REFERRED("promoCustomerReferred"),
    PROMO_CUSTOMER_REFERENCE("promoCustomerReference"),
    PROMO_DRIVER_REFERRED("promoDriverReferred"),
    PROMO_DRIVER_REFERENCE("promoDriverReference"),
    /**
     * Numbered variants 2 to 6 are separate constants whose strings end in the digit, while the
     * unnumbered one has no digit.
     */
    PROMO_CUSTOMER_REFERENCE_2("promoCustomerReference2"),
    PROMO_CUSTOMER_REFERENCE_3("promoCustomerReference3"),
    PROMO_CUSTOMER_REFERENCE_4("promoCustomerReference4"),
    PROMO_CUSTOMER_REFERENCE_5("promoCustomerReference5"),
    PROMO_CUSTOMER_REFERENCE_6("promoCustomerReference6"),
    ORDER_REFERENCE_PART("orderReferencePart"),
    ORDER_REFERENCE_PART_2("orderReferencePart2"),
    ORDER_REFERENCE_PART_3("orderReferencePart3"),
    ORDER_REFERENCE_PART_4("orderReferencePart4"),
    ORDER_REFERENCE_PART_5("orderReferencePart5"),
    ORDER_REFERENCE_PART_6("orderReferencePart6"),
    ORDER_COMMISSION("orderCommission"),
    /**
     * Here the string, "orderBonusDriver", adds a word missing from the name.
     */
    ORDER_BONUS("orderBonusDriver"),
    ORDER_RECEIVE("orderReceive"),
    ORDER_PAY("orderPay"),
    CHARGE_BY_CREDIT_CARD("chargeByCreditCard"),
    CHARGE_BY_ADMIN("chargeByAdmin"),
    PENALTY("penalty"),
    CASHBACK("cashback"),
    STICKER_BUY("stickerBuy"),
    SHARE("share"),
    SHARE_RECEIVE("shareReceive"),
    DATE("date"),
    PAY_BY_CREDIT_CARD("payByCreditCard"),
    PAY_DRIVER_BY_CREDIT_CARD("payDriverByCreditCard"),
    PAY_BY_CASH("payByCash"),
    PAY_BY_BONUS("payByBonus"),
    PAY_DRIVER_BY_CASH("payDriverByCash"),
    ADD_BALANCE_BY_CREDIT_CARD("addBalanceByCreditCard"),
    /**
     * The strings of this and PAY_TIPS add "ByCreditCard", which is absent from their names.
     */
    PAY_CANCELLATION_FEE("payCancellationFeeByCreditCard"),
    PAY_TIPS("payTipsByCreditCard")

}
