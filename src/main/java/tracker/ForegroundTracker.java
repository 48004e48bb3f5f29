package tracker;

/** Holds the listener told when the app comes to the foreground; MainActivity clears it. */
public final class ForegroundTracker {
    public static Object listener;
}
