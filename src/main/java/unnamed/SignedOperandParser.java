/*
 * Parses an optional minus sign followed by a Primary and negates the result when the sign was
 * present.
 */
package unnamed;

class SignedOperandParser implements Parser<Coefficient> {

    public static final Parser<Coefficient> INSTANCE = new SignedOperandParser();

    private SignedOperandParser() {
    }

    public Coefficient parseSignedOperand(ParseState state, Coefficient previous) {
        boolean negated = MinusSignParser.INSTANCE.parse(state, previous).booleanValue();
        // The Primary result is cast, so a value that is not a Coefficient raises
        // ClassCastException.
        Coefficient primary = (Coefficient) Primary.INSTANCE.parse(state, previous);
        return negated ? primary.negate() : primary;
    }

    @Override
    public Coefficient parse(ParseState state, Coefficient previous) {
        return parseSignedOperand(state, previous);
    }
}
