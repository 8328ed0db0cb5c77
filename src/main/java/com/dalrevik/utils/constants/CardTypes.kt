package com.dalrevik.utils.constants

import com.dalrevik.R

/**
 * Типы привязанных карт.
 * */
enum class CardTypes(
    val cardType: String,
    val cardLogoId: Int,
    val cardImageId: Int,
    val cardBackgroundColorResource: Int,
    val bigCardLogoId: Int
) {


    /**
     *_Visa_
     * */
    VISA(
        "Visa",
        R.drawable.ic_visa_logo,
        R.drawable.ic_visa_img,
        R.color.purple_8d,
        R.drawable.ic_visa_card_big_logo
    ),

    /**
     * _MasterCard_
     * */
    MASTER_CARD(
        "MasterCard",
        R.drawable.ic_master_card_logo,
        R.drawable.ic_master_card_img,
        R.color.orange_F7,
        R.drawable.ic_master_card_big_logo
    ),

    /**
     * _Mir_
     * */
    MYR(
        "Mir",
        R.drawable.ic_myr_card_logo,
        R.drawable.ic_myr_img,
        R.color.green_2c,
        R.drawable.ic_myr_card_big_logo
    )

}
