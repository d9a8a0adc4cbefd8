/*
 * Parses an optional minus sign followed by a Factor and negates the factor when the sign was
 * present.
 */
package unnamed;

class SignedFactorParser implements Parser<Coefficient> {

    public static final Parser<Coefficient> INSTANCE = new SignedFactorParser();

    private SignedFactorParser() {
    }

    public Coefficient parseOptionallyNegated(ParseState state, Coefficient previous) {
        int start = state.cursor.intValue();
        boolean negated = MinusSignParser.INSTANCE.parse(state, previous).booleanValue();
        // The position before the sign is passed to parseFrom, not the position after it.
        Coefficient factor = ParserUtils.parseFrom(Factor.INSTANCE, start, previous, state);

        return negated ? factor.negate() : factor;
    }

    @Override
    public Coefficient parse(ParseState state, Coefficient previous) {
        return parseOptionallyNegated(state, previous);
    }
}
