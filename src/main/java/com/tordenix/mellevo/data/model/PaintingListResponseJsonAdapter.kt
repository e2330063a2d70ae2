/*
 * Reads and writes the JSON object behind PaintingListResponse through Moshi's streaming reader
 * and writer. fromJson matches each key against the options table and parks values in nullable
 * locals until the object closes, then builds the response. toJson writes the same three keys in a
 * fixed order. The child adapters are resolved once, when the adapter is built from the Moshi
 * instance, and every later call reuses them.
 */
package com.tordenix.mellevo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class PaintingListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaintingListResponse>() {

  /**
   * The order here sets the indices selectName returns: 0 is the total count, 1 the paintings, 2
   * the page size.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("AllPaintingsCount",
      "Paintings",
      "PageSize")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalCount")

  /**
   * Asks Moshi for a MutableList of Painting, so each element is read and written by whatever
   * adapter Moshi supplies for Painting.
   */
  private val listOfPaintingAdapter: JsonAdapter<List<Painting>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Painting::class.java),
      emptySet(), "paintings")

  override fun fromJson(reader: JsonReader): PaintingListResponse {
    var totalCount: Int? = null
    var paintings: List<Painting>? = null
    var pageSize: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // An index of -1 means the key is not in options; a key that appears twice overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        // Both counts are non-null Ints, so an explicit JSON null is rejected here, while the key
        // is still being read.
        0 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
            "AllPaintingsCount", reader)
        // No null check here: a JSON null or a missing key both leave paintings null.
        1 -> paintings = listOfPaintingAdapter.fromJson(reader)
        2 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
            "PageSize", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both counts must be present, for example {"AllPaintingsCount":120,"PageSize":20} gives 120
    // and 20 with a null paintings list.
    return PaintingListResponse(
        totalCount = totalCount ?: throw Util.missingProperty("totalCount", "AllPaintingsCount",
            reader),
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "PageSize", reader),
        paintings = paintings
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaintingListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AllPaintingsCount")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("Paintings")
    listOfPaintingAdapter.toJson(writer, value_.paintings)
    writer.name("PageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PaintingListResponse").append(')')
  }
}
