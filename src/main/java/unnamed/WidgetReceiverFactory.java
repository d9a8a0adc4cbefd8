package unnamed;

import org.solovyev.android.calculator.WidgetReceiver;

/**
 * Fills the analytics and ads manager of the widget receiver.
 */
public final class WidgetReceiverFactory implements gfj<WidgetReceiver> {
  private final gfj<? super WidgetReceiver> supertypeInjector;

  private final gfo<Analytics> analyticsProvider;

  private final gfo<AdsManager> adsManagerProvider;

  public WidgetReceiverFactory(gfj<? super WidgetReceiver> supertypeInjector, gfo<Analytics> analyticsProvider, gfo<AdsManager> adsManagerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert adsManagerProvider != null;
    this.adsManagerProvider = adsManagerProvider;
  }

  @Override
  public void a(WidgetReceiver instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.analytics = analyticsProvider.a();
    instance.adsManager = adsManagerProvider.a();
  }

  public static gfj<WidgetReceiver> create(gfj<? super WidgetReceiver> supertypeInjector, gfo<Analytics> analyticsProvider, gfo<AdsManager> adsManagerProvider) {  
    return new WidgetReceiverFactory(supertypeInjector, analyticsProvider, adsManagerProvider);
  }
}
