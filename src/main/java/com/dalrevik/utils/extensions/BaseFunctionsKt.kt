/*
 * Small stateless UI and data helpers. They convert addresses to order-address rows, add a scheme
 * to URLs, hide or show the soft keyboard, scale a marker drawable by zoom and choose coordinates
 * for cancelling an order. The one exception is debounceTextChanged, whose returned lambda keeps a
 * single pending Job between calls.
 */
package com.dalrevik.utils.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.Location
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.dalrevik.R
import com.dalrevik.domain.models.Address
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.domain.models.order.OrderAddressModel
import com.dalrevik.utils.constants.Constants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Keeps the input order, and an empty list gives an empty result.
 */
fun convertAddressListToOrderAddressModel(addressList: ArrayList<Address>): List<OrderAddressModel> {
  val orderAddressModelList = mutableListOf<OrderAddressModel>()
  for (address: Address in addressList)
    orderAddressModelList.add(convertAddressToOrderAddressModel(address))

  return orderAddressModelList
}

/**
 * Copies only the text, coordinates and city. The other text fields are left blank, the row is not
 * selectable and it uses the waypoint icon.
 */
fun convertAddressToOrderAddressModel(address: Address): OrderAddressModel {
  return OrderAddressModel(
    title = address.address,
    subTitle = "",
    hint = "",
    resIndicator = R.drawable.waypoint,
    longitude = address.longitude,
    latitude = address.latitude,
    cityName = address.cityName,
    type = "",
    selectable = false,
  )
}

fun addHttpToUrlIfNeeded(url: String): String {
  if (!(url.startsWith("http://") || url.startsWith("https://"))) return "http://$url"

  return url
}

/**
 * Both functions compile to a static method taking one String, so a distinct JVM name avoids a
 * signature clash.
 */
@JvmName("addHttpToUrlIfNeededOf")
fun String.addHttpToUrlIfNeeded(): String = addHttpToUrlIfNeeded(this)

fun setFinishIconPadding(view: View) {
  view.setPadding(
    0,
    0,
    0,
    Constants.finishIconPadding,
  )
}

fun hideSoftKeyboard(activity: Activity) {
  val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
  val view: View? = activity.currentFocus

  imm.hideSoftInputFromWindow(view?.windowToken, 0)
}

/**
 * Returns the integer "code" field of a JSON error body. It returns -1 when the body is null, is
 * not JSON or has no integer code.
 */
fun getResponseBodyErrorCode(response: ResponseBody?): Int {
  try {
    if (response != null) {
      // OkHttp's string() consumes the body, so it cannot be read again afterwards.
      val errorJson: JSONObject = JSONObject(response.string())
      return errorJson.getInt("code")
    }
  } catch (exception: Exception) {
    exception.printStackTrace()
  }

  return -1
}

/**
 * A distinct JVM name, for the same clash reason as addHttpToUrlIfNeededOf.
 */
@JvmName("hideSoftKeyboardOf")
fun Activity.hideSoftKeyboard() = hideSoftKeyboard(this)

fun Activity.hideSoftKeyboardUsingView(view: View) {
  // The safe cast means a missing or unexpected service is skipped here, unlike the hard casts in
  // the other keyboard helpers.
  val imm: InputMethodManager? = getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager

  imm?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun View.hideKeyboard(context: Context) {
  val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  imm.hideSoftInputFromWindow(windowToken, 0)
}

fun showSoftKeyboard(activity: Activity) {
  val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
  imm.showSoftInput(activity.currentFocus, 0)
}

fun resizeMapCarMarkerImage(
  previousWidth: Int,
  previousHeight: Int,
  zoom: Float,
  drawable: Drawable,
): Bitmap? {
  // Zoom 17 keeps the original size. For example, a 100x50 marker at zoom 8.5 becomes 50x25, with
  // sizes truncated to Int.
  val normalizedZoom: Float =
    zoom
      .div(17)
  val width: Int = previousWidth.times(normalizedZoom).toInt()
  val height: Int = previousHeight.times(normalizedZoom).toInt()
  val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

  val canvas = Canvas(bitmap)
  // Stretches the drawable to fill the whole new bitmap.
  drawable.setBounds(0, 0, canvas.width, canvas.height)
  drawable.draw(canvas)

  return bitmap
}

fun createLocationHashMapForOrderCanceling(
  location: Location,
  orderEntity: OrderEntity,
): HashMap<String, Double> {
  val hashMap = HashMap<String, Double>()

  // If either device coordinate is exactly 0.0, the order's start point is used. For example,
  // latitude 0.0 with longitude 37.6 falls back to latitudeStart and longitudeStart.
  if (location.latitude != 0.0 && location.longitude != 0.0) {
    hashMap["latitude"] = location.latitude
    hashMap["longitude"] = location.longitude
  } else {
    hashMap["latitude"] = orderEntity.latitudeStart
    hashMap["longitude"] = orderEntity.longitudeStart
  }

  return hashMap
}

// Each call cancels the pending one and runs destinationFunction only after waitMs without new calls.
fun debounceTextChanged(
  waitMs: Long = 300L,
  scope: CoroutineScope,
  destinationFunction: (text: CharSequence?, start: Int, before: Int, count: Int) -> Unit,
): (text: CharSequence?, start: Int, before: Int, count: Int) -> Unit {
  // The returned lambda captures this variable, so each debouncer made by this function has its
  // own pending job.
  var debounceJob: Job? = null

  return { charSequence, start, before, count ->
    debounceJob?.cancel()
    // Only the arguments of the last call within waitMs reach destinationFunction. If the scope is
    // cancelled, nothing runs.
    debounceJob =
      scope.launch {
        delay(waitMs)
        destinationFunction(charSequence, start, before, count)
      }
  }
}
