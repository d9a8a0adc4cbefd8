package unnamed;

/**
 * Stand-in for AdMob's flag store. There is no ad network behind it to send flag values, so each
 * flag reads as its own default.
 */
public final class Settings {
    private static final Settings INSTANCE = new Settings();

    public static Settings getInstance() {
        return INSTANCE;
    }

    public <T> T get(SettingKey<T> key) {
        return key.defaultValue;
    }
}
