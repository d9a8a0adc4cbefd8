package unnamed;

/**
 * Carries calculator events between screens.
 */
public class EventBus {
}
