/*
 * Formats and parses values of one type, and is a Mapper.
 */
package unnamed;

import com.dalvoro.frameworkxt.android.prefs.text.Mapper;

public interface ValueConverter<T> extends ValueFormatter<T>, ValueParser<T>, Mapper<T> {

}
