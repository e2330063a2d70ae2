/*
 * Holds one painting's summary record, read from JSON by Moshi and passed between Android
 * components as a Parcelable. A parcel carries values without names, so writeToParcel and the
 * CREATOR below must agree on the order and type of every field.
 */
package com.tordenix.mellevo.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass as JsonClass

/**
 * Moshi maps the JSON keys artistName and title onto the underscore-prefixed properties. No
 * property is nullable, so JSON lacking any key fails to parse in PaintingJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class Painting(
    @Json(name = "artistName") val _artistName: String,
    val artistUrl: String,
    val height: Int,
    val id: String,
    val image: String,
    val map: String,
    val paintingUrl: String,
    @Json(name = "title") val _title: String,
    val width: Int,
    val year: String
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes the ten fields in constructor order and ignores flags: height and width go as ints,
     * the rest as strings.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_artistName)
        out.writeString(artistUrl)
        out.writeInt(height)
        out.writeString(id)
        out.writeString(image)
        out.writeString(map)
        out.writeString(paintingUrl)
        out.writeString(_title)
        out.writeInt(width)
        out.writeString(year)
    }

    companion object {
        /**
         * Each string was written non-null, so every readString result is asserted with !!.
         */
        @JvmField @Suppress("unused") val CREATOR: Parcelable.Creator<Painting> =
            object : Parcelable.Creator<Painting> {
                // Reads the values in the order writeToParcel wrote them.
                override fun createFromParcel(parcel: Parcel): Painting = Painting(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!
                )

                override fun newArray(size: Int): Array<Painting?> = arrayOfNulls(size)
            }
    }

}
