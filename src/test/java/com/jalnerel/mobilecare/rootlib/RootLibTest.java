/*
 * Runs RootLib's main with each command-line flag and checks what the package or activity manager
 * printed for each request on standard output, and the log lines on standard error. start swaps
 * System.out and System.err for byte buffers around one main call, so out and err hold only that
 * run's text and each call overwrites the last. The API 17 case launches a separate JVM instead,
 * because Build.VERSION.SDK_INT is a static final read from the ro.build.version.sdk property when
 * the class loads; that run needs compiled classes under target/classes.
 */
package com.jalnerel.mobilecare.rootlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class RootLibTest {
    private String out;
    private String err;

    /** Starts the tool as app_process does; keeps what it and the stand-in device printed. */
    private void start(String... args) {
        // Keeps the real streams so the later tests and the runner print to the console again.
        PrintStream stdout = System.out, stderr = System.err;
        ByteArrayOutputStream outBytes = new ByteArrayOutputStream(), errBytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(outBytes));
        System.setErr(new PrintStream(errBytes));
        RootLib.main(args);
        System.setOut(stdout);
        System.setErr(stderr);
        // Read only after restoring, so out and err hold exactly what this one main call printed.
        out = outBytes.toString();
        err = errBytes.toString();
    }

    @Test
    public void forceStopAtLevel15UsesTheOneArgumentFormWhateverTheCase() {
        // Uppercase -FS still matches, and with SDK_INT at its default of 15 the call carries only
        // the package name.
        start("-FS", "com.example.app");
        assertEquals("forceStopPackage\nforceStopPackage com.example.app\n", out);
    }

    @Test
    public void forceStopAtLevel17PassesUserMinusOne() throws Exception {
        // With the property set to 17, the two-argument form is chosen and the user argument
        // prints as -1; only the child's standard output is read, until it closes.
        Process tool = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dro.build.version.sdk=17",
                "-cp", "target/classes", RootLib.class.getName(), "-fs", "com.example.app").start();
        assertEquals("forceStopPackage\nforceStopPackage com.example.app -1\n",
                new String(tool.getInputStream().readAllBytes()));
    }

    @Test
    public void disableGivesState2ToAnAppOrARelativeComponent() {
        start("-dc", "com.example.app");
        // Flags print as 0; -dc sends state 2.
        assertEquals("setApplicationEnabledSetting com.example.app 2 0\n", out);
        // ComponentName.unflattenFromString prefixes the leading dot with the package name before
        // printing.
        start("-dc", "com.example.app/.Main");
        assertEquals("setComponentEnabledSetting com.example.app/com.example.app.Main 2 0\n", out);
    }

    @Test
    public void enableGivesState1ToAComponentNamedInFull() {
        start("-ec", "com.example.app/com.example.app.Main");
        assertEquals("setComponentEnabledSetting com.example.app/com.example.app.Main 1 0\n", out);
    }

    @Test
    public void clearCacheDeletesTheAppsCacheFiles() {
        start("-cc", "com.example.app");
        assertEquals("deleteApplicationCacheFiles com.example.app\n", out);
    }

    @Test
    public void uninstallDeletesThePackageAndLogsTheAnswer() {
        start("-uninstall", "com.example.app");
        // The flags print as 0, and the observer's answer, code 1, is logged under tag RLIB.
        assertEquals("deletePackage com.example.app 0\n", out);
        assertEquals("I/RLIB: ====UNINSTALL_COMPLETE:com.example.app code:1\n", err);
    }

    @Test
    public void installHandsOnTheApkAsAFileUri() {
        start("-install", "/tmp/app.apk");
        assertTrue(out.startsWith("installPackage file:///tmp/app.apk 0"));
        assertEquals("I/RLIB: ====INSTALL_COMPLETE\n", err);
    }

    @Test
    public void moveHandsOnItsFlagsOr0WhenTheyDoNotParse() {
        start("-move", "com.example.app", "2");
        assertEquals("movePackage com.example.app 2\n", out);
        // A non-numeric flag makes parsing throw; its trace goes to standard error and the move
        // still runs with 0.
        start("-move", "com.example.app", "x");
        assertEquals("movePackage com.example.app 0\n", out);
        assertTrue(err.startsWith("java.lang.NumberFormatException"));
        // Two arguments are too few for -move and give the usage line.
        start("-move", "com.example.app");
        assertEquals("Args Usage\n", err);
    }

    @Test
    public void fewerThanTwoArgumentsPrintUsageAndAskNothing() {
        // One argument prints usage and nothing on standard output, so no manager was asked.
        start("-fs");
        assertEquals("", out);
        assertEquals("Args Usage\n", err);
    }
}
