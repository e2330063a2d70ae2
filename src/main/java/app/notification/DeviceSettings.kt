package app.notification

/** The notification settings uploaded to devices/{uid}; a null token is fetched from FCM. */
data class DeviceSettings(val token: String? = null, val time: String? = null)
