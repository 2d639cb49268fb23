package app.sink;

import android.content.Context;
import android.util.Log;

/**
 * The device log of Myco handsets. Levels are syslog's (1 alert, 3 error, 4 warning, 6 info,
 * 7 debug); each line goes to the system log under the app's package name.
 */
public class LogSink {

    private static LogSink instance;

    private final String tag;

    private LogSink(Context context) {
        tag = context.getPackageName();
    }

    public static synchronized LogSink getInstance(Context context) {
        if (instance == null) {
            instance = new LogSink(context.getApplicationContext());
        }
        return instance;
    }

    public void debug(String line) {
        log(7, line);
    }

    public void info(String line) {
        log(6, line);
    }

    public void warn(String line) {
        log(4, line);
    }

    public void error(String line) {
        log(3, line);
    }

    public void log(int level, String line) {
        int priority = level <= 2 ? Log.ASSERT : level == 3 ? Log.ERROR : level == 4 ? Log.WARN
                : level <= 6 ? Log.INFO : Log.DEBUG;
        Log.println(priority, tag, line);
    }
}
