/*
 * Maps each waiting-driver status to its integer code.
 */
package com.dalrevik.utils.constants.waitingDriver

enum class WaitingDriverStatuses(
  val status: Int,
) {
  SEND(1),
  SKIP(2),
  IGNORE(3),
}
