package unnamed;

import javax.inject.Provider;
import org.solovyev.android.calculator.history.EditHistoryFragment;

/**
 * Fills an EditHistoryFragment: the dialog members, then the ads manager.
 */
public final class EditHistoryFactory implements gfj<EditHistoryFragment> {
  private final gfj<BaseDialogFragment> supertypeInjector;

  private final Provider<AdsManager> adsManagerProvider;

  public EditHistoryFactory(gfj<BaseDialogFragment> supertypeInjector, Provider<AdsManager> adsManagerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert adsManagerProvider != null;
    this.adsManagerProvider = adsManagerProvider;
  }

  @Override
  public void a(EditHistoryFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.adsManager = adsManagerProvider.get();
  }

  public static gfj<EditHistoryFragment> create(gfj<BaseDialogFragment> supertypeInjector, Provider<AdsManager> adsManagerProvider) {  
    return new EditHistoryFactory(supertypeInjector, adsManagerProvider);
  }
}
