package com.dalrevik.utils.constants

/**
 * Используемый тип авторизации.
 * */
enum class AuthTypes(val type: String) {
    /**
     * Звонок с автоматическим чтением кода.
     * */
    CALL_AUTO("call_auto"),

    /**
     * Отправка смс.
     * */
    SMS("sms"),

    /**
     * Звонок.
     * */
    CALL("call")

}
