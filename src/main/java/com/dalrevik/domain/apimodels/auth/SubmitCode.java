/*
 * Holds the reply to a code submission: an error flag, a description and the user's profile.
 */
package com.dalrevik.domain.apimodels.auth;

import com.dalrevik.domain.apimodels.profile.ProfileEntity;
import com.google.gson.annotations.SerializedName;

public class SubmitCode {
    private boolean error;
    private String description;

    /**
     * Gson reads the profile from either a "data" or a "profile" key and writes it back under
     * "data".
     */
    @SerializedName(value = "data", alternate = "profile")
    private ProfileEntity profile;

    public String getDescription() { return description; }
    public ProfileEntity getProfile() { return profile; }
    public boolean isError() { return error; }

    public void setDescription(String description) { this.description = description; }
    public void setError(boolean error) { this.error = error; }
    public void setProfile(ProfileEntity profile) { this.profile = profile; }
}
