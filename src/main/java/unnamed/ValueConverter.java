package unnamed;

public interface ValueConverter<T> extends ValueFormatter<T>, ValueParser<T> {

}
