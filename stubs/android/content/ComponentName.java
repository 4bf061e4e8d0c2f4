// Stand-in for the device's framework (see README).
package android.content;

public final class ComponentName {
    private final String packageName;
    private final String className;

    private ComponentName(String packageName, String className) {
        this.packageName = packageName;
        this.className = className;
    }

    public static ComponentName unflattenFromString(String str) {
        int slash = str.indexOf('/');
        // Unlike Android, "pkg/" passes, giving an empty class, not null.
        if (slash < 0) {
            return null;
        }
        String pkg = str.substring(0, slash);
        String cls = str.substring(slash + 1);
        return new ComponentName(pkg, cls.startsWith(".") ? pkg + cls : cls);
    }

    public String flattenToString() {
        return packageName + "/" + className;
    }
}
