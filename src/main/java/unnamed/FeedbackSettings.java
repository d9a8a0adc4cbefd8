/*
 * Declares two toggles an implementer accepts: vibrate on drag and high contrast.
 */
package unnamed;

public interface FeedbackSettings {
    void setVibrateOnDrag(boolean vibrate);
    void setHighContrast(boolean highContrast);
}
