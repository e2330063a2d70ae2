/*
 * Chooses which permissions implementation to hand out, based on the platform SDK level.
 */
package app.mellevo.compat;

import modern.ModernPlatformPermissions;

import permissions.LegacyPlatformPermissions;
import permissions.PlatformPermissions;

import platform.BasePermissionsFactory;

public class PlatformPermissionsFactory extends BasePermissionsFactory {
    @Override // platform.BasePermissionsFactory
    public final PlatformPermissions createPermissions() {
        Integer num = PlatformVersion.sdkInt;
        // The XOR with true negates the test, so a null sdkInt or a level of 34 or more gives the
        // modern type; for example, 33 gives the legacy one.
        return ((num != null && num.intValue() < 34) ^ true) ? new ModernPlatformPermissions() : new LegacyPlatformPermissions();
    }
}
