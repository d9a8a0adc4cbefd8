package unnamed;

import javax.inject.Provider;
import org.solovyev.android.calculator.EditorFragment;

/**
 * Fills an EditorFragment: the BaseFragment members, then its own.
 */
public final class EditorFragmentFactory implements gfj<EditorFragment> {
  private final gfj<BaseFragment> supertypeInjector;

  private final Provider<Initializer> initializerProvider;

  public EditorFragmentFactory(gfj<BaseFragment> supertypeInjector, Provider<Initializer> initializerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert initializerProvider != null;
    this.initializerProvider = initializerProvider;
  }

  @Override
  public void a(EditorFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.initializer = initializerProvider.get();
  }

  public static gfj<EditorFragment> create(gfj<BaseFragment> supertypeInjector, Provider<Initializer> initializerProvider) {  
    return new EditorFragmentFactory(supertypeInjector, initializerProvider);
  }
}
