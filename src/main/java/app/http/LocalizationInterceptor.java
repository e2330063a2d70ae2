/*
 * Rewrites outgoing request URLs to the app's current language after stripping two marker headers.
 * Each request is rebuilt with the same URL, method, body and tags, minus embedded_localization
 * and en_restricted_localization. When neither marker was "true", every "/en/" segment in the URL
 * is replaced by the current locale's language. Requests with either marker set keep their URL.
 */
package app.http;

import okhttp3.Request;

import kotlin.collections.MapsKt;

import data.result.LocaleManager;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Response;

import okhttp3.internal.Util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;


public final class LocalizationInterceptor implements Interceptor {

  public final LocaleManager localeProvider;

  public LocalizationInterceptor(LocaleManager localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public Response intercept(Chain chain) throws java.io.IOException {
    var request = chain.request();

    var embeddedLoc =
        Intrinsics.areEqual(request.header("embedded_localization"), "true");

    var restricted =
        Intrinsics.areEqual(request.header("en_restricted_localization"), "true");

    new LinkedHashMap<>();
    var url = request.url();
    var method = request.method();
    var body = request.body();
    Map tags;
    // Tags are copied into a new map and then wrapped unmodifiable, so the rebuilt request gets
    // its own copy.
    if (request.getTags$okhttp().isEmpty()) {
      tags = new LinkedHashMap<>();
    } else {
      tags = MapsKt.toMutableMap(request.getTags$okhttp());
    }
    // Strip the marker headers before the request goes out
    var headersBuilder = request.headers().newBuilder();
    headersBuilder.removeAll("embedded_localization");
    headersBuilder.removeAll("en_restricted_localization");
    if (url == null) {
      throw new IllegalStateException("url == null".toString());
    }
    var headers = headersBuilder.build();
    byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
    Map immutableTags;
    if (tags.isEmpty()) {
      immutableTags = MapsKt.emptyMap();
    } else {
      immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
    }
    var localizedRequest = new Request(url, method, headers, body, immutableTags);

    if (!embeddedLoc && !restricted) {

      var language = localeProvider.getCurrentLocale().getLanguage();

      // A null language falls back to en. An en language means the URL already matches, so the
      // request goes out without rewriting.
      var hintedLocale = "/" + (language == null ? "en" : language) + "/";

      if (Intrinsics.areEqual(hintedLocale, "/en/")) {
        return chain.proceed(localizedRequest);
      }

      // String.replace swaps every occurrence: with language de, /api/en/items/en/ becomes
      // /api/de/items/de/. A URL without /en/ is left as it is.
      var newHint = localizedRequest.url().toString().replace("/en/", hintedLocale);

      var requestBuilder = localizedRequest.newBuilder();
      requestBuilder.url(newHint);

      return chain.proceed(requestBuilder.build());
    }

    return chain.proceed(localizedRequest);
  }

}
