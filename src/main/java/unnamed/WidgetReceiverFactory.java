/*
 * Fills a WidgetReceiver in two steps. An injector for one of its supertypes sets the inherited
 * fields, then analytics and the ads manager come from their providers.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.solovyev.android.calculator.WidgetReceiver;

/**
 * Fills the analytics and ads manager of the widget receiver.
 */
public final class WidgetReceiverFactory implements MembersInjector<WidgetReceiver> {
  /**
   * The wildcard lets an injector for any supertype of WidgetReceiver be used here, since such an
   * injector accepts a WidgetReceiver.
   */
  private final MembersInjector<? super WidgetReceiver> supertypeInjector;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AdsManager> adsManagerProvider;

  public WidgetReceiverFactory(MembersInjector<? super WidgetReceiver> supertypeInjector, Provider<Analytics> analyticsProvider, Provider<AdsManager> adsManagerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert adsManagerProvider != null;
    this.adsManagerProvider = adsManagerProvider;
  }

  @Override
  public void injectMembers(WidgetReceiver instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so inherited fields are set before this class's own. If that step
    // throws, analytics and adsManager keep their old values.
    supertypeInjector.injectMembers(instance);
    instance.analytics = analyticsProvider.get();
    instance.adsManager = adsManagerProvider.get();
  }

  public static MembersInjector<WidgetReceiver> create(MembersInjector<? super WidgetReceiver> supertypeInjector, Provider<Analytics> analyticsProvider, Provider<AdsManager> adsManagerProvider) {  
    return new WidgetReceiverFactory(supertypeInjector, analyticsProvider, adsManagerProvider);
  }
}
