package logging;

import android.util.Log;

/** A debug log line made of a message and a number. */
public final class LogHelper {
    private LogHelper() {
    }

    public static void logValue(String message, int value, String tag) {
        Log.d(tag, message + value);
    }
}
