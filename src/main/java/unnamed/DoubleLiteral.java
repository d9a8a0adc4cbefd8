package unnamed;

/**
 * The infinity sign.
 */
interface DoubleLiteral {

    Parser<Double> INSTANCE = (state, previous) -> {
        ParserUtils.expectChar(state, state.cursor.intValue(), '∞');
        return Double.POSITIVE_INFINITY;
    };
}
