/*
 * Debug logger that writes printf-style formatted messages under a fixed tag.
 */
package lib.common.util.logging;

public class Logger {

    private final String tag;

    Logger(String tag) {
        this.tag = tag;
    }

    public void debug(String format, Object... args) {
        android.util.Log.d(tag, String.format(format, args));
    }
}
