/*
 * Three message levels, error, warning and info, with codes 1000, 500 and 100 and upper-case
 * labels used in message fallback text.
 */
package unnamed;

public enum Severity implements MessageLevel {
    error(1000, "ERROR"),
    warning(500, "WARNING"),
    info(100, "INFO")
    ;

    private final int code;

    private final String label;

    Severity(int code, String label) {
        this.code = code;
        this.label = label;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getLabel() {
        return label;
    }
}
