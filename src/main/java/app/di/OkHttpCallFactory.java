/*
 * Hands out HTTP calls while postponing client resolution: newCall fetches the client from the
 * injected Lazy on every request, so the client is first obtained when the first call is made, not
 * at injection.
 */
package app.di;

import okhttp3.Request;

import kotlin.jvm.internal.Intrinsics;

import dagger.Lazy;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class OkHttpCallFactory implements Call.Factory {
    public final Lazy clientProvider;

    public OkHttpCallFactory(Lazy provider) {
        clientProvider = provider;
    }

    @Override
    public final Call newCall(Request request) {
        Lazy provider = clientProvider;
        Intrinsics.checkNotNullParameter(provider, "$okHttpClient");
        OkHttpClient client = (OkHttpClient) provider.get();
        client.getClass();
        return client.newCall(request);
    }
}
