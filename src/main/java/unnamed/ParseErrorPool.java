/*
 * Reuses ParseException objects, since backtracking raises and discards many of them. obtain takes
 * the most recently recycled instance, or a new one, and resets it with fresh data. recycle keeps
 * at most 20 for reuse. An exception must not be read after recycling, because a later obtain may
 * hand it out with new contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ParseErrorPool {

    private final List<ParseException> pool = new ArrayList<ParseException>();

    private static final int MAX_POOL_SIZE = 20;

    public ParseException obtain(int position, String input, String message) {
        return obtainWithList(position, input, message, Collections.emptyList());
    }

    public ParseException obtainWithArray(int position, String input, String message, Object[] args) {
        // A null or empty array becomes an empty argument list.
        List<?> list = args == null || args.length == 0 ? Collections.emptyList() : Arrays.asList(args);

        return obtainWithList(position, input, message, list);
    }

    // Reuses a recycled exception when one is available.
    public ParseException obtainWithList(int position, String input, String message, List<?> args) {
        ParseException exception;

        if (!pool.isEmpty()) {
            // Takes from the end, so the pool works last in, first out.
            exception = pool.remove(pool.size() - 1);
        } else {
            exception = new ParseException();
        }

        exception.reset(position, input, message, args);

        return exception;
    }

    public void recycle(ParseException error) {
        // Once 20 are held, further recycled exceptions are simply dropped.
        if (pool.size() >= MAX_POOL_SIZE) {
            return;
        }

        pool.add(error);
    }
}
