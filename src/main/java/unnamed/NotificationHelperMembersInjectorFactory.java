package unnamed;

import android.app.Application;
import android.os.Handler;

/**
 * Fills the application and main handler of a NotificationHelper.
 */
public final class NotificationHelperMembersInjectorFactory implements gfj<NotificationHelper> {
  private final gfo<Application> applicationProvider;

  private final gfo<Handler> handlerProvider;

  public NotificationHelperMembersInjectorFactory(gfo<Application> applicationProvider, gfo<Handler> handlerProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public void a(NotificationHelper instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.a();
    instance.handler = handlerProvider.a();
  }

  public static gfj<NotificationHelper> create(gfo<Application> applicationProvider, gfo<Handler> handlerProvider) {  
    return new NotificationHelperMembersInjectorFactory(applicationProvider, handlerProvider);
  }
}
