/*
 * Immutable value holding five nullable session settings, with equality, hashing and a text form
 * over all five. equals compares the fields in declaration order with null-aware equality.
 * hashCode folds them with multiplier 31, counting a null field as 0.
 */
package app.sessions.config;

import data.result.NullChecks;

public final class SessionConfigs {
   public final Integer cacheDuration;
   public final Long cacheUpdatedTime;
   public final Double samplingRate;
   public final Boolean sessionEnabled;
   public final Integer restartTimeout;

   public SessionConfigs(Boolean sessionEnabled, Double samplingRate, Integer restartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
      super();
      this.sessionEnabled = sessionEnabled;
      this.samplingRate = samplingRate;
      this.restartTimeout = restartTimeout;
      this.cacheDuration = cacheDuration;
      this.cacheUpdatedTime = cacheUpdatedTime;
   }

   @Override
   public boolean equals(Object other) {
      // equal is never changed, so reaching the last branch returns true.
      boolean equal = true;
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionConfigs)) {
         return false;
      } else {
         SessionConfigs configs = (SessionConfigs)other;
         if (!NullChecks.areEqual(this.sessionEnabled, configs.sessionEnabled)) {
            return false;
         } else if (!NullChecks.areEqual(this.samplingRate, configs.samplingRate)) {
            return false;
         } else if (!NullChecks.areEqual(this.restartTimeout, configs.restartTimeout)) {
            return false;
         } else if (!NullChecks.areEqual(this.cacheDuration, configs.cacheDuration)) {
            return false;
         } else if (!NullChecks.areEqual(this.cacheUpdatedTime, configs.cacheUpdatedTime)) {
            return false;
         } else {
            return equal;
         }
      }
   }

   @Override
   public int hashCode() {
      int lastHash = 0;
      int hash;
      // A null field contributes 0 here and at each later step.
      if (this.sessionEnabled == null) {
         hash = 0;
      } else {
         hash = this.sessionEnabled.hashCode();
      }

      if (this.samplingRate == null) {
         // A null samplingRate still takes its place in the chain: the hash is multiplied once for
         // this field and once ahead of restartTimeout. Example: only sessionEnabled true gives
         // 1231, then 1231×961 = 1182991.
         hash = hash * 31 * 31;
      } else {
         hash = (hash * 31 + this.samplingRate.hashCode()) * 31;
      }

      if (this.restartTimeout == null) {
         hash *= 31;
      } else {
         // Continuing that example, a null restartTimeout gives 1182991×31 = 36672721, and a null
         // cacheDuration gives 1136854351. Larger values wrap around on int overflow.
         hash = (hash + this.restartTimeout.hashCode()) * 31;
      }

      if (this.cacheDuration == null) {
         hash *= 31;
      } else {
         hash = (hash + this.cacheDuration.hashCode()) * 31;
      }

      if (this.cacheUpdatedTime != null) {
         lastHash = this.cacheUpdatedTime.hashCode();
      }

      // The last field is added without a further multiply, matching the usual 31-based formula
      // over five fields.
      return hash + lastHash;
   }

   @Override
   public String toString() {
      // The text labels samplingRate and restartTimeout as sessionSamplingRate and
      // sessionRestartTimeout.
      return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.samplingRate + ", sessionRestartTimeout=" + this.restartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ")";
   }
}
