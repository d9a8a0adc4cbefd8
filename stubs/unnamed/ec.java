package unnamed;

/**
 * Stand-in for an AdMob type that GoogleTemplateBanner names only as the type of a field it
 * never sets.
 */
public final class ec {
}
