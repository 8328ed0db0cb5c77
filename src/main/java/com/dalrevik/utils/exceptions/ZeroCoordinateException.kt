/*
 * An Exception subclass whose four constructors pass the message and cause straight to Exception.
 */
package com.dalrevik.utils.exceptions

class ZeroCoordinateException : Exception {
  constructor() : super()

  constructor(message: String) : super(message)

  constructor(message: String, cause: Throwable) : super(message, cause)

  constructor(cause: Throwable) : super(cause)
}
