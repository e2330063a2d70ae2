/*
 * Converts a single search suggestion to and from JSON. Required strings go through stringAdapter
 * and are checked for null both when read and at construction. The optional Image and Url go
 * through nullableStringAdapter and are kept as read. Unknown keys are skipped. toJson writes all
 * five keys in the same order as options.
 */
package com.tordenix.mellevo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class SearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("Description",
      "Image",
      "Label",
      "Url",
      "Value")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "description")

  /**
   * Same String type as stringAdapter but typed nullable, so a JSON null for Image or Url passes
   * through as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "image")

  override fun fromJson(reader: JsonReader): SearchResponse {
    var description: String? = null
    var image: String? = null
    var label: String? = null
    var url: String? = null
    var value_: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "Description", reader)
        // Image and Url may be null or absent, and either way the local stays null without an
        // error.
        1 -> image = nullableStringAdapter.fromJson(reader)
        2 -> label = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("label", "Label", reader)
        3 -> url = nullableStringAdapter.fromJson(reader)
        // The local is named value_ so that it does not clash with the constructor parameter value
        // when the response is built below.
        4 -> value_ = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("value__", "Value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"Label":"Oil","Value":"oil","Description":"Oil paint"} gives a response with a
    // null image and a null url, and leaving out Label throws missingProperty.
    return SearchResponse(
        description = description ?: throw Util.missingProperty("description", "Description",
            reader),
        image = image,
        label = label ?: throw Util.missingProperty("label", "Label", reader),
        url = url,
        value = value_ ?: throw Util.missingProperty("value__", "Value", reader)
    )
  }

  /**
   * Only a null SearchResponse is rejected; its nullable fields are written through
   * nullableStringAdapter.
   */
  override fun toJson(writer: JsonWriter, value_: SearchResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("Image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("Label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("Url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("Value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SearchResponse").append(')')
  }
}
