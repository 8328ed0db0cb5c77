/*
 * Gson maps a transaction list response into Transaction, whose DataBean entries keep raw string
 * fields and turn them into display text. time() renders the seconds timestamp in the device zone,
 * start() and finish() replace missing addresses with placeholders, value() builds a signed amount
 * with a currency symbol, and paymentIcon picks a drawable. DataBean orders by numeric timestamp,
 * and its equality covers every field except cardType.
 */
package com.dalrevik.domain.apimodels.payment

import androidx.annotation.DrawableRes
import com.dalrevik.App
import com.dalrevik.R
import com.dalrevik.utils.constants.CardTypes
import com.dalrevik.utils.constants.TypeBalance
import com.dalrevik.utils.extensions.toStringWithRounding
import com.google.gson.annotations.SerializedName

import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Класс для маппинга json сообщения, которое
 * возвращает данные о транзакциях
 */
class Transaction {
    var data: List<DataBean>? = null
    var headerText: String? = null
    var description: String? = null
    var code = 0
    var isError = false

    class DataBean : Comparable<DataBean> {
        @SerializedName("order_id")
        var orderId: Int? = null
        var date: String? = null
        var icon: String? = null
        var timestamp: String? = null

        @SerializedName("transaction_value")
        var transactionValue: String? = null

        @SerializedName("currency_symbol")
        var currencySymbol: String? = null

        @SerializedName("currency_code")
        var currencyCode: String? = null

        @SerializedName("reference_phone")
        var referencePhone: String? = null

        @SerializedName("referred_phone")
        var referredPhone: String? = null

        var comment: String? = null
        var type: String? = null

        @SerializedName("order_address_start")
        var orderAddressStart: String? = null

        @SerializedName("order_address_finish")
        var orderAddressFinish:String? = null

        @SerializedName("order_driver_id")
        var orderIdDriver: Int? = null

        @SerializedName("card_type")
        var cardType: String? = null

        var locale: String? = null
        fun time(): String {
            val formattedTime: String
            // timestamp приходит в секундах
            val transactionDate = Date(timestamp!!.toLong() * 1000)
            val cal = Calendar.getInstance()
            val tz = cal.timeZone
            // Formats with a two-digit year in the default locale, using the zone of a default
            // Calendar.
            val sdf = SimpleDateFormat("dd/MM/yy HH:mm:ss", Locale.getDefault())
            sdf.timeZone = tz
            formattedTime = sdf.format(transactionDate)
            return formattedTime
        }

        /**
         * Returns "-" when the start address is null or empty, and otherwise the address itself,
         * so the result is never null.
         */
        fun start(): String? {
            var start: String
            start = "-"
            val o = orderAddressStart
            if (o != null) {
                start = if (o.isEmpty()) "-" else o
            }
            return start
        }

        fun finish(): String? {
            // A null or empty finish address falls back to a string resource, which needs
            // App.instance to be set up.
            val finish = App.instance.getString(R.string.address_in_city_hint)
            val f = orderAddressFinish
            return if (f == null || f.isEmpty()) {
                finish
            } else f
        }

        /**
         * A null transactionValue gives "-". Otherwise the text is parsed as Double, and
         * non-numeric text throws. Values strictly between 0 and 1 show as "1", so "0.4" becomes
         * "+1 ₽". Other values are truncated toward zero by
         * toStringWithRounding(RoundingMode.DOWN). Positive values get a "+" prefix, while
         * negative ones get no added sign.
         */
        fun value(): String? {
            var formattedValue: String
            formattedValue = "-"
            if (transactionValue != null) {
                // ₽ is used when the currency symbol is null or empty.
                val symbol = if (currencySymbol == null || currencySymbol!!.length <= 0) "₽" else currencySymbol
                var sign = "+"
                if (transactionValue!!.isNotEmpty() && transactionValue!!.toDouble() < 0) sign = ""
                if (transactionValue!!.length != 0) {
                    formattedValue = if (transactionValue!!.toDouble() > 0 && transactionValue!!.toDouble() < 1) {
                        "1"
                    } else {
                        transactionValue!!.toDouble().toStringWithRounding(
                            RoundingMode.DOWN
                        )
                    }
                }
                formattedValue = "$sign$formattedValue"
                formattedValue = "$formattedValue $symbol"
            }
            return formattedValue
        }

        /**
         * Orders by timestamp (seconds), oldest first; 0 when either timestamp is missing.
         */
        override fun compareTo(other: DataBean): Int {
            // Returns 0 when either timestamp is missing, so such entries count as equal to every
            // other entry when sorting. Non-numeric timestamps throw in toLong().
            return if (timestamp != null && other.timestamp != null) {
                timestamp!!.toLong().compareTo(other.timestamp!!.toLong())
            } else 0
        }

        /**
         * The first CardTypes entry whose cardType equals this one supplies the logo. With no
         * match, the bonus image is used when type equals TypeBalance.PAY_BY_BONUS.str, and the
         * cash image otherwise.
         */
        @get:DrawableRes
        val paymentIcon: Int
            get() {
                val cardTypes = CardTypes.values()
                for (item in cardTypes) {
                    if (item.cardType == cardType) {
                        return item.cardLogoId
                    }
                }
                return if (type == TypeBalance.PAY_BY_BONUS.str) R.drawable.ic_bonus_payment_image else R.drawable.ic_payment_cash2
            }

        /**
         * Compares every field except cardType, so two entries that differ only in card type are
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as DataBean
            if (transactionValue != other.transactionValue) return false
            if (date != other.date) return false
            if (currencySymbol != other.currencySymbol) return false
            if (currencyCode != other.currencyCode) return false
            if (timestamp != other.timestamp) return false
            if (type != other.type) return false
            if (icon != other.icon) return false
            if (comment != other.comment) return false
            if (referencePhone != other.referencePhone) return false
            if (referredPhone != other.referredPhone) return false
            if (orderId != other.orderId) return false
            if (orderAddressStart != other.orderAddressStart) return false
            if (orderAddressFinish != other.orderAddressFinish) return false
            if (orderIdDriver != other.orderIdDriver) return false
            if (locale != other.locale) return false
            return true
        }

        /**
         * Combines the same fields as equals with the 31-multiplier scheme, so equal entries hash
         * alike. A null field adds 0.
         */
        override fun hashCode(): Int {
            var result = transactionValue?.hashCode() ?: 0
            result = 31 * result + (date?.hashCode() ?: 0)
            result = 31 * result + (currencySymbol?.hashCode() ?: 0)
            result = 31 * result + (currencyCode?.hashCode() ?: 0)
            result = 31 * result + (timestamp?.hashCode() ?: 0)
            result = 31 * result + (type?.hashCode() ?: 0)
            result = 31 * result + (icon?.hashCode() ?: 0)
            result = 31 * result + (comment?.hashCode() ?: 0)
            result = 31 * result + (referencePhone?.hashCode() ?: 0)
            result = 31 * result + (referredPhone?.hashCode() ?: 0)
            // Int fields add their own value, and null adds 0.
            result = 31 * result + (orderId ?: 0)
            result = 31 * result + (orderAddressStart?.hashCode() ?: 0)
            result = 31 * result + (orderAddressFinish?.hashCode() ?: 0)
            result = 31 * result + (orderIdDriver ?: 0)
            result = 31 * result + (locale?.hashCode() ?: 0)
            return result
        }
    }
}
