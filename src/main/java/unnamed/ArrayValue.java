/*
 * An expression whose value is an array literal; it only holds that literal.
 */
package unnamed;

public class ArrayValue extends Expression {

    public final ArrayLiteral array;

    public ArrayValue(ArrayLiteral array) {
        this.array = array;
    }
}
