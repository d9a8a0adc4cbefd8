/*
 * Holds zero and null until reset is called. reset overwrites all four fields together, so a
 * reused instance keeps nothing from its previous failure.
 */
package unnamed;

import java.util.List;

/**
 * A parse failure: message code, position in the input and message arguments. Unchecked, and
 * refilled through reset when ParseErrorPool hands it out again.
 */
public class ParseException extends RuntimeException {

    private int position;

    private String input;

    private String code;

    private List<?> args;

    public void reset(int position, String input, String code, List<?> args) {
        this.position = position;
        this.input = input;
        this.code = code;
        this.args = args;
    }
}
