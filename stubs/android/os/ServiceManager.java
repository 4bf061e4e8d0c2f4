// Stand-in for the device's framework (see README).
package android.os;

import android.content.pm.IPackageManager;

public final class ServiceManager {
    public static IBinder getService(String name) {
        // Only "package" gives a service here; Android's gives every registered one.
        return "package".equals(name) ? new IPackageManager.Stub() : null;
    }
}
