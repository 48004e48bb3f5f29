package detection;

/**
 * Injector of the text detection screen, implemented by app.di.ComponentImpl. The screen injects
 * nothing, so it declares no members.
 */
public interface DetectionComponent {
}
