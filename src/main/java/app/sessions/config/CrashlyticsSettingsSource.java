/*
 * Holds app info, a coroutine context and a fixed settings host name for a SettingsSource; the
 * constructor only stores these values.
 */
package app.sessions.config;

import kotlin.coroutines.CoroutineContext;
import sessions.AppInfo;

public final class CrashlyticsSettingsSource implements SettingsSource {
   public final AppInfo appInfo;
   public final CoroutineContext coroutineContext;
   public final String baseHost;

   public CrashlyticsSettingsSource(AppInfo appInfo, CoroutineContext coroutineContext) {
      super();
      this.appInfo = appInfo;
      this.coroutineContext = coroutineContext;
      this.baseHost = "firebase-settings.crashlytics.com";
   }
}
