/*
 * Parses a bracketed list: '[' then one required element, then items from ArrayTail until it
 * fails, then ']'. An empty "[]" is rejected because the first element is mandatory.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ArrayLiteralParser implements Parser<ArrayLiteral> {

    public static final Parser<ArrayLiteral> INSTANCE = new ArrayLiteralParser();

    private ArrayLiteralParser() {
    }

    public ArrayLiteral parseArray(ParseState state, Coefficient previous) {
        int start = state.cursor.intValue();
        List<ArrayItem> list = new ArrayList<ArrayItem>();

        ParserUtils.expectChar(state, start, '[');

        try {
            list.add(ArrayElementParser.INSTANCE.parse(state, previous));
        } catch (ParseException elementFailure) {
            // Restores the cursor to before '[' so a failed literal consumes no input for the
            // caller.
            state.cursor.setPosition(start);

            throw elementFailure;
        }

        try {
            while (true) {
                // The loop ends only when ArrayTail throws; that expected failure goes back to the
                // error pool.
                list.add(ArrayTail.INSTANCE.parse(state, previous));
            }
        } catch (ParseException ex) {
            state.errors.recycle(ex);
        }

        ParserUtils.expectChar(state, start, ']');

        // Items keep the order in which they were parsed.
        return ArrayLiteral.of(ListUtils.toArray(list, new ArrayItem[list.size()])).build();
    }

    @Override
    public ArrayLiteral parse(ParseState state, Coefficient previous) {
        return parseArray(state, previous);
    }
}
