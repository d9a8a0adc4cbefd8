/*
 * Each instance serves one input, with its own cursor starting at 0 and its own error pool.
 * recordError only appends, so duplicates and call order are kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The input being parsed, the shared cursor into it, the pool errors are taken from and the
 * errors recorded on the way.
 */
public class ParseState {

    public final String input;

    public final ParseCursor cursor = new ParseCursor();

    public final ParseErrorPool errors = new ParseErrorPool();

    public final List<ParseException> recorded = new ArrayList<ParseException>();

    public ParseState(String input) {
        this.input = input;
    }

    public void recordError(ParseException error) {
        recorded.add(error);
    }
}
