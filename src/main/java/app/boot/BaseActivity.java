package app.boot;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.h1_2;

import com.google.android.material.appbar.MaterialToolbar;

import compat.CompatDelegate;
import compat.DecorActionBar;
import compat.IncludedLayouts;
import compat.ToolbarBar;

import helpers.FirestoreHelper;

import host.HostActivity;

import data.result.NullChecks;

import res.ResourceCompat;

import java.util.Locale;

/**
 * Base activity that binds the subclass layout, builds its view model through viewModelFactory,
 * and applies the default locale.
 */
public abstract class BaseActivity extends HostActivity {

    public androidx.databinding.e_2 binding;

    public e1_2 viewModel;

    /**
     * Must be assigned by the time super.onCreate returns. onCreate throws if it is still null.
     */
    public h1_2 viewModelFactory;

    public abstract int getLayoutId();

    public abstract Class getViewModelClass();

    public final void setTitleAndSubtitle(CharSequence charSequence, String str) {
        FirestoreHelper t = getSupportActionBar();
        if (t != null) {
            t.setTitle(charSequence);
        }
        FirestoreHelper t2 = getSupportActionBar();
        if (t2 != null) {
            // A null subtitle is shown as empty text.
            t2.setSubtitle(str == null ? "" : str);
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        Locale locale = Locale.getDefault();
        // The base context is wrapped with the default locale before the superclass sees it. A
        // null context is passed on as null.
        Context m = context != null ? FirestoreHelper.applyLocale(context, locale) : null;
        super.attachBaseContext(m);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        NullChecks.checkParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        Locale locale = Locale.getDefault();
        // Reapplies the default locale after every configuration change.
        FirestoreHelper.applyLocale(this, locale);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int layoutId = getLayoutId();
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.b_2.a;
        setContentView(layoutId);
        // 16908290 is android.R.id.content
        View findViewById = getWindow().getDecorView().findViewById(16908290);
        // The binding is built over the android.R.id.content container after setContentView has
        // filled it, so these calls must stay in this order.
        androidx.databinding.e_2 b = androidx.databinding.b_2.b((ViewGroup) findViewById, 0, layoutId);
        NullChecks.checkExpression(b, "setContentView(this, layoutId)");
        this.binding = b;
        h1_2 factory = this.viewModelFactory;
        if (factory != null) {
            this.viewModel = new IncludedLayouts(this, factory).get(getViewModelClass());
            Window window = getWindow();
            if (window != null) {
                // Removes the window background drawable so only the layout draws behind the
                // content.
                window.setBackgroundDrawable((Drawable) null);
            }
            Locale locale = Locale.getDefault();
            FirestoreHelper.applyLocale(this, locale);
            return;
        }
        NullChecks.throwUninitialized("viewModelFactory");
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy. getBinding throws if onCreate never assigned the
        // binding.
        getBinding().Q1();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        NullChecks.checkParameter(menuItem, "item");
        // 16908332 is android.R.id.home
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        // The home/up item navigates up and consumes the event. All other items go to the
        // superclass.
        navigateUp();
        return true;
    }

    /**
     * Throws instead of returning null when called before onCreate has assigned the binding.
     */
    public final androidx.databinding.e_2 getBinding() {
        androidx.databinding.e_2 current = this.binding;
        if (current != null) {
            return current;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    /**
     * Throws instead of returning null when called before onCreate has assigned the view model.
     */
    public final e1_2 getViewModel() {
        e1_2 current = this.viewModel;
        if (current != null) {
            return current;
        }
        NullChecks.throwUninitialized("viewModel");
        throw null;
    }

    /**
     * Installs the toolbar as the action bar and then shows the up arrow. It throws
     * IllegalStateException if the theme already supplies a window decor action bar.
     */
    public final void setupToolbar(MaterialToolbar materialToolbar) {
        CompatDelegate delegate = (CompatDelegate) getDelegate();
        if (delegate.host instanceof Activity) {
            delegate.ensureReady();
            FirestoreHelper firestoreHelper = delegate.actionBar;
            if (firestoreHelper instanceof DecorActionBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            // The previous action bar is destroyed and cleared before the toolbar bar replaces it.
            delegate.barCache = null;
            if (firestoreHelper != null) {
                firestoreHelper.destroy();
            }
            delegate.actionBar = null;
            Object obj = delegate.host;
            ToolbarBar toolbarBar = new ToolbarBar(materialToolbar, obj instanceof Activity ? ((Activity) obj).getTitle() : delegate.title, delegate.callbackHolder);
            delegate.actionBar = toolbarBar;
            // The shared callback holder now points at the new bar's callback.
            delegate.callbackHolder.barCallback = toolbarBar.callback;
            materialToolbar.setBackInvokedCallbackEnabled(true);
            delegate.refresh();
        }
        // These steps run whether or not a toolbar was installed above, and each is skipped when
        // there is no action bar.
        FirestoreHelper t = getSupportActionBar();
        if (t != null) {
            t.prepareNavigation();
        }
        FirestoreHelper t2 = getSupportActionBar();
        if (t2 != null) {
            t2.setHomeAsUpEnabled(true);
        }
    }

    // A tint of -1 leaves the icon as it is.
    public final void setToolbarIcon(int i, int i2) {
        Drawable drawable = ResourceCompat.getDrawable(this, i);
        if (i2 != -1) {
            if (drawable != null) {
                // The drawable is mutated before tinting so the tint does not change other users
                // of the same drawable resource.
                drawable.mutate();
            }
            if (drawable != null) {
                drawable.setTint(ResourceCompat.getColor(this, i2));
            }
        }
        FirestoreHelper t = getSupportActionBar();
        if (t != null) {
            // The drawable may be null here when none was loaded, and it is passed on as is.
            t.setHomeIndicator(drawable);
        }
    }
}
