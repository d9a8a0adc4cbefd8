/*
 * An expression node that holds a single fixed DoubleValue.
 */
package unnamed;

public class ValueExpression extends Expression {

    public final DoubleValue value;

    public ValueExpression(DoubleValue value) {
        this.value = value;
    }
}
