/*
 * Rules compose by calling each other's parse on the same state: the value is returned, and the
 * consumed input shows in the cursor.
 */
package unnamed;

/**
 * One rule of the expression grammar: reads from the state's cursor, given the value parsed just
 * before, and throws ParseException (leaving the cursor where it started) when the input does not
 * match.
 */
public interface Parser<T> {

    T parse(ParseState state, Coefficient previous);
}
