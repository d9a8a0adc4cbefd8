/*
 * Member injector for EditHistoryFragment. It runs the BaseDialogFragment injector first and then
 * sets adsManager from its provider, fetching a new value on each call.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.solovyev.android.calculator.history.EditHistoryFragment;

/**
 * Fills an EditHistoryFragment: the dialog members, then the ads manager.
 */
public final class EditHistoryFactory implements MembersInjector<EditHistoryFragment> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;

  private final Provider<AdsManager> adsManagerProvider;

  /**
   * The asserts only run with -ea; otherwise a null provider fails inside injectMembers.
   */
  public EditHistoryFactory(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<AdsManager> adsManagerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert adsManagerProvider != null;
    this.adsManagerProvider = adsManagerProvider;
  }

  @Override
  public void injectMembers(EditHistoryFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited dialog fields are filled before the fragment's own field, so the supertype always
    // comes first.
    supertypeInjector.injectMembers(instance);
    instance.adsManager = adsManagerProvider.get();
  }

  public static MembersInjector<EditHistoryFragment> create(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<AdsManager> adsManagerProvider) {  
    return new EditHistoryFactory(supertypeInjector, adsManagerProvider);
  }
}
