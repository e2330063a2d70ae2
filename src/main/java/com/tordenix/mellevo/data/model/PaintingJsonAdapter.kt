/*
 * Converts Painting to and from JSON with Moshi, where all ten keys are required and none may be
 * null. fromJson collects values into nullable locals while walking the object and rejects an
 * explicit null at the key that carries it. After the closing brace it rejects any key that never
 * appeared. toJson writes the ten keys in the options order, and two child adapters, one for
 * strings and one for ints, serve every field.
 */
package com.tordenix.mellevo.data.model

import com.squareup.moshi.JsonReader.Options as Options
import com.squareup.moshi.JsonAdapter as JsonAdapter
import com.squareup.moshi.JsonReader as JsonReader
import com.squareup.moshi.JsonWriter as JsonWriter
import com.squareup.moshi.Moshi as Moshi
import com.squareup.moshi.internal.Util as Util

public class PaintingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Painting>() {
  /**
   * Index order here drives the when branches in fromJson: artistName is 0 and year is 9.
   */
  private val options: Options = Options.of("artistName", "artistUrl", "height", "id", "image", "map",
      "paintingUrl", "title", "width", "year")

  /**
   * All eight string fields share this adapter; the last argument names only the first property
   * that uses it.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "_artistName")

  /**
   * Shared by height and width.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "height")

  /**
   * The capacity 30 equals the result length: 21 characters for "GeneratedJsonAdapter(", 8 for
   * "Painting" and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Painting").append(')') }

  /**
   * For example, {"height": null} throws unexpectedNull at that key, while an object lacking
   * "year" reads every key and then throws missingProperty in the constructor call.
   */
  override fun fromJson(reader: JsonReader): Painting {
    var artistName: String? = null
    var artistUrl: String? = null
    var height: Int? = null
    var id: String? = null
    var image: String? = null
    var map: String? = null
    var paintingUrl: String? = null
    var title: String? = null
    var width: Int? = null
    var year: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The Util messages take the Kotlin property name first and the JSON key second; these
        // differ only for _artistName/artistName and _title/title.
        0 -> artistName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("_artistName", "artistName", reader)
        1 -> artistUrl = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("artistUrl", "artistUrl", reader)
        2 -> height = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("height", "height", reader)
        3 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        4 -> image = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("image", "image", reader)
        5 -> map = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("map", "map", reader)
        6 -> paintingUrl = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paintingUrl", "paintingUrl", reader)
        7 -> title = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("_title", "title", reader)
        8 -> width = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("width", "width", reader)
        9 -> year = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("year", "year", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the value of an unknown key, whether nested or not, leaving the reader on the
          // next name.
          reader.skipValue()
        }
      }
    }
    // Closing the object before building the Painting leaves the reader positioned after it for
    // any enclosing parse.
    reader.endObject()
    return Painting(
        _artistName = artistName ?: throw Util.missingProperty("_artistName", "artistName", reader),
        artistUrl = artistUrl ?: throw Util.missingProperty("artistUrl", "artistUrl", reader),
        height = height ?: throw Util.missingProperty("height", "height", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        map = map ?: throw Util.missingProperty("map", "map", reader),
        paintingUrl = paintingUrl ?: throw Util.missingProperty("paintingUrl", "paintingUrl",
            reader),
        _title = title ?: throw Util.missingProperty("_title", "title", reader),
        width = width ?: throw Util.missingProperty("width", "width", reader),
        year = year ?: throw Util.missingProperty("year", "year", reader)
        )
  }

  /**
   * A null value is refused; wrap the adapter with nullSafe() for nullable use.
   */
  override fun toJson(writer: JsonWriter, value: Painting?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes the JSON keys artistName and title from the underscore-prefixed properties, matching
    // the @Json names on Painting so the output parses back.
    writer.beginObject()
    writer.name("artistName")
    stringAdapter.toJson(writer, value._artistName)
    writer.name("artistUrl")
    stringAdapter.toJson(writer, value.artistUrl)
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("map")
    stringAdapter.toJson(writer, value.map)
    writer.name("paintingUrl")
    stringAdapter.toJson(writer, value.paintingUrl)
    writer.name("title")
    stringAdapter.toJson(writer, value._title)
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.name("year")
    stringAdapter.toJson(writer, value.year)
    writer.endObject()
  }
}
