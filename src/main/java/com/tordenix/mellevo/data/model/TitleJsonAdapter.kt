/*
 * Converts Title to and from a JSON object with the single required key "Title". The value must be
 * a string-to-string object. fromJson skips every other key and fails if "Title" is null or
 * missing. toJson writes just that key.
 */
package com.tordenix.mellevo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class TitleJsonAdapter(moshi: Moshi) : JsonAdapter<Title>() {

  /**
   * Only one name is known, so selectName returns 0 for "Title" and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Title")

  private val mapAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java),
      emptySet(), "title")

  override fun fromJson(reader: JsonReader): Title {
    var title: Map<String, String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example {"Title":{"en":"Sunset"},"Id":5} gives a one-entry map, with "Id" skipped,
        // while "Title":null throws here.
        0 -> title = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "Title",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fails with missingProperty when the object never contained "Title", including an empty
    // object {}.
    return Title(
        title = title ?: throw Util.missingProperty("title", "Title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Title?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Title")
    mapAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Title").append(')')
  }
}
