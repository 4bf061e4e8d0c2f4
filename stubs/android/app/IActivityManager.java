// Stand-in for the device's framework (see README).
package android.app;

import android.os.RemoteException;

public interface IActivityManager {
    void forceStopPackage(String packageName) throws RemoteException;

    /** API 17's form, so that RootLib's branch for it runs here too. */
    void forceStopPackage(String packageName, int userId) throws RemoteException;
}
