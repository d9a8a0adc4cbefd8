/*
 * Formats message patterns with java.text.MessageFormat in a given locale, turning any Message
 * argument into its text first. It also wraps queues so that each of their calls runs under a
 * lock.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

public final class Messages {

    public static MessageQueue synchronize(MessageQueue messageQueue) {
        return SynchronizedMessageQueue.wrap(messageQueue);
    }

    public static String formatMessage(final Locale locale, String formatString, List<?> args) {
        String result = formatString;
        // Without arguments, the pattern is returned as is, so its quotes and braces stay literal.
        if (!args.isEmpty()) {
            final MessageFormat format = new MessageFormat(formatString);
            // The locale only reaches subformats built after it is set, hence the pattern is
            // applied again.
            format.setLocale(locale);
            format.applyPattern(formatString);
            result = format.format(formatArguments(args, locale));
        }
        return result;
    }

    private static Object[] formatArguments(List<?> args, Locale locale) {
        final Object result[] = new Object[args.size()];
        for (int i = 0; i < args.size(); i++) {
            result[i] = formatArgument(args.get(i), locale);
        }
        return result;
    }

    private static Object formatArgument(Object arg, Locale locale) {
        return arg instanceof Message ? ((Message) arg).format(locale) : arg;
    }
}
