// Stand-in for the device's activity manager (see README): prints each request it gets.
package android.app;

public class ActivityManagerNative implements IActivityManager {
    public static IActivityManager getDefault() {
        return new ActivityManagerNative();
    }

    public void forceStopPackage(String packageName) {
        // Only prints; Android's stops the package.
        System.out.println("forceStopPackage " + packageName);
    }

    public void forceStopPackage(String packageName, int userId) {
        System.out.println("forceStopPackage " + packageName + " " + userId);
    }
}
