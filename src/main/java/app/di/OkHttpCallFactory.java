package app.di;

import androidx.appcompat.widget.x_2;

import data.result.NullChecks;

import deferred.LazyHandle;

import httpcall.HttpCall;

import httpclient.CallFactory;
import httpclient.HttpClient;

/**
 * Builds calls for the API client. The HTTP client is fetched from the lazy handle on every call,
 * not when this factory is constructed.
 */
public final class OkHttpCallFactory implements CallFactory {
    public final LazyHandle clientProvider;

    public OkHttpCallFactory(LazyHandle provider) {
        clientProvider = provider;
    }

    @Override
    public final HttpCall newCall(x_2 request) {
        LazyHandle provider = clientProvider;
        NullChecks.checkNotNullParameter(provider, "$okHttpClient");
        HttpClient client = (HttpClient) provider.get();
        // getClass() throws NullPointerException here if the handle returned null.
        client.getClass();
        return new HttpCall(client, request, false);
    }
}
