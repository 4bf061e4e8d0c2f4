// Stand-in for the device's framework (see README).
package android.os;

public class Build {
    public static class VERSION {
        /**
         * Read from a JVM property with default 15; Android reports the device's own level.
         */
        public static final int SDK_INT = Integer.getInteger("ro.build.version.sdk", 15);
    }
}
