/*
 * Runs a list of alternative parsers on the same state and returns the first non-null result, so
 * list order sets priority.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class ChoiceParser<T> implements Parser<T> {

    private final List<Parser<? extends T>> parsers;

    public ChoiceParser(List<Parser<? extends T>> parsers) {
        this.parsers = parsers;
    }

    // Tries each alternative in order and returns the first non-null result; the last failure is rethrown.
    @Override
    public T parse(ParseState state, Coefficient previous) {
        T value = null;

        Iterator<Parser<? extends T>> iterator = parsers.iterator();

        while (iterator.hasNext()) {
            try {
                value = iterator.next().parse(state, previous);
            } catch (ParseException error) {
                // Each failure is recorded on the state before the next alternative runs. The
                // cursor is not reset here, so each alternative must restore it itself when it
                // fails.
                state.recordError(error);

                if (!iterator.hasNext()) {
                    throw error;
                }
            }

            // A null result does not stop the loop; if every alternative returns null, or the list
            // is empty, the method returns null.
            if (value != null) {
                break;
            }
        }

        return value;
    }
}
