package app.http;

import data.result.NullChecks;

import headercheck.HeaderValidator;

import http.CachePolicy;
import http.HttpHeaders;
import http.HttpInterceptor;
import http.HttpResponse;
import http.HttpResponseBuilder;

import httpchain.InterceptorChain;

import java.util.concurrent.TimeUnit;

/**
 * Adds a one-day max-age Cache-Control header only when the request carried "cache-results: true".
 * Other responses are rebuilt with their headers unchanged.
 */
public final class CacheControlInterceptor implements HttpInterceptor {

  @Override
  public HttpResponse intercept(InterceptorChain chain) {
    var request = chain.request;
    var isCacheResult = NullChecks.areEqual(((HttpHeaders) request.d).get("cache-results"), "true");
    var response = chain.proceed(request);
    var unit = TimeUnit.DAYS;
    // 1 day is 86400 seconds, far inside the int range, so the clamp below never changes this
    // value.
    var maxAgeSeconds = unit.toSeconds(1);
    // Clamp the max age to the int range
    var maxAge = maxAgeSeconds > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) maxAgeSeconds;
    var cacheControl = new CachePolicy(false, false, maxAge, -1, false,
        false, false, -1, -1, false, false, false, null);
    var responseBuilder = new HttpResponseBuilder(response);
    if (isCacheResult) {
      responseBuilder.headers.removeAll("Cache-Control");
      var value = cacheControl.toString();
      var headers = responseBuilder.headers;
      HeaderValidator.checkName("Cache-Control");
      HeaderValidator.checkValue(value, "Cache-Control");
      headers.removeAll("Cache-Control");
      // Any Cache-Control sent by the server is dropped first, so only this policy goes out.
      headers.addLenient("Cache-Control", value);
    }
    return responseBuilder.build();
  }
}
