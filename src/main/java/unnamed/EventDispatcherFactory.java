/*
 * Injects a Dispatcher by asking the notifier provider for a value and storing it in the notifier
 * field. There is no supertype injector, so that field is the only one set.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Gives a Dispatcher the notifier it passes events on to.
 */
public final class EventDispatcherFactory implements MembersInjector<Dispatcher> {
  private final Provider<Notifier> notifierProvider;

  public EventDispatcherFactory(Provider<Notifier> notifierProvider) {  
    assert notifierProvider != null;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public void injectMembers(Dispatcher instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so injecting two dispatchers makes two get() calls.
    instance.notifier = notifierProvider.get();
  }

  public static MembersInjector<Dispatcher> create(Provider<Notifier> notifierProvider) {  
    return new EventDispatcherFactory(notifierProvider);
  }
}
