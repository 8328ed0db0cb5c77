package com.dalrevik.utils.constants

/**
 * _Ограничения на заполнение полей с личными данными клиента_ *
 */
object ProfileConstants {

    /**
     * _Разрешенное количество символов в строке ИНН_ *
     */
    @JvmField
    val SSN_LENGTH = 10..14

}
