/*
 * Wraps one mutable int offset into the parse input. The Number views return it widened, and
 * ordering, equality and hashing follow it. Nothing here bounds it, so advance and advanceBy can
 * pass the input's end, and readers check the length before indexing.
 */
package unnamed;

/**
 * A mutable position shared through ParseState. Parsers save intValue() and call setPosition to
 * backtrack.
 */
public class ParseCursor extends Number implements Comparable {

    private int position;

    /**
     * Starts at offset 0, the default int value.
     */
    public ParseCursor() {
    }

    public ParseCursor(int position) {
        this.position = position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void advance() {
        ++this.position;
    }

    public void advanceBy(int amount) {
        this.position += amount;
    }

    @Override
    public int intValue() {
        return this.position;
    }

    @Override
    public long longValue() {
        return this.position;
    }

    @Override
    public float floatValue() {
        return this.position;
    }

    @Override
    public double doubleValue() {
        return this.position;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashCode follow the current position, so a ParseCursor used as a map key
        // changes identity after advance.
        return obj instanceof ParseCursor && this.position == ((ParseCursor) obj).intValue();
    }

    @Override
    public int hashCode() {
        return this.position;
    }

    @Override
    public int compareTo(Object obj) {
        // Throws ClassCastException for anything but a ParseCursor.
        int pos = ((ParseCursor) obj).position;

        // Uses explicit comparisons rather than a difference, so positions far apart cannot
        // overflow the sign. For example, 3 against 7 gives -1. A null argument fails on the field
        // read.
        return this.position < pos ? -1 : this.position == pos ? 0 : 1;
    }

    @Override
    public String toString() {
        return String.valueOf(this.position);
    }
}
