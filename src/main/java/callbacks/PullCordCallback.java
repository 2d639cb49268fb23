package callbacks;

/**
 * Implemented by the class named in the meta-data com.ralvenex.myco.pullcord.PULLCORD_LISTENER.
 */
public interface PullCordCallback
{
    /**
     * Called on each pull-cord broadcast.
     *
     * @param attached True when the cord was attached, false when it was detached.
     */
    void onCordStateChanged(boolean attached);
}
