/*
 * Injects a ThemedDialogFragment in two stages. The BaseDialogFragment injector fills the
 * inherited fields first, then the theme applier is set from its provider.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a ThemedDialogFragment: the dialog members, then the theme applier.
 */
public final class ThemedDialogFragmentFactory implements MembersInjector<ThemedDialogFragment> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;

  private final Provider<ThemeApplier> themeApplierProvider;

  public ThemedDialogFragmentFactory(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<ThemeApplier> themeApplierProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert themeApplierProvider != null;
    this.themeApplierProvider = themeApplierProvider;
  }

  @Override
  public void injectMembers(ThemedDialogFragment instance) {  
    // Rejecting null here means neither injector ever receives it.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so inherited fields are set before this type's own. If that step
    // throws, themeApplier is left unset.
    supertypeInjector.injectMembers(instance);
    instance.themeApplier = themeApplierProvider.get();
  }

  public static MembersInjector<ThemedDialogFragment> create(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<ThemeApplier> themeApplierProvider) {  
    return new ThemedDialogFragmentFactory(supertypeInjector, themeApplierProvider);
  }
}
