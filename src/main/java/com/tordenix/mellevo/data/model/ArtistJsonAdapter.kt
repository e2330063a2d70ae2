/*
 * Reads and writes Artist entries. Of the seven keys, only nation may be null or absent. The other
 * six go through the required String path: a JSON null fails with unexpectedNull, and a missing
 * key fails with missingProperty. Values land in nullable locals while the object is scanned, and
 * the Artist is built after endObject, so the order of keys in the JSON does not matter.
 */
package com.tordenix.mellevo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ArtistJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Artist>() {
  /**
   * The capacity 28 is 21 prefix characters, plus 6 for Artist, plus 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Artist").append(')') }

  /**
   * The branch numbers in fromJson are positions in this list; for example, id is 1 and year is 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("artistUrl", "id", "image",
      "nation", "title", "totalWorksTitle", "year")

  /**
   * Required and optional strings use separate fields even though both come from the same String
   * lookup; the difference lies in the null checks at each use.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "artistUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nation")

  public override fun fromJson(reader: JsonReader): Artist {
    var artistUrl: String? = null
    var id: String? = null
    var image: String? = null
    var nation: String? = null
    var title: String? = null
    var totalWorksTitle: String? = null
    var year: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> artistUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artistUrl",
            "artistUrl", reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        3 -> nation = nullableStringAdapter.fromJson(reader)
        4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        5 -> totalWorksTitle = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalWorksTitle", "totalWorksTitle", reader)
        6 -> year = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required properties are checked in argument order, so an object that holds only nation
    // reports artistUrl as missing.
    return Artist(
        artistUrl = artistUrl ?: throw Util.missingProperty("artistUrl", "artistUrl", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        nation = nation,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        totalWorksTitle = totalWorksTitle ?: throw Util.missingProperty("totalWorksTitle",
            "totalWorksTitle", reader),
        year = year ?: throw Util.missingProperty("year", "year", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Artist?) {
    // Null is refused here; wrap this adapter with nullSafe() to write a nullable Artist.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("artistUrl")
    stringAdapter.toJson(writer, value.artistUrl)

    writer.name("id")
    stringAdapter.toJson(writer, value.id)

    writer.name("image")
    stringAdapter.toJson(writer, value.image)

    // nation is the only value that may be written as null.
    writer.name("nation")
    nullableStringAdapter.toJson(writer, value.nation)

    writer.name("title")
    stringAdapter.toJson(writer, value.title)

    writer.name("totalWorksTitle")
    stringAdapter.toJson(writer, value.totalWorksTitle)

    writer.name("year")
    stringAdapter.toJson(writer, value.year)

    writer.endObject()
  }
}
