/*
 * The full calculator keyboard, bound to the views under the given root. onCreateView runs the
 * base setup and then prepares the eighteen buttons that this class handles. onClick turns a click
 * into an insert into the editor or into starting the operators screen. The brackets key inserts a
 * pair and places the cursor between the two brackets. Every other prepared key inserts its own
 * label text.
 */
package org.solovyev.android.calculator.keyboard;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.talretra.system.information.R;

import org.solovyev.android.calculator.operators.OperatorsActivity;
import org.solovyev.android.views.dragbutton.DirectionDragButton;

import unnamed.AppSettings;
import unnamed.BaseKeyboardUi;
import unnamed.CalculatorProvider;
import unnamed.DatabaseHelper;

/**
 * The full calculator keyboard. Digits, operators, the period and the percent enter their own
 * text; the brackets enter a pair with the cursor inside; operators opens the operators screen.
 * Functions, history, variables, like and memory have no screen in this app.
 */
public class KeyboardUi extends BaseKeyboardUi {
	public CalculatorProvider calculatorHolder;
	public DatabaseHelper databaseHelper;
	public AppSettings appSettings;
	public PartialKeyboardUi partialUi;

	DirectionDragButton button0;
	DirectionDragButton button1;
	DirectionDragButton button2;
	DirectionDragButton button3;
	DirectionDragButton button4;
	DirectionDragButton button5;
	DirectionDragButton button6;
	DirectionDragButton button7;
	DirectionDragButton button8;
	DirectionDragButton button9;
	DirectionDragButton variablesButton;
	DirectionDragButton operatorsButton;
	DirectionDragButton functionsButton;
	DirectionDragButton historyButton;
	DirectionDragButton multiplicationButton;
	DirectionDragButton plusButton;
	DirectionDragButton subtractionButton;
	DirectionDragButton divisionButton;
	DirectionDragButton periodButton;
	DirectionDragButton bracketsButton;
	DirectionDragButton likeButton;
	DirectionDragButton percentButton;
	DirectionDragButton memoryButton;

	public KeyboardUi(Application application) {
		super(application);
	}

	@Override
	public void onCreateView(Activity activity, View root) {
		super.onCreateView(activity, root);
		// The variables, functions, history, like and memory buttons are deliberately left out of
		// this array, so prepareButton is never called for them.
		final DirectionDragButton[] buttons = {button0, button1, button2, button3, button4, button5, button6,
				button7, button8, button9, multiplicationButton, plusButton, subtractionButton, divisionButton,
				periodButton, bracketsButton, percentButton, operatorsButton};
		for (DirectionDragButton button : buttons) {
			prepareButton(button);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.cpp_button_round_brackets:
				// The 1 is the cursor offset into the inserted text. For example, the editor text
				// "2*" becomes "2*()" with the cursor between the brackets.
				insert("()", 1);
				break;
			case R.id.cpp_button_operators:
				// OperatorsActivity.getActivityClass(activity) chooses the class that the Intent
				// starts.
				activity.startActivity(new Intent(activity, OperatorsActivity.getActivityClass(activity)));
				break;
			default:
				// The cast requires every other clicked view to be a DirectionDragButton; pressing
				// "7" inserts the text "7".
				insert(((DirectionDragButton) v).getText().toString());
				break;
		}
	}
}
