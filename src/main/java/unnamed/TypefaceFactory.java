/*
 * Passes the module's typeface to the injector; get() and createTypeface() return the same checked
 * value.
 */
package unnamed;

import android.graphics.Typeface;
import dagger.internal.Factory;

/**
 * Exposes module.typeface() through get(). Each call asks the module again, and a null result throws.
 */
public final class TypefaceFactory implements Factory {
	private final AppModule module;

	@Override
	public Object get() {
		return createTypeface();
	}

	public TypefaceFactory(AppModule module) {
		// A null module is caught here only with assertions enabled. Otherwise it fails on the
		// first get().
		assert module != null;
		this.module = module;
	}

	public Typeface createTypeface() {
		Typeface result = module.typeface();
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}

	public static Factory<Typeface> create(AppModule module) {
		return new TypefaceFactory(module);
	}
}
