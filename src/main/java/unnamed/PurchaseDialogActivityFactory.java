/*
 * Dagger members injector for PurchaseDialogActivity. After a null check, the supertype injector
 * runs on the activity, then database, store and keyboardTheme are read from their providers and
 * assigned. The wildcard type of the supertype injector lets an injector written for any supertype
 * of the activity be used.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.solovyev.android.calculator.preferences.PurchaseDialogActivity;

/**
 * Fills the fields of the purchase dialog activity.
 */
public final class PurchaseDialogActivityFactory implements MembersInjector<PurchaseDialogActivity> {
  private final MembersInjector<? super PurchaseDialogActivity> supertypeInjector;

  private final Provider<Database> databaseProvider;

  private final Provider<Store> storeProvider;

  private final Provider<KeyboardTheme> keyboardThemeProvider;

  public PurchaseDialogActivityFactory(MembersInjector<? super PurchaseDialogActivity> supertypeInjector, Provider<Database> databaseProvider, Provider<Store> storeProvider, Provider<KeyboardTheme> keyboardThemeProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert keyboardThemeProvider != null;
    this.keyboardThemeProvider = keyboardThemeProvider;
  }

  @Override
  public void injectMembers(PurchaseDialogActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members go first; if that injector throws, none of the three fields below is set.
    supertypeInjector.injectMembers(instance);
    instance.database = databaseProvider.get();
    instance.store = storeProvider.get();
    // The provider is asked on each injection, so a recreated activity gets whatever keyboard
    // theme the binding yields at that moment.
    instance.keyboardTheme = keyboardThemeProvider.get();
  }

  public static MembersInjector<PurchaseDialogActivity> create(MembersInjector<? super PurchaseDialogActivity> supertypeInjector, Provider<Database> databaseProvider, Provider<Store> storeProvider, Provider<KeyboardTheme> keyboardThemeProvider) {  
    return new PurchaseDialogActivityFactory(supertypeInjector, databaseProvider, storeProvider, keyboardThemeProvider);
  }
}
