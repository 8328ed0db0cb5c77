/*
 * Single-method callback interface that hands its implementer a list of Tariff objects.
 */
package com.dalrevik.domain.models

import com.dalrevik.domain.apimodels.tariffs.Tariff

interface FareEstimateCallback {
    fun calculatedFinished(tariffList: List<Tariff>)
}
