/*
 * Parses a braced, comma-separated list of integers into an int array; for example, "{3,4}" gives
 * [3, 4]. The do-while always tries at least one integer, and the list's start cursor is passed to
 * each brace check and element parse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * '{' integer (',' integer)* '}'.
 */
interface IndexList {

    Parser<int[]> INSTANCE = (state, previous) -> {
        int start = state.cursor.intValue();
        List<Integer> values = new ArrayList<Integer>();
        ParserUtils.expectChar(state, start, '{');
        do {
            values.add(ParserUtils.parseFrom(IntegerLiteralParser.INSTANCE, start, previous, state));
        } while (ParserUtils.nextIs(state, ','));
        ParserUtils.expectChar(state, start, '}');
        int[] result = new int[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i);
        }
        return result;
    };
}
