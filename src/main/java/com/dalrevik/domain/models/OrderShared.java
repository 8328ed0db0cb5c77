/*
 * Persists order state as JSON under one key in the private "com.dalrevik" preferences file and
 * reads it back as an OrderEntity. The save variants serialize the instance with Gson and write it
 * with apply; they differ only in whether a local "tag.order.changed" broadcast follows. The
 * remove variants delete the same key and either announce the removal or stay quiet. A separate
 * key holds a car photo string that no remove call touches. Saves and removes lock on the
 * instance, while get is a static synchronized method.
 */
package com.dalrevik.domain.models;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalrevik.App;
import com.dalrevik.utils.constants.order.TagsOrderJ;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;

/**
 * Stores the current order as JSON in the "com.dalrevik" preferences file and tells local
 * listeners when it changes or is removed.
 */
public class OrderShared implements Serializable {

    private static final String TAG = "OrderShared";
    /**
     * Preferences key shared by every save, remove and get call, so all of them act on one stored
     * order.
     */
    private static String TAG_SP_ORDER_ENTITY = "TAG_SP_ORDER_ENTITY";

    /**
     * Separate preferences key for the car photo value, kept apart from the order JSON.
     */
    private static String CAR_TYPE_URL = "CAR_TYPE_URL";


    /**
     * Writes the JSON and then broadcasts; apply updates the in-memory preferences before
     * returning, so receivers reading them already see the new value.
     */
    public void save() {
        synchronized (this) {
            Gson gson = new Gson();
            String json = gson.toJson(this);
            SharedPreferences.Editor sp = App.getInstance().getSharedPreferences("com.dalrevik", Context.MODE_PRIVATE).edit();
            sp.putString(TAG_SP_ORDER_ENTITY, json);
            sp.apply();

            Intent intent = new Intent("tag.order.changed");
            LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(intent);
        }
    }

    /**
     * Same write as save() but sends no broadcast, so registered receivers are not triggered.
     */
    public void saveSilently() {
        synchronized (this) {
            Gson gson = new Gson();
            String json = gson.toJson(this);
            SharedPreferences.Editor sp = App.getInstance().getSharedPreferences("com.dalrevik", Context.MODE_PRIVATE).edit();
            sp.putString(TAG_SP_ORDER_ENTITY, json);
            sp.apply();
        }
    }

    /**
     * Neither synchronized nor broadcast; the value lives under its own key, so removing the order
     * leaves it in place.
     */
    public void saveCarPhoto(String photo){
        SharedPreferences.Editor sp = App.getInstance().getSharedPreferences("com.dalrevik", Context.MODE_PRIVATE).edit();
        sp.putString(CAR_TYPE_URL, photo);
        sp.apply();
    }

    /**
     * Returns the empty default when saveCarPhoto has never been called.
     */
    public String getCarPhoto(){
        SharedPreferences sp = App.getInstance().getSharedPreferences("com.dalrevik", Context.MODE_PRIVATE);
        return sp.getString(CAR_TYPE_URL, "");
    }
    /**
     * The intent is built either way but sent only when fromPostingPrice is true; with false this
     * behaves like saveSilently.
     */
    public void save(boolean fromPostingPrice) {
        synchronized (this) {
            Gson gson = new Gson();
            String json = gson.toJson(this);
            SharedPreferences.Editor sp = App.getInstance().getSharedPreferences("com.dalrevik", Context.MODE_PRIVATE).edit();
            sp.putString(TAG_SP_ORDER_ENTITY, json);
            sp.apply();
            Intent intent = new Intent("tag.order.changed");
            if (fromPostingPrice) {
                LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(intent);
            }
        }
    }

    /**
     * Deletes the order key and announces it with the TagsOrderJ.TAG_ORDER_REMOVED action rather
     * than the change action.
     */
    public void remove() {
        synchronized (this) {
            SharedPreferences.Editor sp = App.getInstance().getSharedPreferences("com.dalrevik", Context.MODE_PRIVATE).edit();
            sp.remove(TAG_SP_ORDER_ENTITY);
            sp.apply();

            Intent intent = new Intent(TagsOrderJ.TAG_ORDER_REMOVED);
            LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(intent);
        }
    }

    /**
     * Removes without broadcasting; removeWithoutNotification performs the identical steps.
     */
    public void removeSilently() {
        synchronized (this) {
            SharedPreferences.Editor sp = App.getInstance().getSharedPreferences("com.dalrevik", Context.MODE_PRIVATE).edit();
            sp.remove(TAG_SP_ORDER_ENTITY);
            sp.apply();
        }
    }

    public void removeWithoutNotification() {
        synchronized (this) {
            SharedPreferences.Editor sp = App.getInstance().getSharedPreferences("com.dalrevik", Context.MODE_PRIVATE).edit();
            sp.remove(TAG_SP_ORDER_ENTITY);
            sp.apply();
        }
    }

    /**
     * A missing key yields an empty string, which Gson parses to null, so callers get a fresh
     * OrderEntity instead of null.
     */
    public static synchronized OrderEntity get() {
        SharedPreferences sp = App.getInstance().getSharedPreferences("com.dalrevik", Context.MODE_PRIVATE);
        String json = sp.getString(TAG_SP_ORDER_ENTITY, "");
        Gson gson = new GsonBuilder().create();
        OrderEntity entity = gson.fromJson(json, OrderEntity.class);
        if (entity == null) {
            entity = new OrderEntity();
        }
        return entity;
    }

}
