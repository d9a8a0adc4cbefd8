/*
 * Contract for a message with a code, a severity and text formatted per locale.
 */
package unnamed;

import java.util.Locale;

public interface Message {

    String format(Locale locale);

    String getCode();

    MessageLevel getSeverity();

    /**
     * LocalizedMessage implements this as format() with the default locale.
     */
    String getLocalizedMessage();
}
