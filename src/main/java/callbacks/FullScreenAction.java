package callbacks;

/** Run once a full-screen ad is closed or fails to show. */
public interface FullScreenAction {
    void onFinished();
}
