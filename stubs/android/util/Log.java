// Stand-in for the device's framework (see README).
package android.util;

public final class Log {
    public static void i(String tag, String msg) {
        // Writes to stderr; Android's Log writes to logcat.
        System.err.println("I/" + tag + ": " + msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        System.err.println("E/" + tag + ": " + msg);
        tr.printStackTrace();
    }
}
