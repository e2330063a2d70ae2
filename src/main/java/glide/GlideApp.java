/*
 * Four static overloads pass a Context, activity, fragment or View to Glide.with and cast the
 * returned request manager to GlideRequests; that cast throws ClassCastException if Glide was not
 * set up to build that type.
 */
package glide;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import app.common.GlideRequests;

/**
 * Entry point of the app's Glide API: every request manager is a GlideRequests (see
 * com.bumptech.glide.GeneratedAppGlideModuleImpl).
 */
public final class GlideApp {

    /**
     * No instances are made; callers use only the static overloads.
     */
    private GlideApp() {
    }

    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    public static GlideRequests with(FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    public static GlideRequests with(View view) {
        return (GlideRequests) Glide.with(view);
    }
}
