/*
 * Gson model that reads an OrderEntity from the reply's "data" key, on top of whatever ApiError
 * contributes.
 */
package com.dalrevik.domain.apimodels.order;

import com.dalrevik.domain.apimodels.ApiError;
import com.dalrevik.domain.models.OrderEntity;
import com.google.gson.annotations.SerializedName;

public class Order extends ApiError {
    @SerializedName("data")
    private OrderEntity order;

    public OrderEntity getOrderEntity() { return order; }
    public void setOrderEntity(OrderEntity order) { this.order = order; }
}
