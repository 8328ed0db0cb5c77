/*
 * Holds a creation time, default 0, and a list of tariffs.
 */
package com.dalrevik.domain.apimodels.tariffs;

import java.util.ArrayList;
import java.util.List;

public class Tariffs {
    private long created = 0;
    private List<Tariff> data = new ArrayList<>();

    /**
     * Refills the same list, so lists returned earlier by getData see the new tariffs.
     */
    public void setData(List<Tariff> tariffs){ this.data.clear(); this.data.addAll(tariffs); }
    public long getCreated() { return created; }
    public List<Tariff> getData() { return data; }
    public void setCreated(long created) { this.created = created; }
}
