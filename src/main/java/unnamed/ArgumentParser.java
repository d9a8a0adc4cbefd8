/*
 * Reads '[', one term sequence, then ']', and returns only the inner value; each step is given the
 * cursor position taken before the '[' was consumed.
 */
package unnamed;

/**
 * One bracketed argument: '[' term sequence ']'.
 */
interface ArgumentParser {

    Parser<Coefficient> INSTANCE = (state, previous) -> {
        int start = state.cursor.intValue();
        ParserUtils.expectChar(state, start, '[');
        Coefficient value = ParserUtils.parseFrom(TermSequenceParser.INSTANCE, start, previous, state);
        ParserUtils.expectChar(state, start, ']');
        return value;
    };
}
