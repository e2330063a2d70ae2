/*
 * Loads images as files through Glide, keyed by caller-chosen request ids. The constructor builds
 * an HTTP client with a progress-reporting ResponseInterceptor of kind 0 and hands an
 * HttpLoaderFactory over that client to the Glide instance, so downloads feed TargetRegistry.
 * loadImage cancels any earlier load with the same id, records the new FileTarget in
 * pendingTargets, and starts the request. cancelRequest removes a pending target and passes it to
 * the request manager.
 */
package app.image;

import android.content.Context;
import android.net.Uri;

import app.loader.ImageLoader;
import app.loader.LoadCallback;

import com.bumptech.glide.c_2;
import com.bumptech.glide.o_2;
import com.bumptech.glide.r_2;

import executor.CallbackExecutors;

import fetch.HttpLoaderFactory;

import http.HttpClient;
import http.HttpClientBuilder;

import java.util.HashMap;

public final class GlideImageLoader implements ImageLoader {
    /**
     * Maps each request id to its current target. Both methods access it while holding this
     * object's lock.
     */
    public final HashMap pendingTargets;
    public final r_2 requestManager;

    public GlideImageLoader(Context context) {
        this.pendingTargets = new HashMap(3);
        c_2 glide = c_2.b(context);
        // Loads go through an HTTP client whose interceptor reports download progress.
        HttpClientBuilder okBuilder = new HttpClientBuilder();
        TargetRegistry progressListener = new TargetRegistry();
        ResponseInterceptor interceptor = new ResponseInterceptor(progressListener);
        okBuilder.interceptors.add(interceptor);
        HttpClient okHttpClient = new HttpClient(okBuilder);
        glide.e.z(new HttpLoaderFactory(okHttpClient));
        this.requestManager = c_2.c(context).b(context);
    }

    /**
     * An id with no pending target is ignored. Synchronizing with the put in loadImage keeps
     * removals and insertions from interleaving.
     */
    public final synchronized void cancelRequest(int requestId) {
        BaseTarget baseTarget = (BaseTarget) this.pendingTargets.remove(Integer.valueOf(requestId));
        if (baseTarget != null) {
            this.requestManager.i(baseTarget);
        }
    }

    public final void loadImage(int requestId, Uri uri, LoadCallback callback) {
        // Each load gets its own one-element flag array. The array travels with the target, so
        // ProgressSource can mark that bytes were downloaded.
        FileTarget fileTarget = new FileTarget(uri.toString(), new boolean[1], callback);
        // Cancelling first means a reused id drops the previous target instead of leaving two
        // loads reporting under one id.
        cancelRequest(requestId);
        synchronized (this) {
            this.pendingTargets.put(requestId, fileTarget);
        }
        o_2 request = this.requestManager.m().G(uri);
        request.E(fileTarget, null, request, CallbackExecutors.DEFAULT);
    }
}
