/*
 * Stops requests before they reach the network when the device has no connection, and otherwise
 * forwards a rebuilt copy of the request. A failed connectivity check throws NoInternetException.
 * Anything thrown inside intercept leaves through rethrow unchanged, including that exception and
 * IOException from the chain.
 */
package app.http;

import okhttp3.Request;

import billing.NetworkStatusChecker;

import kotlin.collections.MapsKt;

import data.result.ConnectionManager;
import data.result.NoInternetException;

import okhttp3.Interceptor;
import okhttp3.Response;

import okhttp3.internal.Util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

  public final class OfflineInterceptor implements Interceptor {

    public final ConnectionManager connectivity;

    public OfflineInterceptor(ConnectionManager connectivity) {
      this.connectivity = connectivity;
    }

    @Override
    public Response intercept(Chain chain) throws java.io.IOException {
      try {
        // connectivity must be a NetworkStatusChecker at runtime. Any other ConnectionManager
        // fails this cast with ClassCastException, which is rethrown like any other error.
        if (!((NetworkStatusChecker) connectivity).isNetworkAvailable()) {
          throw new NoInternetException();
        }
        var request = chain.request();
        new LinkedHashMap<>();
        var url = request.url();
        var method = request.method();
        var body = request.body();
        Map tags;
        if (request.getTags$okhttp().isEmpty()) {
          tags = new LinkedHashMap<>();
        } else {
          tags = MapsKt.toMutableMap(request.getTags$okhttp());
        }
        // The copy keeps the same URL, method, headers, body and tags, with nothing added or
        // removed.
        var headersBuilder = request.headers().newBuilder();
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
        return chain.proceed(new Request(url, method, headers, body, immutableTags));
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable propagates with its own
      // type. The RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
    }
}
