/*
 * Sets the three injected fields of an existing StartupTasks and asks each provider once per call.
 * StartupTasksProviderFactory runs it right after construction, so these fields are still unset
 * while the StartupTasks constructor runs.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the initializer, calculator holder and logger of StartupTasks.
 */
public final class StartupTasksFactory implements MembersInjector<StartupTasks> {
  private final Provider<Initializer> initializerProvider;

  private final Provider<CalculatorProvider> calculatorHolderProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The asserts reject null providers only when the JVM runs with assertions enabled. Without
   * them, a null provider fails later, inside injectMembers.
   */
  public StartupTasksFactory(Provider<Initializer> initializerProvider, Provider<CalculatorProvider> calculatorHolderProvider, Provider<Logger> loggerProvider) {  
    assert initializerProvider != null;
    this.initializerProvider = initializerProvider;
    assert calculatorHolderProvider != null;
    this.calculatorHolderProvider = calculatorHolderProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public void injectMembers(StartupTasks instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order. If a provider throws, the fields after it keep their
    // previous values.
    instance.initializer = initializerProvider.get();
    instance.calculatorHolder = calculatorHolderProvider.get();
    instance.logger = loggerProvider.get();
  }

  public static MembersInjector<StartupTasks> create(Provider<Initializer> initializerProvider, Provider<CalculatorProvider> calculatorHolderProvider, Provider<Logger> loggerProvider) {  
    return new StartupTasksFactory(initializerProvider, calculatorHolderProvider, loggerProvider);
  }
}
