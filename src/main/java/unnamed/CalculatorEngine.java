package unnamed;

import jscl.AngleUnit;
import jscl.JsclMathEngine;
import jscl.text.ParseException;

/**
 * Evaluates calculator input with jscl. The jscl engine is one mutable object for the whole
 * process, so every evaluation sets its options and evaluates while holding it.
 */
public class CalculatorEngine {

	private final JsclMathEngine mathEngine;
	private final AngleUnit angleUnits;
	private final int precision;

	public CalculatorEngine(JsclMathEngine mathEngine, AngleUnit angleUnits, int precision) {
		this.mathEngine = mathEngine;
		this.angleUnits = angleUnits;
		this.precision = precision;
	}

	/**
	 * Returns the result as jscl writes it. Input jscl cannot parse throws ParseException, with the
	 * message code and the position of the fault.
	 */
	public String evaluate(String expression) throws ParseException {
		synchronized (mathEngine) {
			mathEngine.setAngleUnits(angleUnits);
			mathEngine.setPrecision(precision);
			mathEngine.setRoundResult(true);
			return mathEngine.evaluate(normalize(expression));
		}
	}

	// The keyboard's signs for times, minus and divide are not jscl operators.
	static String normalize(String expression) {
		return expression.replace('×', '*').replace('∙', '*').replace('−', '-').replace('÷', '/');
	}
}
