/*
 * Builds the key-value maps used as request bodies for creating an order, editing an order and
 * rating a ride. Both order builders start from one shared map of start and finish addresses,
 * coordinates, city names and waypoints, then add their own fields on top. Waypoints and ride
 * options are turned into JSON strings with a new Gson instance, so they travel as single string
 * values rather than nested maps. Key spelling mixes camelCase and snake_case and must be kept
 * exactly as written.
 */
package com.dalrevik.data.repositories.order.util

import com.dalrevik.domain.models.OrderEntity
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HashMapCreator @Inject constructor() {

    /**
     * Sends a smaller set than order creation: address fields plus fixed-price flag, comment,
     * payment method, card and options, with no customer, city, car type or oid.
     */
    fun makeEditOrderRequestHashMap(order: OrderEntity): HashMap<String, Any?> {
        val hashMap: HashMap<String, Any?> = createHashMapWithAddressesForOrderRequests(order).apply {
            put("isFixedPrice", order.isFixedPrice)
            put("comment", order.comment)
            put("paymentMethod", order.paymentMethod)
            put("creditCardId", order.creditCardId)
            put("options", Gson().toJson(createOptionsHashMap(order)))
        }
        return hashMap
    }

    /**
     * fareEstimateKey is sent under "estimated_fare_key". Nullable order fields are still put into
     * the map with null values.
     */
    fun makeCreateOrderRequestHashMap(order: OrderEntity, fareEstimateKey: String): HashMap<String, Any?> {
        val hashMap: HashMap<String, Any?> = createHashMapWithAddressesForOrderRequests(order).apply {
            put("idCustomer", order.idCustomer)
            put("cityId", order.cityId)
            put("carType", order.carType)
            put("priceMultiplier", order.priceMultiplier)
            put("comment", order.comment)
            put("customer_price", order.customerPrice)
            put("paymentMethod", order.paymentMethod)
            put("activated_cash_back", order.isActivatedCashBack)
            put("creditCardId", order.creditCardId)
            put("shouldDriverCall", order.isShouldDriverCall)
            put("options", Gson().toJson(createOptionsHashMap(order)))
            put("estimated_fare_key", fareEstimateKey)
            // Unlike the other nullable fields, "lowPriceMarkerId" is added only when it is
            // non-null.
            order.lowPriceMarkerId?.let{
                put("lowPriceMarkerId", order.lowPriceMarkerId)
            }
            // An oid of 0 counts as no order id, so the key is left out entirely; any other value,
            // such as 15, is sent.
            if (order.oid != 0) {
                put("oid", order.oid)
            }
        }
        return hashMap
    }

    /**
     * Gathers the comment options into a flat map; callers serialize it to one JSON string under
     * "options".
     */
    private fun createOptionsHashMap(order: OrderEntity): Map<String, Any?> {
        val hashMap: HashMap<String, Any?> = HashMap()
        hashMap["porch"] = order.commentOptions.porchNum
        hashMap["conditioner"] = order.commentOptions.isAirConditioner
        hashMap["pet"] = order.commentOptions.isWithPet
        hashMap["english"] = order.commentOptions.isEnglishDriver
        hashMap["additionalInfo"] = order.commentOptions.additionalComment
        hashMap["baby_car_seats"] = order.commentOptions.babyCarSeats
        return hashMap
    }

    /**
     * Shared base for both order requests, so any change here affects both create and edit bodies.
     */
    private fun createHashMapWithAddressesForOrderRequests(order: OrderEntity): HashMap<String, Any?> {
        val hashMap: HashMap<String, Any?> = hashMapOf()
        hashMap["addressStart"] = order.addressStart
        hashMap["latitudeStart"] = order.latitudeStart
        hashMap["longitudeStart"] = order.longitudeStart
        hashMap["addressFinish"] = order.addressFinish
        hashMap["latitudeFinish"] = order.latitudeFinish
        hashMap["longitudeFinish"] = order.longitudeFinish
        hashMap["waypoints"] = Gson().toJson(order.waypoints)
        hashMap["start_city_name"] = order.startCityName
        hashMap["finish_city_name"] = order.finishCityName
        return hashMap
    }

    /**
     * Does not depend on OrderEntity; it pairs the rating with its comment text.
     */
    fun makeAddRatingRequestHashMap(rating: Float, ratingComment: String): HashMap<String, Any?> {
        val hashMap: HashMap<String, Any?> = hashMapOf()
        hashMap["rating"] = rating
        hashMap["comment"] = ratingComment
        return hashMap
    }

}
