package app.http;

import androidx.appcompat.widget.x_2;

import billing.AppLocaleProvider;

import com.google.android.material.datepicker.f_2;

import collectionutil.EmptyMap;
import collectionutil.MapUtils;

import data.result.LocaleManager;
import data.result.NullChecks;

import http.HttpHeaders;
import http.HttpInterceptor;
import http.HttpRequestBody;
import http.HttpRequestBuilder;
import http.HttpResponse;
import http.WebUrl;

import httpchain.InterceptorChain;

import httputil.HttpUtil;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import text.StringUtils;

/**
 * Rewrites "/en/" in the URL to the app locale's language unless either marker header is present.
 * The markers are stripped from every outgoing request.
 */
public final class LocalizationInterceptor implements HttpInterceptor {

  public final LocaleManager localeProvider;

  public LocalizationInterceptor(LocaleManager localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public HttpResponse intercept(InterceptorChain chain) {
    var request = chain.request;

    var embeddedLoc =
        NullChecks.areEqual(((HttpHeaders) request.d).get("embedded_localization"), "true");

    var restricted =
        NullChecks.areEqual(((HttpHeaders) request.d).get("en_restricted_localization"), "true");

    new LinkedHashMap<>();
    var url = (WebUrl) request.b;
    var method = (String) request.c;
    var body = (HttpRequestBody) request.e;
    Map tags;
    if (((Map) request.f).isEmpty()) {
      tags = new LinkedHashMap<>();
    } else {
      tags = MapUtils.toMutableMap((Map) request.f);
    }
    // Strip the marker headers before the request goes out
    var headersBuilder = ((HttpHeaders) request.d).newBuilder();
    headersBuilder.removeAll("embedded_localization");
    headersBuilder.removeAll("en_restricted_localization");
    // A request without a URL cannot be rebuilt, so fail before building anything.
    if (url == null) {
      throw new IllegalStateException("url == null".toString());
    }
    var headers = headersBuilder.build();
    byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
    Map immutableTags;
    if (tags.isEmpty()) {
      immutableTags = EmptyMap.INSTANCE;
    } else {
      // Tags are snapshotted into a read-only copy. An empty tag map uses the shared empty
      // instance instead.
      immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
    }
    var localizedRequest = new x_2(url, method, headers, body, immutableTags);

    // Either marker turns off rewriting, but the request still goes out without the markers.
    if (!embeddedLoc && !restricted) {

      var language = ((AppLocaleProvider) localeProvider).getLocale().getLanguage();

      // A null language falls back to "en". For example, "de" gives "/de/".
      var hintedLocale = f_2.k("/", language == null ? "en" : language, "/");

      // English needs no rewrite, so the request goes out as already rebuilt.
      if (NullChecks.areEqual(hintedLocale, "/en/")) {
        return chain.proceed(localizedRequest);
      }

      // For German, ".../en/items" becomes ".../de/items". A URL without "/en/" stays as it is.
      var newHint = StringUtils.replace(((WebUrl) localizedRequest.b).url, "/en/", hintedLocale);

      var requestBuilder = new HttpRequestBuilder(localizedRequest);
      requestBuilder.url(newHint);

      return chain.proceed(requestBuilder.build());
    }

    return chain.proceed(localizedRequest);
  }

}
