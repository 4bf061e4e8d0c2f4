// Stand-in for the device's framework (see README).
package android.content.pm;

import android.os.RemoteException;

public interface IPackageDeleteObserver {
    void packageDeleted(String packageName, int returnCode) throws RemoteException;

    abstract class Stub implements IPackageDeleteObserver {
    }
}
