/*
 * Reads and writes ArtistDictionaryResponse, whose two keys, Dictionaries and
 * DictionariesWithCategories, are both required and non-null. Element work is delegated. Moshi
 * resolves adapters for List<ArtistDictionary> and Map<String, List<ArtistDictionary>> from the
 * types built with Types.newParameterizedType. Each ArtistDictionary is then parsed by its own
 * adapter, so a bad entry anywhere inside fails the whole response.
 */
package com.tordenix.mellevo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ArtistDictionaryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ArtistDictionaryResponse>() {
  /**
   * The capacity 46 is 21 prefix characters, plus 24 for ArtistDictionaryResponse, plus 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ArtistDictionaryResponse").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("Dictionaries",
      "DictionariesWithCategories")

  private val listOfArtistDictionaryAdapter: JsonAdapter<List<ArtistDictionary>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ArtistDictionary::class.java),
      emptySet(), "dictionaries")

  /**
   * The parameterized List type has to be nested inside the Map type; passing the raw List class
   * would leave the element type unknown to Moshi.
   */
  private val mapOfStringListOfArtistDictionaryAdapter: JsonAdapter<Map<String, List<ArtistDictionary>>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, ArtistDictionary::class.java)), emptySet(),
      "dictionariesWithCategories")

  public override fun fromJson(reader: JsonReader): ArtistDictionaryResponse {
    var dictionaries: List<ArtistDictionary>? = null
    var dictionariesWithCategories: Map<String, List<ArtistDictionary>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dictionaries = listOfArtistDictionaryAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dictionaries", "Dictionaries", reader)
        // An empty JSON object is accepted and gives an empty map; only a JSON null or an absent
        // key fails.
        1 -> dictionariesWithCategories = mapOfStringListOfArtistDictionaryAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("dictionariesWithCategories", "DictionariesWithCategories",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Dictionaries is checked first, so a reply that lacks both keys reports Dictionaries.
    return ArtistDictionaryResponse(
        dictionaries = dictionaries ?: throw Util.missingProperty("dictionaries", "Dictionaries",
            reader),
        dictionariesWithCategories = dictionariesWithCategories
          ?: throw Util.missingProperty("dictionariesWithCategories", "DictionariesWithCategories",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ArtistDictionaryResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("Dictionaries")
    listOfArtistDictionaryAdapter.toJson(writer, value.dictionaries)

    writer.name("DictionariesWithCategories")
    mapOfStringListOfArtistDictionaryAdapter.toJson(writer, value.dictionariesWithCategories)

    writer.endObject()
  }
}
