// Stand-in for the device's framework (see README).
package android.content.pm;

import android.os.RemoteException;

public interface IPackageInstallObserver {
    void packageInstalled(String packageName, int returnCode) throws RemoteException;

    abstract class Stub implements IPackageInstallObserver {
    }
}
