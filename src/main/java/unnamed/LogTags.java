/*
 * Builds a log tag from a name by delegating to Strings.tag.
 */
package unnamed;

public final class LogTags {

    public static String of(String name) {
        return Strings.tag(name);
    }
}
