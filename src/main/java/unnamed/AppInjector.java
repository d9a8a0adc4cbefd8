/*
 * Declares thirty-five inject overloads, one for each type of app object that receives
 * dependencies, starting with the app's own Application class. A caller passes an instance to the
 * overload for its type, and whatever implements this interface decides what is set on it. Java
 * picks the overload from the static type at the call site. An object held in a variable of a
 * listed supertype therefore reaches that supertype's overload, not the one for its runtime class.
 */
package unnamed;

import com.talretra.system.information.common.Application;

import org.solovyev.android.calculator.BaseActivity;
import org.solovyev.android.calculator.CalculatorActivity;
import org.solovyev.android.calculator.DisplayFragment;
import org.solovyev.android.calculator.EditorFragment;
import org.solovyev.android.calculator.WidgetReceiver;
import org.solovyev.android.calculator.converter.ConverterFragment;
import org.solovyev.android.calculator.errors.FixableErrorsActivity;
import org.solovyev.android.calculator.floating.FloatingCalculatorService;
import org.solovyev.android.calculator.floating.FloatingCalculatorView;
import org.solovyev.android.calculator.functions.BaseFunctionFragment;
import org.solovyev.android.calculator.history.BaseHistoryFragment;
import org.solovyev.android.calculator.history.EditHistoryFragment;
import org.solovyev.android.calculator.history.HistoryActivity;
import org.solovyev.android.calculator.plot.PlotActivity;
import org.solovyev.android.calculator.plot.PlotDimensionsFragment;
import org.solovyev.android.calculator.plot.PlotEditFunctionFragment;
import org.solovyev.android.calculator.plot.PlotFunctionsFragment;
import org.solovyev.android.calculator.preferences.PreferencesActivity;
import org.solovyev.android.calculator.preferences.PurchaseDialogActivity;
import org.solovyev.android.calculator.variables.EditVariableFragment;
import org.solovyev.android.calculator.view.Tabs;
import org.solovyev.android.calculator.widget.CalculatorWidget;
import org.solovyev.android.calculator.wizard.WizardActivity;

/**
 * The overloads differ only in parameter type. Every type added here is an abstract method that
 * each implementation must then supply.
 */
public interface AppInjector {

	/**
	 * This Application is the app's own class imported above, not android.app.Application, so a
	 * plain platform Application cannot be passed here.
	 */
	void inject(Application app);

	void inject(BaseActivity baseActivity);
	void inject(CalculatorActivity calculatorActivity);
	void inject(DisplayFragment displayFragment);
	void inject(EditorFragment editorFragment);
	void inject(WidgetReceiver widgetReceiver);
	void inject(ConverterFragment converterFragment);
	void inject(FixableErrorsActivity fixableErrorsActivity);
	void inject(FloatingCalculatorService floatingCalculatorService);
	void inject(FloatingCalculatorView floatingCalculatorView);
	void inject(BaseFunctionFragment baseFunctionFragment);
	void inject(BaseHistoryFragment baseHistoryFragment);
	void inject(EditHistoryFragment editHistoryFragment);
	void inject(HistoryActivity historyActivity);
	/**
	 * The parameter is the nested MyFragment type declared inside PlotActivity, not PlotActivity
	 * itself.
	 */
	void inject(PlotActivity.MyFragment myFragment);
	void inject(PlotDimensionsFragment plotDimensionsFragment);
	void inject(PlotEditFunctionFragment plotEditFunctionFragment);
	void inject(PlotFunctionsFragment plotFunctionsFragment);
	void inject(PreferencesActivity preferencesActivity);
	void inject(PurchaseDialogActivity purchaseDialogActivity);
	void inject(EditVariableFragment editVariableFragment);
	void inject(Tabs tabs);
	void inject(CalculatorWidget calculatorWidget);
	void inject(WizardActivity wizardActivity);
	/**
	 * These remaining types have no import, so they resolve from this same package.
	 */
	void inject(BaseDialogFragment baseDialogFragment);
	void inject(BaseFragment baseFragment);
	void inject(BaseKeyboardUi baseKeyboardUi);
	void inject(ConstantsFragment constantsFragment);
	void inject(FunctionsFragment functionsFragment);
	void inject(KeyboardFragment keyboardFragment);
	void inject(PreferencesFragment preferencesFragment);
	void inject(ThemedDialogFragment themedDialogFragment);
	void inject(VariablesFragment variablesFragment);
	void inject(WizardFragment wizardFragment);
	void inject(WizardStepFragment wizardStepFragment);
}
