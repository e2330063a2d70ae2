/*
 * Reads and writes Id as a one-key JSON object, {"_oid": "..."}, using Moshi's String adapter.
 * fromJson ignores any other keys and throws if _oid is absent or null. A bare JSON string given
 * in place of an object fails at beginObject.
 */
package com.tordenix.mellevo.data.model

import com.squareup.moshi.JsonAdapter as JsonAdapter
import com.squareup.moshi.JsonReader as JsonReader
import com.squareup.moshi.JsonWriter as JsonWriter
import com.squareup.moshi.Moshi as Moshi
import com.squareup.moshi.internal.Util as Util
import com.squareup.moshi.JsonReader.Options

class IdJsonAdapter(moshi: Moshi) : JsonAdapter<Id>() {
  private val options: Options = Options.of("_oid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "oid")

  /**
   * Capacity 24 is 21 characters for "GeneratedJsonAdapter(", 2 for "Id" and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(24) {
      append("GeneratedJsonAdapter(").append("Id").append(')')
    }

  override fun fromJson(reader: JsonReader): Id {
    var oid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If _oid appears more than once, the last value wins.
        0 -> oid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oid", "_oid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Id(
        oid = oid ?: throw Util.missingProperty("oid", "_oid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Id?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // toJson always writes exactly one key.
    writer.beginObject()
    writer.name("_oid")
    stringAdapter.toJson(writer, value_.oid)
    writer.endObject()
  }
}
