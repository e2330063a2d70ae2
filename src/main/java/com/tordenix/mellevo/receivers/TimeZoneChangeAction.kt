package com.tordenix.mellevo.receivers

import app.notification.DeviceSetup

/** The device's time zone is part of its registration (devices/{uid}): upload it again. */
class TimeZoneChangeAction(private val sessionStore: DeviceSetup) {
    suspend operator fun invoke() = sessionStore.renewRegistration()
}
