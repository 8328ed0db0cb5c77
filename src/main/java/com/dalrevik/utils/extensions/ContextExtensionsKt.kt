/*
 * Context helpers that check location permissions, build car marker bitmaps scaled by map zoom and
 * resolve a theme color attribute. getCarIcon picks a drawable from the car type and scales it to
 * a square. It also has a static twin with a separate JVM name for callers that pass the Context
 * explicitly.
 */
package com.dalrevik.utils.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.dalrevik.R

fun Context.checkLocationPermissions(): Boolean {
  // True only when both fine and coarse location are granted.
  return (
    checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) ==
      android.content.pm.PackageManager.PERMISSION_GRANTED &&
      checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) ==
      android.content.pm.PackageManager.PERMISSION_GRANTED
  )
}

fun Context.getCarIcon(
  carType: String,
  needShadow: Boolean,
  zoom: Float,
): Bitmap {
  val resId: Int =
    when (carType) {
      "comfortPlus", "van", "comfortSPlus", "wagon" -> R.drawable.ic_marker_comfort_plus
      "business", "lux", "maybach" -> R.drawable.ic_marker_lux
      else -> R.drawable.ic_marker_comfort
    }

  val carSize: Int = if (needShadow) 120 else 95

  // Zoom 15 keeps the base size. For example, without a shadow at zoom 7.5 the size is 95 * 0.5 =
  // 47.5, truncated to 47.
  var carIconSize: Int =
    carSize
      .times(
        zoom / 15,
      ).toInt()

  // Clamped because createScaledBitmap needs a positive size.
  if (carIconSize < 1) carIconSize = 1

  // Scales to a square regardless of the source aspect ratio, with filtering on.
  return Bitmap.createScaledBitmap(
    BitmapFactory.decodeResource(resources, resId),
    carIconSize,
    carIconSize,
    true,
  )
}

@JvmName("carIcon")
fun getCarIcon(context: Context, carType: String, needShadow: Boolean, zoom: Float): Bitmap = context.getCarIcon(carType, needShadow, zoom)

@ColorInt
fun Context.getThemeColor(
  @AttrRes attrRes: Int,
): Int {
  val typedValue: TypedValue = TypedValue()
  // Passing true follows attribute references to the final value.
  theme.resolveAttribute(attrRes, typedValue, true)

  return typedValue.data
}
