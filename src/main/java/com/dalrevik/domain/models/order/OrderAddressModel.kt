/*
 * Holds one address row of the order screen as a data-binding observable that is also
 * Serializable. Each show, hide or update method changes fields and then calls
 * notifyPropertyChanged so that bound views refresh. Most of them pass 0, the data binding id that
 * refreshes every bound property. Constructor fields take part in equals, hashCode and copy, while
 * the flags declared in the class body do not.
 */
package com.dalrevik.domain.models.order

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.dalrevik.App
import com.dalrevik.R
import com.dalrevik.domain.models.Address

import java.io.Serializable

data class OrderAddressModel(
        @get: Bindable
        var title: String = "",
        var subTitle: String,
        var hint: String,
        var resIndicator: Int,
        var longitude: Double = 0.0,
        var latitude: Double = 0.0,
        var isCancellable: Boolean = false,
        var isEditable: Boolean = false,
        var cityName: String,
        var type: String,
        var selectable: Boolean)
        : BaseObservable(), Serializable
{

    var isAddable: Boolean = false
    var isSeparatorShown: Boolean = false
    var visibleLoader: Boolean = false

    // Sets the title for a place picked from a list and clears the subtitle. It notifies a single
    // property id instead of 0.
    fun updateTitle(titleText: String) {
        title = titleText
        subTitle = ""

        notifyPropertyChanged(36)
    }

    fun updateItem(address: Address, type: String, selectable: Boolean) {
        // Replaces the title, coordinates and city from the map result; the hint and subtitle are
        // left unchanged.
        title = address.address
        longitude = address.longitude
        latitude = address.latitude
        cityName = address.cityName
        this.type = type
        this.selectable = selectable

        notifyPropertyChanged(0)
    }

    fun showProgress(){
        // Clears the title and sets the hint to the updating-location string, or to an empty
        // string if the application context is null.
        title = ""
        hint = App.instance.applicationContext?.getString(R.string.updating_location) ?: ""
        notifyPropertyChanged(0)
    }

    fun showCloseButton(){
        isCancellable = true
        notifyPropertyChanged(0)
    }

    fun hideCloseButton(){
        isCancellable = false
        notifyPropertyChanged(0)
    }

    fun hideStartLoader(){
        visibleLoader = false
        notifyPropertyChanged(0)
    }

    fun showAddButton(){
        isAddable = true
        notifyPropertyChanged(0)
    }

    fun hideAddButton(){
        isAddable = false
        notifyPropertyChanged(0)
    }

    fun showEditButton(){
        isEditable = true
        notifyPropertyChanged(0)
    }

    fun hideEditButton(){
        isEditable = false
        notifyPropertyChanged(0)
    }

    fun showSeparator(){
        isSeparatorShown = true
        notifyPropertyChanged(0)
    }

    fun hideSeparator(){
        isSeparatorShown = false
        notifyPropertyChanged(0)
    }

    // Sends no change notification, so views pick up the new indicator only on the next notify.
    fun setIndicator(id: Int){
        resIndicator = id
    }

}
