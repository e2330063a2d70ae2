/*
 * Converts ArtistListResponse to and from a JSON object with the keys AllArtistsCount, Artists and
 * PageSize, passing each value to an adapter taken once from the Moshi instance at construction.
 * fromJson reads the keys in any order and stores each value in a local nullable. It then checks
 * that the two required integers are present before it builds the result. toJson writes the three
 * keys back in a fixed order.
 */
package com.tordenix.mellevo.data.model

import com.squareup.moshi.JsonAdapter as JsonAdapter
import com.squareup.moshi.JsonReader as JsonReader
import com.squareup.moshi.JsonWriter as JsonWriter
import com.squareup.moshi.Moshi as Moshi
import com.squareup.moshi.Types as Types
import com.squareup.moshi.internal.Util as Util
import com.squareup.moshi.JsonReader.Options

class ArtistListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ArtistListResponse>() {
  /**
   * Order matters here, because selectName returns the index of the matching name and the when
   * branches in fromJson use those indices.
   */
  private val options: Options = Options.of("AllArtistsCount", "Artists", "PageSize")

  /**
   * One int adapter serves both the total count and the page size.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "totalCount")

  private val listOfArtistAdapter: JsonAdapter<List<Artist>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Artist::class.java), emptySet(),
      "artists")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ArtistListResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): ArtistListResponse {
    var totalCount: Int? = null
    var artists: List<Artist>? = null
    var pageSize: Int? = null
    reader.beginObject()
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> totalCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalCount", "AllArtistsCount", reader)
        // Artists has no null check, so a JSON null or an absent key leaves the list null instead
        // of failing.
        1 -> artists = listOfArtistAdapter.fromJson(reader)
        2 -> pageSize = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pageSize", "PageSize", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has to run before skipValue, so the reader moves past the unknown key and
          // then past its value, whether that value is a scalar or a nested structure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ArtistListResponse(
        totalCount = totalCount ?: throw Util.missingProperty("totalCount", "AllArtistsCount", reader),
        artists = artists,
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "PageSize", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ArtistListResponse?) {
    // Null responses must be handled by wrapping this adapter with nullSafe(), since this method
    // throws on null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AllArtistsCount")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("Artists")
    listOfArtistAdapter.toJson(writer, value_.artists)
    writer.name("PageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.endObject()
  }
}
