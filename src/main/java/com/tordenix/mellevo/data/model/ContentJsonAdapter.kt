/*
 * Reads and writes Content as a JSON object with the keys Group, Status and Title. It uses one
 * shared int adapter for both numbers and a Title adapter from Moshi. fromJson accepts the keys in
 * any order, skips unknown ones and requires all three, throwing if any value is JSON null or the
 * key is absent. toJson writes the keys in a fixed order and rejects a null Content.
 */
package com.tordenix.mellevo.data.model

import com.squareup.moshi.JsonAdapter as JsonAdapter
import com.squareup.moshi.JsonReader as JsonReader
import com.squareup.moshi.JsonWriter as JsonWriter
import com.squareup.moshi.Moshi as Moshi
import com.squareup.moshi.internal.Util as Util
import com.squareup.moshi.JsonReader.Options

class ContentJsonAdapter(moshi: Moshi) : JsonAdapter<Content>() {
  private val options: Options = Options.of("Group", "Status", "Title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "group")

  private val titleAdapter: JsonAdapter<Title> = moshi.adapter(Title::class.java, emptySet(),
      "title")

  /**
   * Capacity 29 matches the output: "GeneratedJsonAdapter(" is 21 characters, "Content" is 7 and
   * ")" is 1.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Content").append(')')
    }

  override fun fromJson(reader: JsonReader): Content {
    var group: Int? = null
    var status: Int? = null
    var title: Title? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> group = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("group", "Group", reader)
        1 -> status = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "Status", reader)
        2 -> title = titleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "Title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked only here, after endObject, so the error names the first absent key
    // in the order Group, Status, Title.
    return Content(
        group = group ?: throw Util.missingProperty("group", "Group", reader),
        status = status ?: throw Util.missingProperty("status", "Status", reader),
        title = title ?: throw Util.missingProperty("title", "Title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Content?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Group")
    intAdapter.toJson(writer, value_.group)
    writer.name("Status")
    intAdapter.toJson(writer, value_.status)
    writer.name("Title")
    titleAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
