package app.http;

import androidx.appcompat.widget.x_2;

import billing.NetworkStatusChecker;

import collectionutil.EmptyMap;
import collectionutil.MapUtils;

import data.result.ConnectionManager;
import data.result.NoInternetException;

import http.HttpHeaders;
import http.HttpInterceptor;
import http.HttpRequestBody;
import http.HttpResponse;
import http.WebUrl;

import httpchain.InterceptorChain;

import httputil.HttpUtil;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

  /**
   * Fails with NoInternetException when there is no network. Otherwise it forwards a rebuilt copy
   * of the request.
   */
  public final class OfflineInterceptor implements HttpInterceptor {

    public final ConnectionManager connectivity;

    public OfflineInterceptor(ConnectionManager connectivity) {
      this.connectivity = connectivity;
    }

    @Override
    public HttpResponse intercept(InterceptorChain chain) {
      try {
        // Checked before proceeding, so no network call is attempted while offline.
        if (!((NetworkStatusChecker) connectivity).isNetworkAvailable()) {
          throw new NoInternetException();
        }
        var request = chain.request;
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
        var headersBuilder = ((HttpHeaders) request.d).newBuilder();
        if (url == null) {
          throw new IllegalStateException("url == null".toString());
        }
        var headers = headersBuilder.build();
        byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
        Map immutableTags;
        // An empty tag map uses the shared empty instance instead of a new copy.
        if (tags.isEmpty()) {
          immutableTags = EmptyMap.INSTANCE;
        } else {
          immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        return chain.proceed(new x_2(url, method, headers, body, immutableTags));
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
}
