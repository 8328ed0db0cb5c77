/*
 * Tells DiffUtil how two address-list snapshots line up: rows are matched by id, and matched rows
 * count as unchanged when their name and description are equal.
 */
package com.dalrevik.presentation.ui.search.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.dalrevik.domain.apimodels.address.AddressItem;

import java.util.List;
import java.util.Objects;

public class AddressesDiffUtilsCallback extends DiffUtil.Callback {

    /**
     * Both lists are held by reference, so neither may change while DiffUtil is calculating, or
     * positions can fall outside the sizes it was given.
     */
    private final List<AddressItem> oldList;
    private final List<AddressItem> newList;

    public AddressesDiffUtilsCallback(List<AddressItem> oldList, List<AddressItem> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        final AddressItem oldItem = oldList.get(oldItemPosition);
        final AddressItem newItem = newList.get(newItemPosition);

        // A null item throws here, and the catch makes the pair count as the same
        // item.
        try {
            // A null id on the old item never matches, so an old item without an id and a new item
            // without an id give false and are treated as different rows.
            if (oldItem.getId() != null && oldItem.getId().equals(newItem.getId())) {
                return true;
            } else {
                return false;
            }
        } catch (NullPointerException e) {
            return true;
        }
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        final AddressItem oldAddressItem = oldList.get(oldItemPosition);
        final AddressItem newAddressItem = newList.get(newItemPosition);

        // A null item is caught the same way and counts as
        // unchanged content.
        try {
            // Objects.equals counts two null names, or two null descriptions, as equal; DiffUtil
            // calls this only for pairs that areItemsTheSame has already matched.
            if (Objects.equals(oldAddressItem.getName(), newAddressItem.getName()) && Objects.equals(oldAddressItem.getDescription(), newAddressItem.getDescription())) {
                return true;
            } else {
                return false;
            }
        } catch (NullPointerException e) {
            return true;
        }
    }
}
