// Stand-in for the device's framework (see README).
package android.net;

import java.io.File;

public class Uri {
    private final String uriString;

    private Uri(String uriString) {
        this.uriString = uriString;
    }

    public static Uri fromFile(File file) {
        // toURI adds a slash for directories; Android's doesn't.
        return new Uri("file://" + file.toURI().getRawPath());
    }

    @Override
    public String toString() {
        return uriString;
    }
}
