/*
 * Shows the app preferences from an XML resource and handles the two taps that need code: clearing
 * the cache and showing the about dialog. Dependencies are injected in onAttach, and onCreateView
 * builds the view model from the injected factory. onViewCreated starts loading settings and
 * watches the cache-clear result to show a toast. A change listener on the preferences file is
 * attached only between onResume and onPause, and both taps are logged as analytics events.
 */
package com.tordenix.mellevo.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import com.google.firebase.analytics.ktx.analytics
import com.tordenix.mellevo.R
import dialogs.DialogDismissListener
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat
import billing.SettingsChangeListener
import dagger.android.support.AndroidSupportInjection
import localesettings.LocaleSettingsViewModel as SettingsViewModel
import com.google.firebase.ktx.Firebase
import android.widget.Toast

class SettingsFragment : PreferenceFragmentCompat() {

    /**
     * Set by injection in onAttach; reading it before then throws because it is lateinit.
     */
    lateinit var viewModelFactory : ViewModelProvider.Factory
    /**
     * Assigned in onCreateView, so it is ready for onViewCreated and for preference clicks.
     */
    lateinit var viewModel: SettingsViewModel

    /**
     * Built on the first about tap and kept for later taps.
     */
    private var aboutDialog: AlertDialog? = null

    override fun onAttach(context: Context) {
        // Injection has to come before super.onAttach and before onCreateView reads the factory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(SettingsViewModel::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so the listener only sees changes while the
        // screen is in front.
        preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(preferenceListener)
    }

    override fun onResume() {
        super.onResume()
        preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(preferenceListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.color_surface)
        )

        // Runs each time the view is created, in the view model's scope rather than the view's.
        viewModel.viewModelScope.launch {
            viewModel.loadSettings()
        }

        //set version to preference
        val versionKey = getString(R.string.version_key)
        val versionPreference: Preference? = findPreference(versionKey)
        // The version summary is a fixed string, not read from the build.
        versionPreference?.summary = "2.0.3"

        // Tied to the view lifecycle, so a destroyed view's observer stops and a recreated view
        // adds its own.
        viewModel.clearCacheResult.observe(viewLifecycleOwner) {
            when (it) {
                true -> getString(R.string.cache_cleared).showToast()
                false -> getString(R.string.cache_cleared_failed).showToast()
            }
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Preferences are kept in the "mellevo_preferences" file in private mode
        preferenceManager.sharedPreferencesName = "mellevo_preferences"
        setPreferencesFromResource(R.xml.settings_preferences, rootKey)
    }

    /**
     * Created with the fragment and reused on every resume and pause.
     */
    private val preferenceListener = SettingsChangeListener(this)

    /**
     * Each matching branch does its own work, then falls through to the default handling, whose
     * result is returned.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        val clearCacheKey = getString(R.string.clear_cache_key)

        if (preference.key == clearCacheKey) {
            viewModel.viewModelScope.launch {
                viewModel.clearCache()
            }

            // The event is logged with an empty bundle.
            Bundle().apply {
                Firebase.analytics
                    .logEvent("settings_clear_cache", this)
            }
        } else if(preference.key == getString(R.string.about_key)) {
            // Building the dialog once keeps a second tap from stacking another one, and a dialog
            // already showing is not shown again.
            if (aboutDialog == null) {
                val builder = MaterialAlertDialogBuilder(requireContext())
                builder.setTitle(getString(R.string.about))
                builder.setMessage(getString(R.string.about_content))
                builder.setPositiveButton(getString(R.string.close), DialogDismissListener())
                aboutDialog = builder.create()
            }
            if (aboutDialog?.isShowing == false)
                aboutDialog?.show()

            Bundle().apply {
                Firebase.analytics
                    .logEvent("settings_about", this)
            }
        }

        return super.onPreferenceTreeClick(preference)
    }

    private fun String.showToast() = Toast.makeText(requireContext(), this, Toast.LENGTH_SHORT).show()
}
