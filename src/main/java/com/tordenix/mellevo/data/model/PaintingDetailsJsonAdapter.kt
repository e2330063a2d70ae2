/*
 * Converts PaintingDetails to and from JSON with Moshi, handing each value to one of five child
 * adapters obtained from the Moshi instance in the constructor. fromJson walks the object key by
 * key and matches each name through the options table into a local variable. It builds the object
 * only after the closing brace, so it can tell an absent list key from one set to null. toJson
 * writes all 21 keys in the options order. Between calls the class keeps nothing but the adapters
 * and options fixed at construction.
 */
package com.tordenix.mellevo.data.model

import com.squareup.moshi.JsonReader.Options as Options
import com.squareup.moshi.JsonAdapter as JsonAdapter
import com.squareup.moshi.JsonReader as JsonReader
import com.squareup.moshi.JsonWriter as JsonWriter
import com.squareup.moshi.Moshi as Moshi
import com.squareup.moshi.Types as Types
import com.squareup.moshi.internal.Util as Util

public class PaintingDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaintingDetails>() {
  /**
   * selectName returns a position in this list, and the when branches in fromJson are numbered by
   * it. Adding, removing or reordering a name therefore means renumbering those branches; for
   * example, "media" sits at index 13.
   */
  private val options: Options = Options.of("artistId", "artistName", "artistUrl", "completitionYear",
      "description", "diameter", "dictionaries", "galleries", "genres", "height", "id", "image",
      "location", "media", "sizeX", "sizeY", "styles", "tags", "title", "url", "width")

  /**
   * One instance serves all ten String? fields; the last argument names only the first of them.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "artistId")

  /**
   * Reads diameter as an untyped value, so any JSON shape is accepted for it.
   */
  private val objectAdapter: JsonAdapter<Any?> =
      moshi.adapter(Any::class.java, emptySet(), "diameter")

  /**
   * Shared by the six list fields. Types.newParameterizedType builds the List<String> type that
   * Moshi needs in order to look up a list adapter.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "dictionaries")

  /**
   * javaObjectType requests the boxed Integer type, so height and width can come back as null.
   */
  private val nullableIntegerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

  /**
   * Uses the boxed Double type in the same way, for sizeX and sizeY.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "sizeX")

  /**
   * The capacity 37 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 15 for "PaintingDetails" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PaintingDetails").append(')') }

  /**
   * Every local starts as null, so a key absent from the JSON leaves its field null. A key seen
   * twice keeps its last value: "title":"A" followed by "title":"B" gives "B".
   */
  override fun fromJson(reader: JsonReader): PaintingDetails {
    var artistId: String? = null
    var artistName: String? = null
    var artistUrl: String? = null
    var completitionYear: String? = null
    var description: String? = null
    var diameter: Any? = null
    var dictionaries: List<String>? = null
    var galleries: List<String>? = null
    var genres: List<String>? = null
    var height: Int? = null
    var id: String? = null
    var image: String? = null
    var location: String? = null
    var media: List<String>? = null
    var sizeX: Double? = null
    var sizeY: Double? = null
    var styles: List<String>? = null
    var tags: List<String>? = null
    var title: String? = null
    var url: String? = null
    var width: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> artistId = stringAdapter.fromJson(reader)
        1 -> artistName = stringAdapter.fromJson(reader)
        2 -> artistUrl = stringAdapter.fromJson(reader)
        3 -> completitionYear = stringAdapter.fromJson(reader)
        4 -> description = stringAdapter.fromJson(reader)
        5 -> diameter = objectAdapter.fromJson(reader)
        // A list key present with the value null fails here at once through unexpectedNull. An
        // absent list key is caught only after the loop, by missingProperty.
        6 -> dictionaries = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dictionaries", "dictionaries", reader)
        7 -> galleries = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("galleries", "galleries", reader)
        8 -> genres = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("genres", "genres", reader)
        9 -> height = nullableIntegerAdapter.fromJson(reader)
        10 -> id = stringAdapter.fromJson(reader)
        11 -> image = stringAdapter.fromJson(reader)
        12 -> location = stringAdapter.fromJson(reader)
        13 -> media = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("media", "media", reader)
        14 -> sizeX = nullableDoubleAdapter.fromJson(reader)
        15 -> sizeY = nullableDoubleAdapter.fromJson(reader)
        16 -> styles = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("styles", "styles", reader)
        17 -> tags = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tags", "tags", reader)
        18 -> title = stringAdapter.fromJson(reader)
        19 -> url = stringAdapter.fromJson(reader)
        20 -> width = nullableIntegerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone leaves the value unread. skipValue consumes it, including a whole
          // nested object or array, so the next hasNext sees the following key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before construction, so a caller reading an enclosing array or
    // object resumes at the right token.
    reader.endObject()
    // Nullable fields pass straight through. Each of the six lists must have been assigned, or
    // missingProperty throws naming both the property and the JSON key; an object without "tags"
    // fails here even if every other key is valid.
    return PaintingDetails(
        artistId = artistId,
        artistName = artistName,
        artistUrl = artistUrl,
        completitionYear = completitionYear,
        description = description,
        diameter = diameter,
        dictionaries = dictionaries ?: throw Util.missingProperty("dictionaries", "dictionaries",
            reader),
        galleries = galleries ?: throw Util.missingProperty("galleries", "galleries", reader),
        genres = genres ?: throw Util.missingProperty("genres", "genres", reader),
        height = height,
        id = id,
        image = image,
        location = location,
        media = media ?: throw Util.missingProperty("media", "media", reader),
        sizeX = sizeX,
        sizeY = sizeY,
        styles = styles ?: throw Util.missingProperty("styles", "styles", reader),
        tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
        title = title,
        url = url,
        width = width
        )
  }

  /**
   * A null value is refused outright; callers that need null support wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: PaintingDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in the options order, so fromJson reads the output back branch by branch.
    // Whether null scalars appear as null or are dropped depends on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("artistId")
    stringAdapter.toJson(writer, value.artistId)
    writer.name("artistName")
    stringAdapter.toJson(writer, value.artistName)
    writer.name("artistUrl")
    stringAdapter.toJson(writer, value.artistUrl)
    writer.name("completitionYear")
    stringAdapter.toJson(writer, value.completitionYear)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("diameter")
    objectAdapter.toJson(writer, value.diameter)
    writer.name("dictionaries")
    listOfStringAdapter.toJson(writer, value.dictionaries)
    writer.name("galleries")
    listOfStringAdapter.toJson(writer, value.galleries)
    writer.name("genres")
    listOfStringAdapter.toJson(writer, value.genres)
    writer.name("height")
    nullableIntegerAdapter.toJson(writer, value.height)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("location")
    stringAdapter.toJson(writer, value.location)
    writer.name("media")
    listOfStringAdapter.toJson(writer, value.media)
    writer.name("sizeX")
    nullableDoubleAdapter.toJson(writer, value.sizeX)
    writer.name("sizeY")
    nullableDoubleAdapter.toJson(writer, value.sizeY)
    writer.name("styles")
    listOfStringAdapter.toJson(writer, value.styles)
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value.tags)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("width")
    nullableIntegerAdapter.toJson(writer, value.width)
    writer.endObject()
  }
}
