/*
 * Parses an optionally negated operand, then folds in following product tails one by one through
 * combine. The negation applies only to the first operand.
 */
package unnamed;

public class TermSequenceParser implements Parser<Coefficient> {

    public static final Parser<Coefficient> INSTANCE = new TermSequenceParser();

    private TermSequenceParser() {
    }

    public Coefficient parseTerms(ParseState state, Coefficient previous) {
        boolean negated = MinusSignParser.INSTANCE.parse(state, previous).booleanValue();
        Coefficient operand = Operand.INSTANCE.parse(state, previous);

        if (negated) {
            operand = operand.negate();
        }

        // Keeps combining with following operands until the tail parser fails.
        try {
            while (true) {
                // The running result is passed as the previous value, so each tail parses with the
                // accumulated left side.
                operand = operand.combine(ProductTail.INSTANCE.parse(state, operand));
            }
        } catch (ParseException ex) {
            // The loop ends only when a tail fails; that expected failure goes back to the pool
            // and the accumulated value is returned.
            state.errors.recycle(ex);
        }

        return operand;
    }

    @Override
    public Coefficient parse(ParseState state, Coefficient previous) {
        return parseTerms(state, previous);
    }
}
