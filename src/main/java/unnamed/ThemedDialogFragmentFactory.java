package unnamed;

import javax.inject.Provider;

/**
 * Fills a ThemedDialogFragment: the dialog members, then the theme applier.
 */
public final class ThemedDialogFragmentFactory implements gfj<ThemedDialogFragment> {
  private final gfj<BaseDialogFragment> supertypeInjector;

  private final Provider<ThemeApplier> themeApplierProvider;

  public ThemedDialogFragmentFactory(gfj<BaseDialogFragment> supertypeInjector, Provider<ThemeApplier> themeApplierProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert themeApplierProvider != null;
    this.themeApplierProvider = themeApplierProvider;
  }

  @Override
  public void a(ThemedDialogFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.themeApplier = themeApplierProvider.get();
  }

  public static gfj<ThemedDialogFragment> create(gfj<BaseDialogFragment> supertypeInjector, Provider<ThemeApplier> themeApplierProvider) {  
    return new ThemedDialogFragmentFactory(supertypeInjector, themeApplierProvider);
  }
}
