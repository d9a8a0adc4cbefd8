package unnamed;

import dagger.internal.Factory;

/**
 * Exposes module.calculator() through get(). Each call asks the module again, and a null result
 * throws.
 */
public final class CalculatorFactory implements Factory {
	private final AppModule module;

	@Override
	public Object get() {
		return createCalculator();
	}

	public CalculatorFactory(AppModule module) {
		assert module != null;
		this.module = module;
	}

	public Calculator createCalculator() {
		Calculator result = module.calculator();
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}

	public static Factory<Calculator> create(AppModule module) {
		return new CalculatorFactory(module);
	}
}
