/*
 * Drives CalculatorActivity only through button clicks and raw touch events, then reads back two
 * text views: the editor with the typed expression and the display with the result or error. JUnit
 * makes a new test instance per method, so each test gets its own freshly set-up activity.
 */
package org.solovyev.android.calculator;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talretra.system.information.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.solovyev.android.calculator.operators.OperatorsActivity;

import java.util.Locale;

import jscl.text.ParseException;
import unnamed.AppUtils;
import unnamed.OperatorType;

@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {

	private final CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();

	private void press(int... ids) {
		for (int id : ids) {
			activity.findViewById(id).performClick();
		}
	}

	private String editor() {
		return ((TextView) activity.findViewById(R.id.calculator_editor)).getText().toString();
	}

	private String display() {
		return ((TextView) activity.findViewById(R.id.calculator_display)).getText().toString();
	}

	@Test
	public void evaluatesWhatIsTyped() {
		// Checks operator precedence: 2+3×4 is 2+12 = 14, not 20.
		press(R.id.cpp_button_2, R.id.cpp_button_plus, R.id.cpp_button_3, R.id.cpp_button_multiplication, R.id.cpp_button_4,
				R.id.cpp_button_equals);
		assertEquals("14", display());

		// One press of the bracket button gives both ( and ), as the editor shows, so the right
		// button has to step past ) before ÷4 is typed. The result is (1+2)/4 = 3/4 = 0.75.
		press(R.id.cpp_button_clear, R.id.cpp_button_round_brackets, R.id.cpp_button_1, R.id.cpp_button_plus, R.id.cpp_button_2,
				R.id.cpp_button_right, R.id.cpp_button_division, R.id.cpp_button_4, R.id.cpp_button_equals);
		assertEquals("(1+2)÷4", editor());
		assertEquals("0.75", display());
	}

	@Test
	public void showsTheEnginesMessageForAnIncompleteExpression() throws Exception {
		press(R.id.cpp_button_2, R.id.cpp_button_plus, R.id.cpp_button_equals);
		String message = null;
		try {
			// The expected text is whatever the engine itself throws for "2+", localized to the
			// default locale, so the test does not depend on the message wording.
			AppUtils.getApp(activity).dataLoader.createEngine().evaluate("2+");
		} catch (ParseException e) {
			message = e.getLocalizedMessage(Locale.getDefault());
		}
		assertEquals(message, display());
	}

	@Test
	public void dragEntersTheLabelEraseAndClearEdit() {
		press(R.id.cpp_button_2);
		View times = activity.findViewById(R.id.cpp_button_multiplication);
		long now = SystemClock.uptimeMillis();
		// Pressing at y=150 and releasing at y=50 100 ms later is an upward drag of 100 pixels on
		// the × button. The editor then gets ^ instead of ×, so 1 and 0 make 2^10 = 1024.
		times.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 150, 0));
		times.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 20, 50, 0));
		press(R.id.cpp_button_1, R.id.cpp_button_0);
		assertEquals("2^10", editor());
		press(R.id.cpp_button_equals);
		assertEquals("1024", display());

		// Erase drops the 0 typed last, leaving 2^1; clear then empties both the editor and the
		// display.
		press(R.id.cpp_button_erase);
		assertEquals("2^1", editor());
		press(R.id.cpp_button_clear);
		assertEquals("", editor());
		assertEquals("", display());
	}

	@Test
	public void operatorsButtonOpensOneTabPerOperatorType() {
		press(R.id.cpp_button_operators);
		Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(OperatorsActivity.class.getName(), intent.getComponent().getClassName());

		OperatorsActivity operators = Robolectric.buildActivity(OperatorsActivity.class, intent).setup().get();
		ViewPager pager = operators.findViewById(R.id.tabs_pager);
		// There is one page per OperatorType value, so adding a value to that enum changes the
		// expected count. The first page carries the derivatives title.
		assertEquals(OperatorType.values().length, pager.getAdapter().getCount());
		assertEquals(operators.getString(OperatorType.derivatives.title), pager.getAdapter().getPageTitle(0));
	}
}
