/*
 * Callback receiving one int value through onChange.
 */
package unnamed;

public interface ValueListener {

    void onChange(int curMinValue);
}
