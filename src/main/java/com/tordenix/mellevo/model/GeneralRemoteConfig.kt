/*
 * Holds the general remote setting; a missing inAppReviewEnabled key gives true.
 */
package com.tordenix.mellevo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeneralRemoteConfig(
    @Json(name = "inAppReviewEnabled") val inAppReviewEnabled: Boolean = true,
)
