package com.dalrevik.core.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import com.dalrevik.domain.apimodels.cities.CityItem
import com.google.android.material.card.MaterialCardView

/**
 * Card showing a city; tapping it lists [setAllCities]' cities to pick [selectedCity] from. It takes
 * focus on the first tap, so its owner may load the cities on focus.
 */
class CitySelectCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialCardView(context, attrs) {

    private val cityText = TextView(context).apply {
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        textSize = 16f
    }
    private var allCities: List<CityItem> = emptyList()

    var selectedCity: CityItem? = null
        private set

    val areAllCitiesSet: Boolean get() = allCities.isNotEmpty()

    init {
        addView(cityText)
        isFocusable = true
        isFocusableInTouchMode = true
        setOnClickListener { showCities() }
    }

    fun setCurrentCity(name: String) {
        cityText.text = name
    }

    /** Fills the list; it opens at once when the card has the focus. */
    fun setAllCities(cities: List<CityItem>) {
        allCities = cities
        if (hasFocus()) showCities()
    }

    private fun showCities() {
        if (!areAllCitiesSet) return
        ListPopupWindow(context).apply {
            anchorView = this@CitySelectCardView
            setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, allCities.map { it.name }))
            setOnItemClickListener { _, _, position, _ ->
                selectedCity = allCities[position]
                cityText.text = allCities[position].name
                dismiss()
            }
            show()
        }
    }
}
