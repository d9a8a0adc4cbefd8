/*
 * Consumes a ',' and then hands over to ArrayElementParser, so it matches one separator and the
 * element after it.
 */
package unnamed;

/**
 * ',' and the next array element.
 */
interface ArrayTail {

    Parser<ArrayItem> INSTANCE = (state, previous) -> {
        int start = state.cursor.intValue();
        ParserUtils.expectChar(state, start, ',');
        return ParserUtils.parseFrom(ArrayElementParser.INSTANCE, start, previous, state);
    };
}
