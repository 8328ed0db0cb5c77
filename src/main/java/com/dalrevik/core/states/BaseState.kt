package com.dalrevik.core.states

/**
 *   All viewModel states should inherit from this
 *   [BaseState] class
 */
abstract class BaseState
