package unnamed;

/**
 * Stand-in for AdMob's load error (LoadAdError), named only as a callback parameter type.
 */
public final class AdmobAdError {
}
