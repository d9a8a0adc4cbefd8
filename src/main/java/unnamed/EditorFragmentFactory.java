package unnamed;

import org.solovyev.android.calculator.EditorFragment;

/**
 * Fills an EditorFragment: the BaseFragment members, then its own.
 */
public final class EditorFragmentFactory implements gfj<EditorFragment> {
  private final gfj<BaseFragment> supertypeInjector;

  private final gfo<Initializer> initializerProvider;

  public EditorFragmentFactory(gfj<BaseFragment> supertypeInjector, gfo<Initializer> initializerProvider) {  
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
    instance.initializer = initializerProvider.a();
  }

  public static gfj<EditorFragment> create(gfj<BaseFragment> supertypeInjector, gfo<Initializer> initializerProvider) {  
    return new EditorFragmentFactory(supertypeInjector, initializerProvider);
  }
}
