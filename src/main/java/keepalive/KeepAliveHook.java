package keepalive;

/**
 * Implemented by the Application: KeepAliveManager touches the app through it, so the app sees
 * each touch and hands it back to KeepAliveManager.touch.
 */
public interface KeepAliveHook {
    void touch();
}
