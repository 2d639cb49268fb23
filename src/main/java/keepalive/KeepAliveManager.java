package keepalive;

import android.content.Context;
import android.os.PowerManager;

/**
 * Keeps the CPU awake for a while after each touch, so the work the app was woken for (a socket
 * message, a login) can finish: every touch holds a partial wake lock for another minute.
 */
public class KeepAliveManager {

    private static final long HOLD_MS = 60 * 1000;

    private static KeepAliveManager instance;

    private PowerManager.WakeLock wakeLock;

    public static synchronized KeepAliveManager getInstance() {
        if (instance == null) {
            instance = new KeepAliveManager();
        }
        return instance;
    }

    /**
     * Called from Application.onCreate: gives the app its first touch through its KeepAliveHook.
     */
    public void start(Context context) {
        ((KeepAliveHook) context.getApplicationContext()).touch();
    }

    public void touch(Context context) {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "unitetaskmanager:keepalive");
            wakeLock.setReferenceCounted(false);
        }
        wakeLock.acquire(HOLD_MS);
    }
}
