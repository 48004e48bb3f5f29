package state;

/** Free home state: whether this home instance already showed the rating prompt, and the visit counter. */
public final class AppState {
    public static boolean ratePromptShown;
    public static int rateCounter;
}
