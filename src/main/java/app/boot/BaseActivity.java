/*
 * Base activity that inflates a data-bound layout, obtains its view model from a factory, and
 * applies the default locale when the context is attached, when the configuration changes and when
 * it is created. Subclasses supply the layout id and the view model class, and viewModelFactory
 * must be assigned before onCreate runs or onCreate throws. The binding and view model getters
 * throw if read before onCreate has set them. Toolbar helpers act on the support action bar, and
 * the home item is turned into a back press.
 */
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

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.MaterialToolbar;

import helpers.FirestoreHelper;

import host.HostActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public abstract class BaseActivity<B extends ViewDataBinding, VM extends ViewModel> extends HostActivity {

    public B binding;

    public VM viewModel;

    public ViewModelProvider.Factory viewModelFactory;

    public abstract int getLayoutId();

    public abstract Class<VM> getViewModelClass();

    public final void setTitleAndSubtitle(CharSequence charSequence, String str) {
        ActionBar t = getSupportActionBar();
        if (t != null) {
            t.setTitle(charSequence);
        }
        ActionBar t2 = getSupportActionBar();
        if (t2 != null) {
            // A null subtitle is shown as an empty string, which clears any earlier subtitle.
            t2.setSubtitle(str == null ? "" : str);
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        Locale locale = Locale.getDefault();
        // A null context is passed to the superclass unchanged rather than localized.
        Context m = context != null ? FirestoreHelper.applyLocale(context, locale) : null;
        super.attachBaseContext(m);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        Locale locale = Locale.getDefault();
        FirestoreHelper.applyLocale(this, locale);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int layoutId = getLayoutId();
        // The layout is set directly, and the binding is then attached to the first child of the
        // content container, which is the layout's root view.
        setContentView(layoutId);
        // 16908290 is android.R.id.content
        View findViewById = getWindow().getDecorView().findViewById(16908290);
        B b = DataBindingUtil.bind(((ViewGroup) findViewById).getChildAt(0));
        Intrinsics.checkNotNullExpressionValue(b, "setContentView(this, layoutId)");
        this.binding = b;
        // The factory is checked only after binding is assigned; if it is null, onCreate throws
        // before viewModel is set.
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            this.viewModel = new ViewModelProvider(this, factory).get(getViewModelClass());
            Window window = getWindow();
            if (window != null) {
                window.setBackgroundDrawable((Drawable) null);
            }
            Locale locale = Locale.getDefault();
            FirestoreHelper.applyLocale(this, locale);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getBinding throws if onCreate never assigned the binding.
        getBinding().unbind();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // 16908332 is android.R.id.home
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        // The home (up) item behaves like a back press and is reported as handled; other items go
        // to the superclass.
        onBackPressed();
        return true;
    }

    public final B getBinding() {
        B current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final VM getViewModel() {
        VM current = this.viewModel;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public final void setupToolbar(MaterialToolbar materialToolbar) {
        // setTitleAndSubtitle and setToolbarIcon act on the action bar installed here; while none
        // is installed, each of their calls does nothing.
        setSupportActionBar(materialToolbar);
        ActionBar t = getSupportActionBar();
        if (t != null) {
            t.setDisplayShowHomeEnabled(true);
        }
        ActionBar t2 = getSupportActionBar();
        if (t2 != null) {
            t2.setDisplayHomeAsUpEnabled(true);
        }
    }

    // A tint of -1 leaves the icon as it is.
    public final void setToolbarIcon(int i, int i2) {
        Drawable drawable = ContextCompat.getDrawable(this, i);
        if (i2 != -1) {
            if (drawable != null) {
                // Mutating first makes the tint apply to this drawable alone rather than to the
                // state it shares with other drawables from the same resource.
                drawable.mutate();
            }
            if (drawable != null) {
                drawable.setTint(ContextCompat.getColor(this, i2));
            }
        }
        ActionBar t = getSupportActionBar();
        if (t != null) {
            t.setHomeAsUpIndicator(drawable);
        }
    }
}
