/*
 * Holds a user's list of saved places, each with a name, two address lines, coordinates, an icon
 * value and a home, work or favorite type. FavoritePlace extends BaseObservable for data binding:
 * setting the name, address or icon notifies observers, while the other setters change fields
 * silently.
 */
package com.dalrevik.domain.models;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;

public class FavoritePlacesModel {
    /**
     * Starts empty; the setter keeps the given list object itself, so later changes made through
     * that reference show here.
     */
    private ArrayList<FavoritePlace> favoritePlaces = new ArrayList<>();

    public ArrayList<FavoritePlace> getFavoritePlaces() {
        return favoritePlaces;
    }

    public void setFavoritePlaces(ArrayList<FavoritePlace> favoritePlaces) {
        this.favoritePlaces = favoritePlaces;
    }

    public enum FavoriteType {
        HOME,
        WORK,
        FAVORITE
    }

    /**
     * Non-static inner class, so each FavoritePlace needs an enclosing FavoritePlacesModel
     * instance to be created.
     */
    public class FavoritePlace extends BaseObservable {
        private String name;
        private String address;
        private String secondAddress;
        private double latitude;
        private double longitude;
        private FavoriteType type;
        private int icon;

        public FavoritePlace() {
        }

        // Property id 0 notifies observers that all properties changed
        public void setName(String name) {
            this.name = name;
            notifyPropertyChanged(0);
        }

        public void setAddress(String address) {
            this.address = address;
            notifyPropertyChanged(0);
        }

        public void setIcon(int icon) {
            this.icon = icon;
            notifyPropertyChanged(0);
        }

        public String getAddress() {
            return address;
        }

        public int getIcon() {
            return icon;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getName() {
            return name;
        }

        public String getSecondAddress() {
            return secondAddress;
        }

        public FavoriteType getType() {
            return type;
        }

        /**
         * Coordinates, second address and type send no change notification, so bound views do not
         * refresh from these setters alone.
         */
        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setSecondAddress(String secondAddress) {
            this.secondAddress = secondAddress;
        }

        public void setType(FavoriteType type) {
            this.type = type;
        }
    }
}
