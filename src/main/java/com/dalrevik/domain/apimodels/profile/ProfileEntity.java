/*
 * Holds a user's profile as Gson reads it, with a few remapped JSON keys, and adds derived display
 * values. getFirstName and getLastName split name on single spaces, and getLastName prefers a
 * non-empty surname. getNameForDrawer joins name and surname or falls back to a localized prompt
 * from App's string resources. getEmail turns null into an empty string, while the plain getters
 * return stored values unchanged, nulls included.
 */
package com.dalrevik.domain.apimodels.profile;

import com.dalrevik.App;
import com.dalrevik.R;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java-serializable, so every field must stay serializable; all of them are primitives or strings
 * now.
 */
public class ProfileEntity implements Serializable {
    private int userId;
    /**
     * The JSON "id" lands here and is kept apart from userId.
     */
    @SerializedName("id")
    private int identifier;
    private int cityId;
    private String name;
    /**
     * Starts as "". A setSurname(null) call or an explicit JSON null replaces it with null, which
     * getLastName treats as empty.
     */
    private String surname = "";
    private String photo;
    private String email;

    private String photoThumb;
    private String facebookId;
    private String vkId;
    private String phoneNumber;
    /**
     * A double, while the two balances below are floats, so arithmetic that mixes them widens to
     * double.
     */
    private double debt;
    private String mobileToken;
    private String promoCode;
    private String promoCodeURL;
    private String platform;
    private int languageId;
    private String sessionToken;
    private String currencyCode;
    private String gender;
    private String birthday;
    private String ssn;

    @SerializedName("block_time")
    private String blockTime;
    /**
     * Independent of blockTime; nothing here derives one from the other.
     */
    private boolean blocked;

    private String currencySymbol;
    @SerializedName("cashback_balance")
    private float cashbackBalance;
    private float currentBalance;
    @SerializedName("is_referred")
    private boolean isReferred;

    /**
     * Never returns null: a null or an empty email both come back as "".
     */
    public String getEmail() {
        return email != null && !email.isEmpty() ? email : "";
    }

    /**
     * True only when both strings are non-null and non-empty; whitespace such as " " counts as
     * filled.
     */
    public boolean genderAndBirthdayFilled() { return gender != null && !gender.isEmpty() && birthday != null && !birthday.isEmpty(); }

    public String getFirstName() {
        // Splitting on a single space: "Anna Maria" gives "Anna", "" gives "", and " Anna" gives
        // an empty first token, "".
        try {
            String[] tokens = name.split(" ");
            if (tokens.length > 0) {
                return tokens[0];
            } else {
                return "";
            }
        } catch (Exception ex) {
            return name;
        }
    }

    /**
     * A non-empty surname wins. Otherwise the second token of name is used, e.g. "Anna Maria Lee"
     * gives "Maria", and a single word gives "". A null surname counts as empty.
     */
    public String getLastName() {
        if (surname == null || surname.length() == 0) {
            try {
                // Runs of spaces leave empty tokens: "Anna  Lee" splits to ["Anna", "", "Lee"], so
                // the result is "".
                String[] tokens = name.split(" ");
                if (tokens.length > 1) {
                    return tokens[1];
                } else {
                    return "";
                }
            } catch (Exception ex) {
                return "";
            }
        } else {
            return surname;
        }
    }

    public String getNameForDrawer() {
        // Four cases, with null counted as empty: both empty gives the enter_name prompt, name
        // alone gives name, both give "name surname", and surname alone gives surname.
        try {
            if ((name == null || name.isEmpty()) && (surname == null || surname.isEmpty())) {
                return App.getInstance().getString(R.string.enter_name);
            } else {
                if ((name != null && !name.isEmpty()) && (surname == null || surname.isEmpty())) {
                    return name;
                } else {
                    if (name != null && !name.isEmpty()) {
                        return name + " " + surname;
                    } else {
                        return surname;
                    }
                }
            }
        } catch (Exception ex) {
            return App.getInstance().getString(R.string.enter_name);
        }
    }

    public int getUserId() { return userId; }
    public int getIdentifier() { return identifier; }
    public int getCityId() { return cityId; }
    public int getLanguageId() { return languageId; }
    public double getDebt() { return debt; }
    /**
     * Returns the raw name, null when Gson found none, whereas the name helpers above cope with
     * null.
     */
    public String getName() { return name; }
    /**
     * Returns the raw value, which may be null, unlike getLastName.
     */
    public String getSurname() {  return surname; }
    public String getPhoto() { return photo; }
    public String getPhotoThumb() { return photoThumb; }
    public String getFacebookId() { return facebookId; }
    public String getVkId() { return vkId; }
    public String getPhoneNumber() { return phoneNumber; }
    public String getMobileToken() { return mobileToken; }
    public String getPromoCode() { return promoCode; }
    public String getPromoCodeURL() { return promoCodeURL; }
    public String getPlatform() { return platform; }
    public String getSessionToken() { return sessionToken; }
    public String getCurrencyCode() { return currencyCode; }
    public String getGender() { return gender; }
    public String getBirthday() { return birthday; }
    public String getSsn() { return ssn; }
    public String getBlockTime() { return blockTime; }
    public boolean isBlocked() { return blocked; }
    public String getCurrencySymbol() { return currencySymbol; }
    public float getCashbackBalance() { return cashbackBalance; }
    public float getCurrentBalance() { return currentBalance; }
    public boolean isReferred() { return isReferred; }

    public void setUserId(int userId) { this.userId = userId; }
    public void setIdentifier(int identifier) { this.identifier = identifier; }
    public void setCityId(int cityId) { this.cityId = cityId; }
    public void setName(String name) { this.name = name; }
    public void setSurname(String surname) { this.surname = surname; }
    public void setPhoto(String photo) { this.photo = photo; }
    public void setEmail(String email) { this.email = email; }
    public void setPhotoThumb(String photoThumb) { this.photoThumb = photoThumb; }
    public void setFacebookId(String facebookId) { this.facebookId = facebookId; }
    public void setVkId(String vkId) { this.vkId = vkId; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public void setDebt(double debt) { this.debt = debt; }
    public void setMobileToken(String mobileToken) { this.mobileToken = mobileToken; }
    public void setPromoCode(String promoCode) { this.promoCode = promoCode; }
    public void setPromoCodeURL(String promoCodeURL) { this.promoCodeURL = promoCodeURL; }
    public void setPlatform(String platform) { this.platform = platform; }
    public void setLanguageId(int languageId) { this.languageId = languageId; }
    public void setSessionToken(String sessionToken) { this.sessionToken = sessionToken; }
    public void setCurrencyCode(String currencyCode) { this.currencyCode = currencyCode; }
    public void setGender(String gender) { this.gender = gender; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
    public void setSsn(String ssn) { this.ssn = ssn; }
    public void setBlockTime(String blockTime) { this.blockTime = blockTime; }
    public void setBlocked(boolean blocked) { this.blocked = blocked; }
    public void setCurrencySymbol(String currencySymbol) { this.currencySymbol = currencySymbol; }
    public void setCashbackBalance(float cashbackBalance) { this.cashbackBalance = cashbackBalance; }
    public void setCurrentBalance(float currentBalance) { this.currentBalance = currentBalance; }
    public void setReferred(boolean isReferred) { this.isReferred = isReferred; }
}
