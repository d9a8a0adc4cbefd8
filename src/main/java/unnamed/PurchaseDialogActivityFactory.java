package unnamed;

import org.solovyev.android.calculator.preferences.PurchaseDialogActivity;

/**
 * Fills the fields of the purchase dialog activity.
 */
public final class PurchaseDialogActivityFactory implements gfj<PurchaseDialogActivity> {
  private final gfj<? super PurchaseDialogActivity> supertypeInjector;

  private final gfo<Database> databaseProvider;

  private final gfo<Store> storeProvider;

  private final gfo<KeyboardTheme> keyboardThemeProvider;

  public PurchaseDialogActivityFactory(gfj<? super PurchaseDialogActivity> supertypeInjector, gfo<Database> databaseProvider, gfo<Store> storeProvider, gfo<KeyboardTheme> keyboardThemeProvider) {  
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
  public void a(PurchaseDialogActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.database = databaseProvider.a();
    instance.store = storeProvider.a();
    instance.keyboardTheme = keyboardThemeProvider.a();
  }

  public static gfj<PurchaseDialogActivity> create(gfj<? super PurchaseDialogActivity> supertypeInjector, gfo<Database> databaseProvider, gfo<Store> storeProvider, gfo<KeyboardTheme> keyboardThemeProvider) {  
    return new PurchaseDialogActivityFactory(supertypeInjector, databaseProvider, storeProvider, keyboardThemeProvider);
  }
}
