/*
 * Holds a price multiplier, flags for whether the user changed it and whether it is an increased
 * coefficient, and a separate default value. The constructor sets only the multiplier and clears
 * both flags; defaultValue stays 0.0 until setDefaultValue is called.
 */
package com.dalrevik.domain.models;

import java.util.Locale;

public class PriceMultiplier {

    private double multiplier;
    private boolean wasChangedByUser;
    private double defaultValue;
    private boolean increasedCoeff;

    public PriceMultiplier(double multiplier) {
        this.multiplier = multiplier;
        this.wasChangedByUser = false;
        this.increasedCoeff = false;

    }
    /**
     * Locale.ENGLISH keeps a dot as the decimal separator, and two decimals are always shown; 1.5
     * becomes "1.50".
     */
    public String getFormattedMultiplier(){
        return  String.format(Locale.ENGLISH, "%.2f", multiplier);
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    public double getMultiplier() {
        return multiplier;
    }

    public boolean isIncreasedCoeff() {
        return increasedCoeff;
    }

    public boolean isWasChangedByUser() {
        return wasChangedByUser;
    }

    public void setDefaultValue(double defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setIncreasedCoeff(boolean increasedCoeff) {
        this.increasedCoeff = increasedCoeff;
    }

    public void setMultiplier(double multiplier) {
        this.multiplier = multiplier;
    }

    public void setWasChangedByUser(boolean wasChangedByUser) {
        this.wasChangedByUser = wasChangedByUser;
    }
}
