/*
 * Reads session settings from the app's manifest meta-data. The constructor fetches the
 * application info once and keeps its meta-data bundle, and each getter reads one key from it. A
 * getter returns null when its key is absent, so callers can tell an unset value from a default.
 * updateSettings does nothing and returns Unit.
 */
package app.sessions.config;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import data.result.NullChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;

public final class ManifestSessionConfigs implements SessionConfigSource {
   // meta-data of the manifest's <application> element, never null
   public final Bundle metaData;

   public ManifestSessionConfigs(Context context) {
      super();
      try {
         Bundle bundle;
         // API 33 and up use the getApplicationInfo overload that takes a flags object; older
         // versions pass the flags as an int.
         if (Build.VERSION.SDK_INT >= 33) {
            bundle = context.getPackageManager()
                  .getApplicationInfo(context.getPackageName(), androidx.activity.m_2.c()).metaData;
         } else {
            bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
         }
         this.metaData = bundle == null ? Bundle.EMPTY : bundle;
      } catch (Throwable error) {
         // A lookup failure such as a missing package propagates unchanged through rethrow, even
         // though it is a checked exception.
         throw rethrow(error);
      }
   }

   @Override
   public Object updateSettings(Continuation completion) {
      return Unit.INSTANCE;
   }

   @Override
   public Boolean sessionEnabled() {
      Bundle bundle = this.metaData;
      Boolean enabled;
      if (bundle.containsKey("firebase_sessions_enabled")) {
         // getBoolean returns false if the key holds a value of another type.
         enabled = bundle.getBoolean("firebase_sessions_enabled");
      } else {
         enabled = null;
      }

      return enabled;
   }

   @Override
   public Duration sessionRestartTimeout() {
      Bundle bundle = this.metaData;
      Duration timeout;
      if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
         // The int is taken as whole seconds; for example, 1800 becomes a 30-minute Duration.
         long rawValue = NullChecks.toDuration(bundle.getInt("firebase_sessions_sessions_restart_timeout"), DurationUnit.SECONDS);
         timeout = new Duration(rawValue);
      } else {
         timeout = null;
      }

      return timeout;
   }

   @Override
   public Double samplingRate() {
      Bundle bundle = this.metaData;
      Double rate;
      if (bundle.containsKey("firebase_sessions_sampling_rate")) {
         // getDouble returns 0.0 when the key exists but holds another type, such as an integer
         // entry.
         rate = bundle.getDouble("firebase_sessions_sampling_rate");
      } else {
         rate = null;
      }

      return rate;
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
