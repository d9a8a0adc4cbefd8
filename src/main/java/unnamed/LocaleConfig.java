/*
 * Pairs a stored language code with the Locale it selects; isDefault throws NullPointerException
 * if code is null.
 */
package unnamed;

import java.util.Locale;

/**
 * A language the app can be shown in. The empty code stands for the system's language.
 */
public final class LocaleConfig {
	public final String code;
	public final Locale locale;

	public LocaleConfig(String code, Locale locale) {
		this.code = code;
		this.locale = locale;
	}

	public boolean isDefault() {
		return code.isEmpty();
	}
}
