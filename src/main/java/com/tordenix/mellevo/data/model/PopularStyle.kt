/*
 * Holds one popular style: two dictionary IDs, an image, and title and description maps keyed by
 * language code. It is Parcelable so it can be passed between Android components.
 * getLocalizedTitle returns the title for the locale's language and falls back to the "en" entry.
 */
package com.tordenix.mellevo.data.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.Locale
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PopularStyle(
        val artworkDictionaryId: String,
        val artistDictionaryId: String,
        val _title: Map<String, String>,
        val _description: Map<String, String>,
        val image: String
) : Parcelable {

    fun getLocalizedTitle(locale : Locale) = if(_title.containsKey(locale.language)) _title[locale.language].toString() else _title["en"].toString()

}
