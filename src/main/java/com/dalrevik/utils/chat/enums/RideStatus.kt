package com.dalrevik.utils.chat.enums

/** The ride's stage as the driver chat shows it. */
enum class RideStatus { DriverOnTheWay, DriverCame, RideStarted }
