/*
 * HTTP interceptor with three behaviours chosen by constructor. Kind 0 proceeds with the request
 * and rebuilds the response with its body wrapped in a ProgressResponseBody tied to the request
 * URL. Kind 1 does the same with ProgressRequestBody but keeps a missing body missing. Kind 2
 * copies the request with the User-Agent header set to the stored string before proceeding. The
 * single data field holds the listener or the agent string, and each kind casts it back.
 */
package app.image;

import androidx.appcompat.widget.x_2;

import app.download.progress.DownloadRegistry;
import app.download.progress.ProgressInfo;
import app.download.progress.ProgressRequestBody;

import chain.InterceptorChain;

import http.HttpUrl;
import http.Interceptor;
import http.RequestBuilder;
import http.Response;
import http.ResponseBody;
import http.ResponseBuilder;

/**
 * Kind 0 reports progress to Glide targets, kind 1 to downloads, kind 2 sets the User-Agent header.
 */
public final class ResponseInterceptor implements Interceptor {
    public final int kind;
    /**
     * Holds a TargetRegistry for kind 0, a DownloadRegistry for kind 1 or the User-Agent string
     * for kind 2.
     */
    public final Object data;

    public ResponseInterceptor(TargetRegistry progressListener) {
        this.kind = 0;
        this.data = progressListener;
    }

    public ResponseInterceptor(DownloadRegistry progressListener) {
        this.kind = 1;
        this.data = progressListener;
    }

    public ResponseInterceptor(String userAgent) {
        this.kind = 2;
        this.data = userAgent;
    }

    @Override
    public final Response intercept(InterceptorChain chain) {
        ResponseBody responseBody;
        x_2 chainRequest = chain.request;
        int kind = this.kind;
        Object obj = this.data;
        switch (kind) {
            case 0:
                // The request proceeds first; only the response body is replaced, and all other
                // response parts are copied by the ResponseBuilder.
                Response response = chain.proceed(chainRequest);
                ResponseBuilder responseBuilder = new ResponseBuilder(response);
                HttpUrl contentType = (HttpUrl) chainRequest.b;
                // The listener is cast to ProgressRegistry, which TargetRegistry implements.
                ProgressRegistry progressListener = (ProgressRegistry) obj;
                ResponseBody responseBody2 = response.body;
                responseBuilder.body = new ProgressResponseBody(contentType, responseBody2, progressListener);
                return responseBuilder.build();
            case 1:
                Response response2 = chain.proceed(chainRequest);
                ResponseBody responseBody3 = response2.body;
                // A response without a body stays without one, because there are no bytes to
                // count.
                if (responseBody3 == null) {
                    responseBody = null;
                } else {
                    HttpUrl contentType2 = (HttpUrl) chainRequest.b;
                    // The stored DownloadRegistry is cast to ProgressInfo, so the object passed to
                    // this constructor must also be a ProgressInfo or this call throws a
                    // ClassCastException.
                    ProgressInfo progressListener2 = (ProgressInfo) obj;
                    responseBody = new ProgressRequestBody(contentType2, responseBody3, progressListener2);
                }
                ResponseBuilder responseBuilder2 = new ResponseBuilder(response2);
                responseBuilder2.body = responseBody;
                return responseBuilder2.build();
            default:
                // Kind 2 changes only the outgoing request; the response from the chain is
                // returned as is.
                RequestBuilder requestBuilder = new RequestBuilder(chainRequest);
                String userAgent = (String) obj;
                requestBuilder.header("User-Agent", userAgent);
                x_2 request = requestBuilder.build();
                return chain.proceed(request);
        }
    }
}
