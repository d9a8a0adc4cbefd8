/*
 * Base for messages built from a code, a severity and a list of arguments, whose text comes from a
 * subclass's formatBody for a given locale. format fills that body through Messages.formatMessage,
 * which renders nested Message arguments in the same locale. When the body is empty, it falls back
 * to a label-and-code line. Equality covers class, code, severity and arguments, which is what
 * lets ArrayMessageQueue drop a repeated message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public abstract class LocalizedMessage implements Message {

    private final String code;

    private final List<Object> args;

    private final MessageLevel severity;

    protected LocalizedMessage(String msgCode, MessageLevel severity, Object... msgArgs) {
        // A null varargs array becomes an empty argument list.
        this(msgCode, severity, msgArgs == null ? Collections.emptyList() : Arrays.asList(msgArgs));
    }

    protected LocalizedMessage(String msgCode, MessageLevel severity, List<?> msgArgs) {
        this.code = msgCode;
        // Copied, so later changes to the caller's array or list do not alter this message or its
        // hash.
        this.args = new ArrayList<Object>(msgArgs);
        this.severity = severity;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public MessageLevel getSeverity() {
        return severity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so two different subclasses with equal fields are
        // unequal.
        if (o == null || getClass() != o.getClass()) return false;

        LocalizedMessage that = (LocalizedMessage) o;

        if (!argsEqual(args, that.args)) return false;
        if (!code.equals(that.code)) return false;
        if (!severity.equals(that.severity)) return false;

        return true;
    }

    private boolean argsEqual(List<Object> a, List<Object> b) {
        if (a.size() != b.size()) return false;
        for (int i = 0; i < a.size(); i++) {
            // Arguments are compared one by one with equals, in order; two nulls are equal.
            if (a.get(i) == null ? b.get(i) != null : !a.get(i).equals(b.get(i))) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return HashUtil.hash(code, severity, args);
    }

    @Override
    public String format(Locale locale) {
        final String formatString = formatBody(locale);
        return formatMessage(locale, formatString, args, severity, code);
    }

    public static String formatMessage(Locale locale, String formatString, List<?> args, MessageLevel level, String code) {
        // A null or empty body yields the severity label followed by the message code instead of a
        // formatted message.
        if (!StringUtils.isEmpty(formatString)) {
            return Messages.formatMessage(locale, formatString, args);
        }
        // For example, Severity.error with code "E1" gives "ERROR: message code = E1".
        return level.getLabel() + ": message code = " + code;
    }

    @Override
    public String getLocalizedMessage() {
        // Uses the JVM default locale at the time of the call.
        return format(Locale.getDefault());
    }

    protected abstract String formatBody(Locale locale);
}
