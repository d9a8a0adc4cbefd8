/*
 * Splits the math engine's registered operators into two tab groups, each with a title string
 * resource. Derivative, integral, indefinite integral, sum and product operators go to
 * derivatives, and every other operator goes to other, so each operator lands in exactly one
 * group.
 */
package unnamed;

import androidx.annotation.StringRes;

import com.talretra.system.information.R;

import java.util.ArrayList;
import java.util.List;

import jscl.JsclMathEngine;
import jscl.math.operator.Derivative;
import jscl.math.operator.IndefiniteIntegral;
import jscl.math.operator.Integral;
import jscl.math.operator.Operator;
import jscl.math.operator.Product;
import jscl.math.operator.Sum;

/**
 * Groups of the engine's operators, one tab each on the operators screen.
 */
public enum OperatorType {
	derivatives(R.string.cpp_operators_derivatives),
	other(R.string.cpp_operators_other);

	@StringRes
	public final int title;

	OperatorType(@StringRes int title) {
		this.title = title;
	}

	boolean isInCategory(Operator operator) {
		final boolean calculus = operator instanceof Derivative || operator instanceof Integral
				|| operator instanceof IndefiniteIntegral || operator instanceof Sum || operator instanceof Product;
		// The calculus flag is compared with whether this is derivatives. For example, a Sum gives
		// true == true (kept) for derivatives, and true == false (dropped) for other.
		return calculus == (this == derivatives);
	}

	/**
	 * The names of the engine's operators in this group.
	 */
	public List<String> getOperators() {
		final List<String> names = new ArrayList<>();
		for (Operator operator : JsclMathEngine.getInstance().getOperatorsRegistry().getEntities()) {
			if (isInCategory(operator)) {
				names.add(operator.getName());
			}
		}
		return names;
	}
}
