package com.dalrevik.core.states

/**
 * Base of the payment use cases' states.
 */
abstract class BasePaymentState : BaseState()
