/*
 * Holds the remote ad setting; a missing adaptiveEnabled key gives true.
 */
package com.tordenix.mellevo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdRemoteConfig(
    @Json(name = "adaptiveEnabled") val adaptiveEnabled: Boolean = true,
)
