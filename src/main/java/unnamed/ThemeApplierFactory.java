/*
 * Returns a new ThemeApplier on every get(); there are no dependencies to supply.
 */
package unnamed;

import dagger.internal.Factory;

/**
 * Supplies a new ThemeApplier.
 */
public final class ThemeApplierFactory implements Factory<ThemeApplier> {

  public ThemeApplierFactory() {  
  }

  public ThemeApplier get() {  
    ThemeApplier instance = new ThemeApplier();
    return instance;
  }

  public static Factory<ThemeApplier> create() {  
    return new ThemeApplierFactory();
  }
}
