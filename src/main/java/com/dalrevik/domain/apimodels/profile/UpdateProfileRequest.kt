/*
 * Holds three non-null strings, name, ssn and email, compared by value as a data class.
 */
package com.dalrevik.domain.apimodels.profile

data class UpdateProfileRequest (
    val name: String,
    val ssn: String,
    val email: String
)
