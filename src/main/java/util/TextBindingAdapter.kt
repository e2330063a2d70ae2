package util

import android.content.Context
import androidx.browser.customtabs.CustomTabsClient

/** Custom Tabs helpers. */
object TextBindingAdapter {

    /** The package of the browser that serves Custom Tabs (the default one first), or null when none does. */
    @JvmStatic
    fun getPackageName(context: Context): String? = CustomTabsClient.getPackageName(context, null)

    @JvmStatic
    fun resolveCustomTabsPackage(context: Context): String? = getPackageName(context)
}
