/*
 * Holds one referred user's stats as parsed by Gson and turns them into display strings,
 * visibility flags and colours. The income getters share one income > 0 test. Both date getters
 * read promoActivationDate first and fall back to registrationDate. The object travels between
 * Android components as a Parcelable, so writeToParcel and the nested Creator must handle the
 * fields in the same order.
 */
package com.dalrevik.domain.models.promo.referrals

import android.os.Parcel
import android.os.Parcelable
import com.dalrevik.utils.extensions.getDateStringForUi
import com.dalrevik.utils.extensions.toStringWithRounding
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.RoundingMode

data class ReferredUser(
    val id: Int,
    @SerializedName("income")
    val income: Double,
    @SerializedName("user_income")
    val userIncome: Double,
    @SerializedName("orders_amount")
    val ordersAmount: Int,
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("rating")
    val rating: Double,
    @SerializedName("referral_step")
    val referralStep: Int,
    @SerializedName("referred")
    val referred: Int,
    @SerializedName("promo_activation_date")
    val promoActivationDate: String?,
    @SerializedName("registration_date")
    val registrationDate: String? = null,
    @Expose(serialize = false)
    var type: Int?
) : Parcelable {
    /**
     * Positive income gets a plus sign, and any positive amount under 1 shows as "+1" instead of
     * rounding down. For example, 0.4 gives "+1", while zero or negative income has no sign.
     */
    val profitOfReferral get(): String {
        return if (income > 0)
            "+${if (income < 1) "1" else income.toStringWithRounding(RoundingMode.DOWN)}"
        else income.toStringWithRounding(RoundingMode.DOWN)
    }
    /**
     * Uses the same floor of 1 for small positive values as profitOfReferral, but without a sign,
     * so 0.3 gives "1".
     */
    val userIncomeWithRounding get(): String {
        return if (userIncome > 0 && userIncome < 1.0) "1"
            else userIncome.toStringWithRounding(RoundingMode.DOWN)
    }
    val dateInUIFormat: String
        get() {
            // An empty promo date counts as missing. If both dates are null, orEmpty passes an
            // empty string to getDateStringForUi.
            val date = if (promoActivationDate.isNullOrEmpty())
                registrationDate
            else promoActivationDate
            return date.orEmpty().getDateStringForUi()
        }
    // Turns an ISO date-time into "dd.MM.yyyy HH:mm".
    val dateOfPromo: String get() {
        val date = if (promoActivationDate.isNullOrEmpty())
            registrationDate
        else promoActivationDate
        val time = when {
            !date.isNullOrEmpty() -> {
                // For input shaped yyyy-MM-ddTHH:mm:ssZ, the part before T becomes yyyy.MM.dd. The
                // time keeps only HH:mm by cutting at Z and then at the last colon.
                val year = date.substringBefore('T')
                    .replace('-', '.')
                val date = date
                    .substringAfter('T')
                    .substringBefore('Z')
                    .substringBeforeLast(':')

                // Splitting on dots and writing the three parts in reverse order yields
                // dd.MM.yyyy.
                val yearsList = year.split('.')
                "${yearsList[2]}.${yearsList[1]}.${yearsList[0]}" +
                    " $date"
            }
            else -> ""
        }
        return time
    }
    /**
     * This is empty only when neither date is set, so the promo date shows exactly when
     * dateOfPromo produced text.
     */
    val dateOfActivatePromoVisibility get() = dateOfPromo.isNotEmpty()
    val amountOfReferral get() = income.toStringWithRounding(RoundingMode.DOWN)
    val invitedCount get() = referred.toString()
    val ratingOfReferral get() = rating.toString()
    val amountOfOrders get() = ordersAmount.toString()
    val countDegree get() = referralStep.toString()
    val degreeVisibility get() = referralStep > 0
    val profitColor get() = if (income > 0) "#FFFFFF" else "#232B36"
    val profitContainerColor get() = if (income > 0) "#2CBD87" else "#EFEFEF"
    fun isProfitBiggerThanZero(): Boolean {
        return income > 0
    }

    /**
     * Fields are written in constructor order because createFromParcel reads them back by
     * position. Reordering either side would corrupt every field after the change.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeDouble(income)
        writeDouble(userIncome)
        writeInt(ordersAmount)
        writeString(phoneNumber)
        writeString(photo)
        writeDouble(rating)
        writeInt(referralStep)
        writeInt(referred)
        writeString(promoActivationDate)
        writeString(registrationDate)
        // A presence flag precedes the nullable type value.
        val type = type
        if (type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(type)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ReferredUser> {
        override fun createFromParcel(parcel: Parcel): ReferredUser {
            // The !! on phone and photo relies on writeToParcel having written non-null strings
            // there. The final flag decides whether one more int is read for type.
            return ReferredUser(
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ReferredUser?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferredUser> = Creator()
    }
}
