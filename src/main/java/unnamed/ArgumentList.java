/*
 * Parses a parenthesised, comma-separated list of term sequences into a Coefficient array, keeping
 * the order in which they appear.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * '(' term sequence (',' term sequence)* ')'.
 */
interface ArgumentList {

    Parser<Coefficient[]> INSTANCE = (state, previous) -> {
        int start = state.cursor.intValue();
        List<Coefficient> values = new ArrayList<Coefficient>();
        ParserUtils.expectChar(state, start, '(');
        // The do-while parses at least one term sequence, even right after the '(', before it
        // looks for a comma.
        do {
            values.add(ParserUtils.parseFrom(TermSequenceParser.INSTANCE, start, previous, state));
        } while (ParserUtils.nextIs(state, ','));
        ParserUtils.expectChar(state, start, ')');
        return ListUtils.toArray(values, new Coefficient[values.size()]);
    };
}
