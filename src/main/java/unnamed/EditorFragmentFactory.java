/*
 * Injects an EditorFragment in two steps: the supertype injector fills the members declared on
 * BaseFragment, then the initializer provider supplies the fragment's own initializer field. Each
 * injectMembers call asks the provider again instead of keeping an earlier value.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.solovyev.android.calculator.EditorFragment;

/**
 * Fills an EditorFragment: the BaseFragment members, then its own.
 */
public final class EditorFragmentFactory implements MembersInjector<EditorFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<Initializer> initializerProvider;

  public EditorFragmentFactory(MembersInjector<BaseFragment> supertypeInjector, Provider<Initializer> initializerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert initializerProvider != null;
    this.initializerProvider = initializerProvider;
  }

  @Override
  public void injectMembers(EditorFragment instance) {  
    // A null instance fails at once, before either injector or provider is touched.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled first, so they are already set when the subclass field is
    // assigned.
    supertypeInjector.injectMembers(instance);
    instance.initializer = initializerProvider.get();
  }

  public static MembersInjector<EditorFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<Initializer> initializerProvider) {  
    return new EditorFragmentFactory(supertypeInjector, initializerProvider);
  }
}
