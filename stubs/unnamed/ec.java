package unnamed;

/**
 * Stand-in for an AdMob class renamed ec in this code, named only as a field type.
 */
public final class ec {
}
