/*
 * Reads and writes ArtistDictionary objects whose keys are capitalised, such as Count and
 * CategoryId. fromJson collects values into nullable locals by selectName index and builds the
 * object after endObject. Every property except seo is required. The id value is handed to
 * whatever adapter Moshi resolves for Id.
 */
package com.tordenix.mellevo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ArtistDictionaryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ArtistDictionary>() {
  /**
   * The capacity 38 is the exact length: 21 for the prefix, 16 for ArtistDictionary and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ArtistDictionary").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("Count", "Seo", "Title", "Url",
      "CategoryId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "seo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val idAdapter: JsonAdapter<Id> = moshi.adapter(Id::class.java, emptySet(), "id")

  public override fun fromJson(reader: JsonReader): ArtistDictionary {
    var count: Int? = null
    var seo: String? = null
    var title: String? = null
    var url: String? = null
    var id: Id? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The error helpers take the Kotlin name first and then the JSON key, so a null Title
      // reports property title at JSON name Title.
      when (reader.selectName(options)) {
        0 -> count =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "Count", reader)
        1 -> seo = nullableStringAdapter.fromJson(reader)
        2 -> title =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "Title", reader)
        3 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "Url", reader)
        // CategoryId is read into id. Renaming the key means changing options, the messages in
        // this branch and the name written in toJson together.
        4 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "CategoryId",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are reported in argument order: count first, then title, url and id.
    return ArtistDictionary(
        count = count ?: throw Util.missingProperty("count", "Count", reader),
        seo = seo,
        title = title ?: throw Util.missingProperty("title", "Title", reader),
        url = url ?: throw Util.missingProperty("url", "Url", reader),
        id = id ?: throw Util.missingProperty("id", "CategoryId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ArtistDictionary?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("Count")
    intAdapter.toJson(writer, value.count)

    writer.name("Seo")
    nullableStringAdapter.toJson(writer, value.seo)

    writer.name("Title")
    stringAdapter.toJson(writer, value.title)

    writer.name("Url")
    stringAdapter.toJson(writer, value.url)

    writer.name("CategoryId")
    idAdapter.toJson(writer, value.id)

    writer.endObject()
  }
}
