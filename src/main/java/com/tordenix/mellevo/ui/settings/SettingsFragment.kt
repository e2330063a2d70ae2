package com.tordenix.mellevo.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.h1_2
import androidx.lifecycle.viewModelScope
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import com.bumptech.glide.h_2
import com.tordenix.mellevo.R
import dialogs.DialogDismissListener
import e.c_2
import e.l_2
import i9.b_2
import kotlinx.coroutines.launch
import l2.j_2
import billing.SettingsChangeListener
import nj.z_2
import settingsviewmodel.SettingsViewModel
import ta.a_2
import y3.q_2

class SettingsFragment : PreferenceFragmentCompat() {

    /**
     * Lateinit and read in H, so it must be assigned before H runs or access throws.
     */
    lateinit var viewModelFactory : h1_2
    lateinit var viewModel: SettingsViewModel

    private var aboutDialog: l_2? = null

    override fun F(context: Context) {
        z_2.v0(this)
        super.F(context)
    }

    override fun H(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = c_2(this, viewModelFactory)
            .l(SettingsViewModel::class.java)
        return super.H(inflater, container, savedInstanceState)
    }

    override fun N() {
        super.N()
        // Paired with the registration in O, so the listener is attached only between O and N; ?.
        // skips both when c() returns null.
        w0.c()?.unregisterOnSharedPreferenceChangeListener(preferenceListener)
    }

    override fun O() {
        super.O()
        w0.c()?.registerOnSharedPreferenceChangeListener(preferenceListener)
    }

    override fun S(view: View, savedInstanceState: Bundle?) {
        super.S(view, savedInstanceState)

        view.setBackgroundColor(
            j_2.getColor(Z(), R.color.color_surface)
        )

        viewModel.viewModelScope.launch {
            viewModel.loadSettings()
        }

        //set version to preference
        val versionKey = v(R.string.version_key)
        val versionPreference: Preference? = w0?.h?.x(versionKey)
        // The version shown is this literal, not a value read from the build.
        versionPreference?.u("2.0.3")

        h_2.k0(viewModel.clearCacheResult).l(x()) {
            when (it) {
                true -> v(R.string.cache_cleared).showToast()
                false -> v(R.string.cache_cleared_failed).showToast()
            }
        }
    }

    override fun h0(rootKey: String?) {
        // Preferences are kept in the "mellevo_preferences" file in private mode
        val manager = w0
        manager.f = "mellevo_preferences"
        manager.c = null
        manager.g = 0
        manager.c = null
        val context = Z()
        // e stays true only while the screen is inflated and bound, and is reset to false
        // afterwards.
        manager.e = true
        val inflater = q_2(context, manager)
        val parser = context.resources.getXml(R.xml.settings_preferences)
        // The parser is closed in finally, so it is released even when inflation throws.
        val inflated = try {
            inflater.c(parser)
        } finally {
            parser.close()
        }
        val screen = inflated as PreferenceScreen
        screen.j(manager)
        manager.d?.apply()
        manager.e = false

        var preference: Preference? = screen
        // A non-null rootKey must name a nested PreferenceScreen, otherwise
        // IllegalArgumentException is thrown.
        if (rootKey != null) {
            preference = screen.x(rootKey)
            if (preference !is PreferenceScreen) {
                throw IllegalArgumentException("Preference object with key $rootKey is not a PreferenceScreen")
            }
        }
        val newScreen = preference as PreferenceScreen
        val currentScreen = w0.h
        var changed = false
        // When the same screen is passed again nothing is swapped and no bind is posted; a
        // different screen gets m() called on the old one first.
        if (newScreen != currentScreen) {
            currentScreen?.m()
            w0.h = newScreen
            changed = true
        }
        // Bind the new screen right away when the list is already created
        if (changed) {
            y0 = true
            if (z0) {
                val handler = B0
                // The check keeps at most one message 1 pending, however often this runs.
                if (!handler.hasMessages(1)) {
                    handler.obtainMessage(1).sendToTarget()
                }
            }
        }
    }

    /**
     * Property initialisers run at construction, so the listener exists before O or N use it.
     */
    private val preferenceListener = SettingsChangeListener(this)

    override fun k(preference: Preference): Boolean {
        val clearCacheKey = v(R.string.clear_cache_key)

        // Keys are matched against string resources, so they must equal the keys declared in
        // settings_preferences.
        if (preference.I == clearCacheKey) {
            viewModel.viewModelScope.launch {
                viewModel.clearCache()
            }

            h_2.s().apply {
                a_2.a().a
                    .zzy("settings_clear_cache", this)
            }
        } else if(preference.I == v(R.string.about_key)) {
            // The dialog is built once and reused. show() is skipped while it is already showing,
            // so repeated taps never stack dialogs.
            if (aboutDialog == null) {
                val builder = b_2(Z())
                builder.q(v(R.string.about))
                builder.m(v(R.string.about_content))
                builder.p(v(R.string.close), DialogDismissListener())
                aboutDialog = builder.e()
            }
            if (aboutDialog?.isShowing == false)
                aboutDialog?.show()

            h_2.s().apply {
                a_2.a().a
                    .zzy("settings_about", this)
            }
        }

        return super.k(preference)
    }
}
