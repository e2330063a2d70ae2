/*
 * Resolves a single Artist from a name, a url or both through the api's search repository.
 * getArtist tries the name first and falls back to the url. Url lookups search by the url's last
 * segment and retry once in English when nothing is found.
 */
package app.artist

import com.tordenix.mellevo.data.model.Artist
import com.tordenix.mellevo.data.model.ArtistListResponse
import eldelio.ArtistRepo as ArtistApi
import data.result.Failure
import data.result.Result
import data.result.Success
import logging.Logger

class ArtistRepository(private val api: ArtistApi) {

   /** Looks the artist up by [url]; the lookup is in English when the url's first path segment is "en". */
   suspend fun findArtistByLocalizedUrl(url: String): Result<Artist> {
      // This is the text before the first "/", or the whole url if it has none; e.g.
      // "en/claude-monet" selects English.
      val language = url.substringBefore("/").lowercase()
      return findArtistByUrl(url, language == "en")
   }

   suspend fun findArtistByName(name: String): Result<Artist> {
      Logger.log("getting artist info by name: $name")
      val result = api.searchRepository.queryArtistsByNameAndLanguage(name, false)
      return when (result) {
         is Success -> {
            val artists = (result.value as ArtistListResponse).artists?.takeIf { it.isNotEmpty() }
            if (artists != null) {
               // An exact title match is preferred, otherwise the first result is used.
               Success(artists.firstOrNull { it.title == name } ?: artists.first())
            } else {
               val message = "no artist info found for name: $name"
               Logger.log(message)
               Failure(Exception(message))
            }
         }
         is Failure -> result
      }
   }

   suspend fun findArtistByUrl(url: String, useEnglishFallback: Boolean): Result<Artist> {
      Logger.log("getting artist info by url: $url")
      // For example, "fr/claude-monet" is searched as "claude-monet".
      val urlPath = url.substringAfterLast("/")
      val result = api.searchRepository.queryArtistsByNameAndLanguage(urlPath, useEnglishFallback)
      return when (result) {
         is Success -> {
            val artists = (result.value as ArtistListResponse).artists?.takeIf { it.isNotEmpty() }
            when {
               // An exact artistUrl match wins; otherwise the first result is used.
               artists != null -> Success(artists.firstOrNull { it.artistUrl == url } ?: artists.first())
               useEnglishFallback -> Failure(Exception("no artist info found by url path: $urlPath"))
               else -> {
                  // Nothing found in the url's own language: try once more in English.
                  Logger.log("retrying artist data by url path in 'en': $urlPath")
                  // The retry passes only urlPath with the flag set, so it recurses at most once
                  // and compares artistUrl against the path, not the full url.
                  findArtistByUrl(urlPath, true)
               }
            }
         }
         is Failure -> result
      }
   }

   public suspend fun getArtist(params: GetArtistInfoParams): Result<Artist> {
      if (params.name.isEmpty()) {
         return findArtistByLocalizedUrl(params.url)
      }
      // Any failure here, whether from the api or from an empty result, leads to the url lookup.
      val byName = findArtistByName(params.name)
      return when (byName) {
         is Success -> byName
         is Failure -> findArtistByLocalizedUrl(params.url)
      }
   }
}
