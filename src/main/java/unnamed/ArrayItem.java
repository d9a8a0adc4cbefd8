/*
 * An immutable holder for one array element's value, as ArrayElementParser produces it.
 */
package unnamed;

/**
 * One element of an array literal.
 */
public class ArrayItem {

    public final Coefficient value;

    public ArrayItem(Coefficient value) {
        this.value = value;
    }
}
