/*
 * Converts PopularStyle to and from JSON. fromJson walks the object once, sending each known key
 * to a shared string or map adapter and skipping unknown keys. It builds the style only after the
 * object closes. All five fields are required and non-null, so a null or missing field ends
 * parsing with an exception. toJson mirrors this by writing the five keys in the same order.
 */
package com.tordenix.mellevo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class PopularStyleJsonAdapter(moshi: Moshi) : JsonAdapter<PopularStyle>() {

  /**
   * The indices 0 to 4 follow this order, and the JSON keys "title" and "description" fill the
   * _title and _description properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("artworkDictionaryId",
      "artistDictionaryId",
      "title",
      "description",
      "image")

  /**
   * This one string adapter serves both IDs and the image.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "artworkDictionaryId")

  /**
   * Both localized maps share this adapter, and their keys are the language codes that
   * getLocalizedTitle looks up.
   */
  private val mapAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java),
      emptySet(), "_title")

  override fun fromJson(reader: JsonReader): PopularStyle {
    var artworkDictionaryId: String? = null
    var artistDictionaryId: String? = null
    var _title: Map<String, String>? = null
    var _description: Map<String, String>? = null
    var image: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch throws unexpectedNull when the JSON value is an explicit null, and the error
      // names both the property and the JSON key.
      when (reader.selectName(options)) {
        0 -> artworkDictionaryId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("artworkDictionaryId", "artworkDictionaryId", reader)
        1 -> artistDictionaryId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("artistDictionaryId", "artistDictionaryId", reader)
        2 -> _title = mapAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("_title", "title", reader)
        3 -> _description = mapAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("_description", "description", reader)
        4 -> image = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("image", "image", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any of the five keys never appeared, its local is still null and missingProperty throws,
    // so a partial object never yields a PopularStyle.
    return PopularStyle(
        artworkDictionaryId = artworkDictionaryId ?:
            throw Util.missingProperty("artworkDictionaryId", "artworkDictionaryId", reader),
        artistDictionaryId = artistDictionaryId ?:
            throw Util.missingProperty("artistDictionaryId", "artistDictionaryId", reader),
        _title = _title ?: throw Util.missingProperty("_title", "title", reader),
        _description = _description ?: throw Util.missingProperty("_description", "description",
            reader),
        image = image ?: throw Util.missingProperty("image", "image", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PopularStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("artworkDictionaryId")
    stringAdapter.toJson(writer, value_.artworkDictionaryId)
    writer.name("artistDictionaryId")
    stringAdapter.toJson(writer, value_.artistDictionaryId)
    // The maps are written back under the JSON names "title" and "description", not the
    // underscored property names, so a round trip keeps the original keys.
    writer.name("title")
    mapAdapter.toJson(writer, value_._title)
    writer.name("description")
    mapAdapter.toJson(writer, value_._description)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PopularStyle").append(')')
  }
}
