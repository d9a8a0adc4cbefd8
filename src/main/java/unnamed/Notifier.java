package unnamed;

/**
 * Shows calculator messages to the user.
 */
public class Notifier {
}
