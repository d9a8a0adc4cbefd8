package unnamed;

/**
 * Supplies a new ThemeApplier.
 */
public final class ThemeApplierFactory implements gfl<ThemeApplier> {

  public ThemeApplierFactory() {  
  }

  public ThemeApplier get() {  
    ThemeApplier instance = new ThemeApplier();
    return instance;
  }

  public static gfl<ThemeApplier> create() {  
    return new ThemeApplierFactory();
  }
}
