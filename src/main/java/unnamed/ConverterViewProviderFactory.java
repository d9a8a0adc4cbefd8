package unnamed;

/**
 * Supplies ConverterView: constructs it with the clock, then fills its fields through the given injector.
 */
public final class ConverterViewProviderFactory implements gfl<ConverterView> {
  private final gfj<ConverterView> membersInjector;

  private final gfo<Clock> clockProvider;

  @Override
  public ConverterView a() {  
    return get();
  }

  public ConverterViewProviderFactory(gfj<ConverterView> membersInjector, gfo<Clock> clockProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
  }

  public ConverterView get() {  
    ConverterView instance = new ConverterView(clockProvider.a());
    membersInjector.a(instance);
    return instance;
  }

  public static gfl<ConverterView> create(gfj<ConverterView> membersInjector, gfo<Clock> clockProvider) {  
    return new ConverterViewProviderFactory(membersInjector, clockProvider);
  }
}
