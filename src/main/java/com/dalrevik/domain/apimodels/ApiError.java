package com.dalrevik.domain.apimodels;

/**
 * The common response envelope {"error", "description"}; responses with data extend it.
 */
public class ApiError {
    private boolean error;
    private String description;

    public boolean isError() { return error; }
    public String getDescription() { return description; }
}
