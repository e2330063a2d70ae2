/*
 * A Parcelable category holding drawable and string resource ids. items and selectedItem are
 * mutable and start as an empty list and null. @Keep stops shrinking from removing it.
 */
package com.tordenix.mellevo.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import app.dictionary.Dictionary
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Category(
    val type: String,
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    var items: List<Dictionary> = emptyList(),
    var selectedItem: Dictionary? = null
): Parcelable
