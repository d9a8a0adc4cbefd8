package unnamed;

/**
 * Stand-in for an AdMob flag: a typed setting with the value it has when AdMob's servers set
 * none. There is no ad network behind it, so that value stays.
 */
public final class SettingKey<T> {
    final T defaultValue;

    SettingKey(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
