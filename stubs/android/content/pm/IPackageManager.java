// Stand-in for the device's framework (see README).
package android.content.pm;

import android.content.ComponentName;
import android.net.Uri;
import android.os.IBinder;
import android.os.RemoteException;

public interface IPackageManager {
    void setApplicationEnabledSetting(String packageName, int newState, int flags) throws RemoteException;

    void setComponentEnabledSetting(ComponentName componentName, int newState, int flags) throws RemoteException;

    void deleteApplicationCacheFiles(String packageName, IPackageDataObserver observer) throws RemoteException;

    void deletePackage(String packageName, IPackageDeleteObserver observer, int flags) throws RemoteException;

    void installPackage(Uri packageURI, IPackageInstallObserver observer, int flags, String installerPackageName)
            throws RemoteException;

    void movePackage(String packageName, IPackageMoveObserver observer, int flags) throws RemoteException;

    /** The device's package manager: prints each request, and answers an observer with success, 1. */
    class Stub implements IPackageManager, IBinder {
        /**
         * Casts directly; generated AIDL asInterface queries a local interface or wraps a proxy.
         */
        public static IPackageManager asInterface(IBinder obj) {
            return (IPackageManager) obj;
        }

        public void setApplicationEnabledSetting(String packageName, int newState, int flags) {
            System.out.println("setApplicationEnabledSetting " + packageName + " " + newState + " " + flags);
        }

        public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags) {
            System.out.println("setComponentEnabledSetting " + componentName.flattenToString() + " " + newState
                    + " " + flags);
        }

        /**
         * Never calls the observer back, unlike the device's manager, which reports completion.
         */
        public void deleteApplicationCacheFiles(String packageName, IPackageDataObserver observer) {
            System.out.println("deleteApplicationCacheFiles " + packageName);
        }

        public void deletePackage(String packageName, IPackageDeleteObserver observer, int flags)
                throws RemoteException {
            System.out.println("deletePackage " + packageName + " " + flags);
            observer.packageDeleted(packageName, 1);
        }

        public void installPackage(Uri packageURI, IPackageInstallObserver observer, int flags,
                String installerPackageName) throws RemoteException {
            System.out.println("installPackage " + packageURI + " " + flags + " " + installerPackageName);
            // The stand-in reads no APK, so it has no package name to answer with.
            observer.packageInstalled(null, 1);
        }

        public void movePackage(String packageName, IPackageMoveObserver observer, int flags) {
            System.out.println("movePackage " + packageName + " " + flags);
        }
    }
}
