package com.dalrevik.core.states

/**
 * This class is sealed, so payment states must be declared in this same package and module.
 */
internal sealed class BasePaymentState : BaseState()
