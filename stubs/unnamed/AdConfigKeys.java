package unnamed;

/**
 * Stand-in for AdMob's list of flags, with the one flag the code reads: CONFIG_KEY, the extras
 * key whose value is kept apart from the others.
 */
public final class AdConfigKeys {
    public static final SettingKey<String> CONFIG_KEY = new SettingKey<>("config");
}
