package com.dalrevik.domain.apimodels;

/**
 * The common response envelope {"error", "description", "code"}; responses with data extend it.
 */
public class ApiError {
    private boolean error;
    private String description;
    private int code;

    public boolean isError() { return error; }
    public String getDescription() { return description; }
    public int getCode() { return code; }
}
