/*
 * Stores a typed preference in SharedPreferences as a string, with a Mapper converting between T
 * and text in both directions. The factories only choose the mapper: one passed in, the shared
 * string mapper, an enum mapper built for a class, or one passed in that also parses the default
 * from text. Reads pass the stored string through parseValue, and writes store formatValue's
 * output under the same getKey() key.
 */
package unnamed;

import android.content.SharedPreferences;

import com.dalvoro.frameworkxt.android.prefs.AbstractPreference;
import com.dalvoro.frameworkxt.android.prefs.text.EnumMapper;
import com.dalvoro.frameworkxt.android.prefs.text.Mapper;
import com.dalvoro.frameworkxt.android.prefs.text.StringMapper;

/**
 * 以文本保存的对象偏好设置
 * <p>
 * The value is stored as the mapper's text form and parsed back when read.
 */
public class ObjectPreference<T> extends AbstractPreference<T> {

    /**
     * The single converter behind reads, writes and the parsed default in ofParsed, so all three
     * use the same text form.
     */
    private final Mapper<T> mapper;

    private ObjectPreference(String key, T defValue, Mapper<T> mapper) {
        super(key, defValue);
        this.mapper = mapper;
    }

    public static <T> ObjectPreference<T> of(String key, T defValue, Mapper<T> mapper) {
        return new ObjectPreference<>(key, defValue, mapper);
    }

    public static ObjectPreference<String> ofString(String key, String defValue) {
        return new ObjectPreference<>(key, defValue, StringMapper.getInstance());
    }

    public static <E extends Enum> ObjectPreference<E> ofEnum(String key, E defValue, Class<E> enumClass) {
        return new ObjectPreference<>(key, defValue, EnumMapper.of(enumClass));
    }

    /**
     * The default is given in stored text form and parsed by the mapper.
     */
    public static <T> ObjectPreference<T> ofParsed(String key, String defText, Mapper<T> mapper) {
        // The text is parsed once, here, so the preference holds the parsed default rather than
        // the text.
        return new ObjectPreference<>(key, mapper.parseValue(defText), mapper);
    }

    @Override
    protected T getPersistedValue(SharedPreferences sp) {
        // When the key is absent, getString returns the null fallback, and parseValue receives
        // that null.
        return mapper.parseValue(sp.getString(getKey(), null));
    }

    @Override
    protected void putPersistedValue(SharedPreferences.Editor editor, T value) {
        editor.putString(getKey(), mapper.formatValue(value));
    }
}
