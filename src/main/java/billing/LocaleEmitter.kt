/*
 * Logs the owner's current mLocale, then emits that value to localeEvents, suspending until emit
 * returns.
 */
package billing

import billing.ScopedPreferenceService as LocaleManager
import logging.Logger

class LocaleEmitter(private val owner: LocaleManager) {

    suspend fun run() {
        Logger.log("emit locale: ${owner.mLocale}")
        owner.localeEvents.emit(owner.mLocale)
    }
}
