/*
 * Models a response body that carries nothing but a nullable error string.
 */
package com.dalrevik.domain.apimodels.chat

class EmptyResponse(val error: String?)
