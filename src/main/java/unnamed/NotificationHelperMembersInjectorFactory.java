/*
 * Dagger members injector that assigns a NotificationHelper's application and handler from their
 * providers; NotificationHelperFactory runs it on each new instance.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the application and main handler of a NotificationHelper.
 */
public final class NotificationHelperMembersInjectorFactory implements MembersInjector<NotificationHelper> {
  private final Provider<Application> applicationProvider;

  private final Provider<Handler> handlerProvider;

  public NotificationHelperMembersInjectorFactory(Provider<Application> applicationProvider, Provider<Handler> handlerProvider) {  
    // The asserts reject null providers only when assertions are enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public void injectMembers(NotificationHelper instance) {  
    // Rejected before either provider is called, so a null instance fails with no fields assigned.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked again on every injection, so whether helpers share one handler
    // depends on the provider.
    instance.application = applicationProvider.get();
    instance.handler = handlerProvider.get();
  }

  public static MembersInjector<NotificationHelper> create(Provider<Application> applicationProvider, Provider<Handler> handlerProvider) {  
    return new NotificationHelperMembersInjectorFactory(applicationProvider, handlerProvider);
  }
}
