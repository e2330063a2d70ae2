/*
 * Turns a search-result artist record into an ArtistProfile. loadDetails queries the api by the id
 * in the artist path, copies the plain fields and builds an ordered list of detail entries. Birth,
 * death and gender become entries only when they are non-empty. The three multi-line fields go
 * through deliverJoinedLines, which passes one joined string to a FilterTagCollector writing into
 * the same list.
 */
package app.artist

import com.tordenix.mellevo.data.model.ArtistDetailsResponse
import eldelio.ArtistRepo as ArtistApi
import data.result.Failure
import data.result.LocaleManager
import data.result.Result
import data.result.Success
import formatting.TextCleaner
import profile.ArtistProfile
import app.filter.FilterTag as DetailEntry

class ArtistDetailsMapper(private val api: ArtistApi, private val strings: LocaleManager) {

   /** Splits [text] into its non-empty lines and hands them, joined, to [collector]; does nothing when there are none. */
   fun deliverJoinedLines(text: String?, collector: FilterTagCollector) {
      val value = text?.takeIf { it.isNotEmpty() } ?: return
      // Only "\r\n" separates lines, so text with a bare "\n" stays one line, and blank lines are
      // dropped; e.g. "cubism\r\n\r\nsurrealism" gives two lines.
      val lines = value.split("\r\n").filter { it.isNotEmpty() }.takeIf { it.isNotEmpty() } ?: return
      // joinToString's default separator is ", ", and only the first character of each line is
      // capitalized, so the example becomes "Cubism, Surrealism".
      collector.invoke(lines.joinToString { it.capitalize(strings.currentLanguage()) })
   }

   public suspend fun loadDetails(artistName: String): Result<ArtistProfile> {
      // This takes the third "/"-separated segment, e.g. "en/artist/123" gives "123"; a path with
      // fewer than three segments makes the index throw.
      val artistId = artistName.split("/")[2]
      val result = api.searchRepository.queryPageBySearchId(artistId)
      return when (result) {
         is Success -> {
            val details = result.value as ArtistDetailsResponse
            val originalArtistName = details.originalArtistName
            val name = details.artistName
            val biography = TextCleaner.clean(details.biography)
            val url = details.url
            val image = details.image
            val wikipediaUrl = details.wikipediaUrl
            val entries = ArrayList<DetailEntry>()

            val birth = details.birthDayAsString?.takeIf { it.isNotEmpty() }
            if (birth != null) {
               entries.add(DetailEntry("birth", birth))
            }
            val death = details.deathDayAsString?.takeIf { it.isNotEmpty() }
            if (death != null) {
               entries.add(DetailEntry("death", death))
            }
            val gender = details.gender?.takeIf { it.isNotEmpty() }
            if (gender != null) {
               entries.add(DetailEntry("gender", gender.capitalize(strings.currentLanguage())))
            }

            deliverJoinedLines(details.periodsOfWork, FilterTagCollector(entries, 0))
            deliverJoinedLines(details.series, FilterTagCollector(entries, 1))
            deliverJoinedLines(details.themes, FilterTagCollector(entries, 2))
            Success(ArtistProfile(originalArtistName, name, biography, url, image, wikipediaUrl, entries))
         }
         is Failure -> result
      }
   }
}
