/*
 * Pairs a Tariff with its price Breakdown in a plain holder with no logic. Both fields stay null
 * until set.
 */
package com.dalrevik.domain.models;

import com.dalrevik.domain.apimodels.tariffs.Tariff;

public class BreakdownData {
    private Tariff tariff;
    private Breakdown breakdown;

    public Breakdown getBreakdown() {
        return breakdown;
    }

    public Tariff getTariff() {
        return tariff;
    }

    public void setBreakdown(Breakdown breakdown) {
        this.breakdown = breakdown;
    }

    public void setTariff(Tariff tariff) {
        this.tariff = tariff;
    }
}
