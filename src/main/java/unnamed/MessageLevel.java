/*
 * Severity level exposing a numeric code and a display label.
 */
package unnamed;

public interface MessageLevel {

    int getCode();

    String getLabel();
}
