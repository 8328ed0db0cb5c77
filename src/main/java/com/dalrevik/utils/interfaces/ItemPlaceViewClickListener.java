/*
 * Callbacks a place list invokes for arrow and item taps, passing a position and address or
 * address text.
 */
package com.dalrevik.utils.interfaces;

import com.dalrevik.domain.apimodels.FinishAddressEntity;

public interface ItemPlaceViewClickListener {
    void arrowClicked(int pos, FinishAddressEntity addressEntity);

    void itemOrderViewClickListenerGoogle(int position, FinishAddressEntity place);

    void autoCompleteArrowClicked(String address);
}
