/*
 * Rewrites the Cache-Control header of responses whose request carried cache-results: true,
 * setting max-age to one day. Other responses are rebuilt without changes. The marker header is
 * read but not removed, so it is still sent to the server.
 */
package app.http;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Response;

import java.util.concurrent.TimeUnit;

public final class CacheControlInterceptor implements Interceptor {

  @Override
  public Response intercept(Chain chain) throws java.io.IOException {
    var request = chain.request();
    var isCacheResult = Intrinsics.areEqual(request.header("cache-results"), "true");
    var response = chain.proceed(request);
    var unit = TimeUnit.DAYS;
    // One day is 86400 seconds, far inside the int range, so the clamp keeps it and the header
    // reads max-age=86400.
    var maxAgeSeconds = unit.toSeconds(1);
    // Clamp the max age to the int range
    var maxAge = maxAgeSeconds > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) maxAgeSeconds;
    var cacheControl = new CacheControl.Builder().maxAge(maxAge, TimeUnit.SECONDS).build();
    var responseBuilder = response.newBuilder();
    if (isCacheResult) {
      responseBuilder.removeHeader("Cache-Control");
      var value = cacheControl.toString();
      responseBuilder.header("Cache-Control", value);
    }
    return responseBuilder.build();
  }
}
