/*
 * The keys beside the display: cursor left and right, clear, erase and equals, all working on the
 * base class's editor and display views. onClick reads the selection first, because the cursor and
 * erase keys act on it. Equals evaluates the editor text with a new engine from the app's data
 * loader and shows either the result or the error message.
 */
package org.solovyev.android.calculator.keyboard;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.talretra.system.information.R;

import org.solovyev.android.views.dragbutton.DirectionDragButton;

import java.util.Locale;

import jscl.text.ParseException;
import unnamed.AppUtils;
import unnamed.BaseKeyboardUi;
import unnamed.CalculatorEngine;

/**
 * The keys shown beside the display (left, right, clear, erase, equals).
 */
public class PartialKeyboardUi extends BaseKeyboardUi {
	DirectionDragButton rightButton;
	DirectionDragButton leftButton;
	DirectionDragButton clearButton;
	DirectionDragButton eraseButton;
	DirectionDragButton equalsButton;

	public PartialKeyboardUi(Application application) {
		super(application);
	}

	@Override
	public void onCreateView(Activity activity, View root) {
		super.onCreateView(activity, root);
		prepareButton(rightButton);
		prepareButton(leftButton);
		prepareButton(clearButton);
		prepareButton(eraseButton);
		prepareButton(equalsButton);
	}

	@Override
	public void onClick(View v) {
		// The selection start may come after its end when the selection was made backwards, so the
		// code below always uses min and max.
		final int start = editor.getSelectionStart();
		final int end = editor.getSelectionEnd();
		switch (v.getId()) {
			case R.id.cpp_button_left:
				// With a plain cursor this moves one step left, for example from 3 to 2, and stays
				// at 0 at the start. With a selection from 2 to 5 it collapses the selection to 2.
				editor.setSelection(Math.max(0, Math.min(start, end) - (start == end ? 1 : 0)));
				break;
			case R.id.cpp_button_right:
				// This mirrors the left key. With a plain cursor at 3 in a text of length 5 it
				// moves to 4, and at 5 it stays at 5. A selection from 2 to 4 collapses to 4.
				editor.setSelection(Math.min(editor.length(), Math.max(start, end) + (start == end ? 1 : 0)));
				break;
			case R.id.cpp_button_clear:
				// Both views are cleared, so the display no longer shows the result of an
				// expression that is gone.
				editor.setText("");
				display.setText("");
				break;
			case R.id.cpp_button_erase:
				// A selection is deleted whole. Otherwise the single character before the cursor
				// is removed, so "12|3" becomes "1|3", and at position 0 nothing is deleted.
				if (start != end) {
					editor.getText().delete(Math.min(start, end), Math.max(start, end));
				} else if (start > 0) {
					editor.getText().delete(start - 1, start);
				}
				break;
			case R.id.cpp_button_equals:
				evaluate();
				break;
		}
	}

	/**
	 * Shows the editor's value as the app's engine computes it, or the engine's message on an error.
	 */
	private void evaluate() {
		final String expression = editor.getText().toString();
		// Empty input clears the display and never reaches the engine.
		if (expression.isEmpty()) {
			display.setText("");
			return;
		}
		try {
			// A new engine is created on every press of equals.
			final CalculatorEngine engine = AppUtils.getApp(activity).dataLoader.createEngine();
			display.setText(engine.evaluate(expression));
		} catch (ParseException e) {
			// Parse errors are shown in the default locale's wording; arithmetic errors are shown
			// with the exception's own localized message.
			display.setText(e.getLocalizedMessage(Locale.getDefault()));
		} catch (ArithmeticException e) {
			display.setText(e.getLocalizedMessage());
		}
	}
}
