/*
 * Maps DictionaryGroupItem to and from a JSON object, passing the nested Content and _id objects
 * to their own Moshi adapters and reading IsHinted as a primitive boolean. fromJson collects the
 * value of each key and skips unknown keys. It builds the item only when all three keys were seen
 * with non-null values; otherwise it throws, naming both the Kotlin property and the JSON key.
 * toJson writes Content, _id and IsHinted in that order.
 */
package com.tordenix.mellevo.data.model

import com.squareup.moshi.JsonAdapter as JsonAdapter
import com.squareup.moshi.JsonReader as JsonReader
import com.squareup.moshi.JsonWriter as JsonWriter
import com.squareup.moshi.Moshi as Moshi
import com.squareup.moshi.internal.Util as Util
import com.squareup.moshi.JsonReader.Options

class DictionaryGroupItemJsonAdapter(moshi: Moshi) : JsonAdapter<DictionaryGroupItem>() {
  /**
   * Index 1 maps to "_id", which differs from the property name id, so a key spelled "id" falls
   * into the unknown branch and is skipped.
   */
  private val options: Options = Options.of("Content", "_id", "IsHinted")

  private val contentAdapter: JsonAdapter<Content> = moshi.adapter(Content::class.java, emptySet(),
      "content")

  private val idAdapter: JsonAdapter<Id> = moshi.adapter(Id::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isHinted")

  /**
   * Capacity 41 is 21 characters for "GeneratedJsonAdapter(", 19 for "DictionaryGroupItem" and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DictionaryGroupItem").append(')')
    }

  override fun fromJson(reader: JsonReader): DictionaryGroupItem {
    var content: Content? = null
    var id: Id? = null
    var isHinted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = contentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("content", "Content", reader)
        1 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        2 -> isHinted = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isHinted", "IsHinted", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DictionaryGroupItem(
        content = content ?: throw Util.missingProperty("content", "Content", reader),
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        isHinted = isHinted ?: throw Util.missingProperty("isHinted", "IsHinted", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DictionaryGroupItem?) {
    // Null items must be handled by wrapping this adapter with nullSafe(), as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Content")
    contentAdapter.toJson(writer, value_.content)
    writer.name("_id")
    idAdapter.toJson(writer, value_.id)
    writer.name("IsHinted")
    booleanAdapter.toJson(writer, value_.isHinted)
    writer.endObject()
  }
}
