/*
 * Builds one object that is both the injector factory and the injector for five screens. create
 * ignores its target and returns this instance, so the index fixed at construction alone decides
 * what inject does. Each case casts the target to one screen type and fills its fields from the
 * shared AppComponent. Every case gets a view-model map, and every case except the default also
 * gets an activity injector map. For index 1, the preference and remote-config instances come from
 * the component's providers on each call.
 */
package app.injection;

import billing.RemoteConfigInitializer;

import com.tordenix.mellevo.ui.artworkdetails.tags.TagArtworksActivity;
import com.tordenix.mellevo.ui.search.sections.SearchSectionsFragment;
import com.tordenix.mellevo.ui.settings.SettingsActivity;
import com.tordenix.mellevo.ui.settings.SettingsFragment;
import com.tordenix.mellevo.ui.webview.WebViewActivity;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import data.result.SettingsStore;

/**
 * Injector factory and injector in one for the ProviderFactory indices that MemberInjector has no
 * kind for: 1 TagArtworksActivity, 3 WebViewActivity, 4 SettingsActivity, 12 SearchSectionsFragment
 * and 16 SettingsFragment.
 */
public final class SimpleFactory implements AndroidInjector.Factory, AndroidInjector {
    public final AppComponent component;
    public final int index;

    public SimpleFactory(AppComponent component) {
        // Index 12 selects the SearchSectionsFragment case in inject.
        this(component, 12);
    }

    public SimpleFactory(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public final AndroidInjector create(Object target) {
        // The target is not checked here; if the index does not match the object passed to inject,
        // the cast in that case throws ClassCastException.
        return this;
    }

    @Override
    public final void inject(Object target) {
        switch (index) {
            case 1:
                {
                    TagArtworksActivity arg = (TagArtworksActivity) target;
                    arg.androidInjector = component.buildActivityInjectorMap();
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    // Each get is cast to the type the activity field holds, so a provider bound
                    // to another type fails here at injection time.
                    arg.preferenceManager = (SettingsStore) component.preferenceManagerProvider.get();
                    arg.remoteConfigManager = (RemoteConfigInitializer) component.remoteConfigProvider.get();
                    return;
                }
            case 3:
                {
                    WebViewActivity arg = (WebViewActivity) target;
                    arg.androidInjector = component.buildActivityInjectorMap();
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    return;
                }
            case 4:
                {
                    SettingsActivity arg = (SettingsActivity) target;
                    arg.androidInjector = component.buildActivityInjectorMap();
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    return;
                }
            case 12:
                {
                    SearchSectionsFragment arg = (SearchSectionsFragment) target;
                    // Unlike the activity cases, the fragment's injector goes through
                    // DaggerFragment_MembersInjector instead of a direct field assignment.
                    DaggerFragment_MembersInjector.injectAndroidInjector(arg, component.buildActivityInjectorMap());
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    return;
                }
            // Every index not matched above lands here, not only 16, and the target is cast to
            // SettingsFragment, which receives only its view-model map.
            default:
                {
                    SettingsFragment arg = (SettingsFragment) target;
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    return;
                }
        }
    }
}
