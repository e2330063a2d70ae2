/*
 * Converts between the JSON object for an artist's details and ArtistDetailsResponse: fromJson
 * reads it and toJson writes it. fromJson walks the object once, matches each key against the
 * options table by index and keeps each value in a nullable local. It builds the response only
 * after endObject, so the order of keys in the input does not matter. contentId, image, url,
 * dictonaries and relatedArtistsIds are required; every other property may be null or absent. The
 * four child adapters are looked up from Moshi once, at construction, and every call shares them.
 */
package com.tordenix.mellevo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ArtistDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ArtistDetailsResponse>() {
  /**
   * The capacity 43 is the exact length of the result: 21 characters for the prefix with its
   * opening parenthesis, 21 for ArtistDetailsResponse and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ArtistDetailsResponse").append(')') }

  /**
   * selectName returns the position of a key in this list, and the when in fromJson depends on
   * those positions, so inserting or reordering a name shifts every later branch. Matching is
   * case-sensitive, which is why the capitalised OriginalArtistName key feeds the
   * originalArtistName property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activeYearsCompletion",
      "activeYearsStart", "artistName", "biography", "birthDay", "birthDayAsString", "contentId",
      "deathDay", "deathDayAsString", "dictonaries", "gender", "image", "lastNameFirst",
      "OriginalArtistName", "periodsOfWork", "relatedArtistsIds", "series", "story", "themes", "url",
      "wikipediaUrl")

  /**
   * One adapter per value type serves every property of that type. The last argument only names
   * the first such property for Moshi's lookup error messages. Moshi's built-in String adapter
   * passes a JSON null through as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "activeYearsCompletion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contentId")

  private val listOfIntegersAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "dictonaries")

  /**
   * Elements are read with Moshi's adapter for Any, which turns JSON numbers into Double, so an id
   * written as 42 comes back as 42.0.
   */
  private val listOfAnyAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Any::class.java), emptySet(), "relatedArtistsIds")

  public override fun fromJson(reader: JsonReader): ArtistDetailsResponse {
    var activeYearsCompletion: String? = null
    var activeYearsStart: String? = null
    var artistName: String? = null
    var biography: String? = null
    var birthDay: String? = null
    var birthDayAsString: String? = null
    var contentId: String? = null
    var deathDay: String? = null
    var deathDayAsString: String? = null
    var dictonaries: List<Int>? = null
    var gender: String? = null
    var image: String? = null
    var lastNameFirst: String? = null
    var originalArtistName: String? = null
    var periodsOfWork: String? = null
    var relatedArtistIds: List<Any>? = null
    var series: String? = null
    var story: String? = null
    var themes: String? = null
    var url: String? = null
    var wikipediaUrl: String? = null
    reader.beginObject()
    // Repeated keys are not rejected: a second occurrence overwrites the local, so the last value
    // wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> activeYearsCompletion = nullableStringAdapter.fromJson(reader)
        1 -> activeYearsStart = nullableStringAdapter.fromJson(reader)
        2 -> artistName = nullableStringAdapter.fromJson(reader)
        3 -> biography = nullableStringAdapter.fromJson(reader)
        4 -> birthDay = nullableStringAdapter.fromJson(reader)
        5 -> birthDayAsString = nullableStringAdapter.fromJson(reader)
        // A required key that is present with a JSON null fails here at once, and unexpectedNull
        // names both the property and the JSON key. A key that never appears is caught only later,
        // by missingProperty.
        6 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
            "contentId", reader)

        7 -> deathDay = nullableStringAdapter.fromJson(reader)
        8 -> deathDayAsString = nullableStringAdapter.fromJson(reader)
        9 -> dictonaries = listOfIntegersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dictonaries", "dictonaries", reader)
        10 -> gender = nullableStringAdapter.fromJson(reader)
        11 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)

        12 -> lastNameFirst = nullableStringAdapter.fromJson(reader)
        13 -> originalArtistName = nullableStringAdapter.fromJson(reader)
        14 -> periodsOfWork = nullableStringAdapter.fromJson(reader)
        15 -> relatedArtistIds = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relatedArtistsIds", "relatedArtistsIds", reader)
        16 -> series = nullableStringAdapter.fromJson(reader)
        17 -> story = nullableStringAdapter.fromJson(reader)
        18 -> themes = nullableStringAdapter.fromJson(reader)
        19 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        20 -> wikipediaUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are evaluated in source order, so an object with none of the required keys, such
    // as {}, reports contentId as the missing property.
    return ArtistDetailsResponse(
        activeYearsCompletion = activeYearsCompletion,
        activeYearsStart = activeYearsStart,
        artistName = artistName,
        biography = biography,
        birthDay = birthDay,
        birthDayAsString = birthDayAsString,
        contentId = contentId ?: throw Util.missingProperty("contentId", "contentId", reader),
        deathDay = deathDay,
        deathDayAsString = deathDayAsString,
        dictonaries = dictonaries ?: throw Util.missingProperty("dictonaries", "dictonaries",
            reader),
        gender = gender,
        image = image ?: throw Util.missingProperty("image", "image", reader),
        lastNameFirst = lastNameFirst,
        originalArtistName = originalArtistName,
        periodsOfWork = periodsOfWork,
        relatedArtistsIds = relatedArtistIds ?: throw Util.missingProperty("relatedArtistsIds", "relatedArtistsIds", reader),
        series = series,
        story = story,
        themes = themes,
        url = url ?: throw Util.missingProperty("url", "url", reader),
        wikipediaUrl = wikipediaUrl,
    )
  }

  public override fun toJson(writer: JsonWriter, value: ArtistDetailsResponse?) {
    // Null is refused rather than written; a caller that needs null support wraps this adapter
    // with nullSafe(), as the message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every property is written under the same key spelling that options matches, so output from
    // toJson reads back through fromJson. With the writer's default serializeNulls off, a null
    // optional value drops its key entirely.
    writer.beginObject()
    writer.name("activeYearsCompletion")
    nullableStringAdapter.toJson(writer, value.activeYearsCompletion)

    writer.name("activeYearsStart")
    nullableStringAdapter.toJson(writer, value.activeYearsStart)

    writer.name("artistName")
    nullableStringAdapter.toJson(writer, value.artistName)

    writer.name("biography")
    nullableStringAdapter.toJson(writer, value.biography)

    writer.name("birthDay")
    nullableStringAdapter.toJson(writer, value.birthDay)

    writer.name("birthDayAsString")
    nullableStringAdapter.toJson(writer, value.birthDayAsString)

    writer.name("contentId")
    stringAdapter.toJson(writer, value.contentId)

    writer.name("deathDay")
    nullableStringAdapter.toJson(writer, value.deathDay)

    writer.name("deathDayAsString")
    nullableStringAdapter.toJson(writer, value.deathDayAsString)

    writer.name("dictonaries")
    listOfIntegersAdapter.toJson(writer, value.dictonaries)

    writer.name("gender")
    nullableStringAdapter.toJson(writer, value.gender)

    writer.name("image")
    stringAdapter.toJson(writer, value.image)

    writer.name("lastNameFirst")
    nullableStringAdapter.toJson(writer, value.lastNameFirst)

    writer.name("OriginalArtistName")
    nullableStringAdapter.toJson(writer, value.originalArtistName)

    writer.name("periodsOfWork")
    nullableStringAdapter.toJson(writer, value.periodsOfWork)

    writer.name("relatedArtistsIds")
    listOfAnyAdapter.toJson(writer, value.relatedArtistsIds)

    writer.name("series")
    nullableStringAdapter.toJson(writer, value.series)

    writer.name("story")
    nullableStringAdapter.toJson(writer, value.story)

    writer.name("themes")
    nullableStringAdapter.toJson(writer, value.themes)

    writer.name("url")
    stringAdapter.toJson(writer, value.url)

    writer.name("wikipediaUrl")
    nullableStringAdapter.toJson(writer, value.wikipediaUrl)

    writer.endObject()
  }
}
