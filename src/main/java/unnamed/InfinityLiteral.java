/*
 * Accepts only the ∞ character and maps it to positive infinity.
 */
package unnamed;

/**
 * The infinity sign.
 */
interface InfinityLiteral {

    Parser<Double> INSTANCE = (state, previous) -> {
        ParserUtils.expectChar(state, state.cursor.intValue(), '∞');
        return Double.POSITIVE_INFINITY;
    };
}
