/*
 * Reloads one order by its id from the repository; a missing stored token becomes empty.
 */
package com.dalrevik.presentation.ui.main.viewModels

import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.utils.SystemUtils

suspend fun MainFragmentViewModel.fetchCurrentOrder(order:OrderEntity) = orderRepository.getOrderFromApi(SystemUtils.getToken() ?: "", order.id)
