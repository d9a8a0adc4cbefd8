/*
 * A widget provider that holds its injected initializer, database helper and calculator fields.
 */
package org.solovyev.android.calculator.widget;

import android.appwidget.AppWidgetProvider;

import unnamed.CalculatorProvider;
import unnamed.DatabaseHelper;
import unnamed.Initializer;

/**
 * Home screen widget of the calculator.
 */
public class CalculatorWidget extends AppWidgetProvider {
	public Initializer initializer;
	public DatabaseHelper databaseHelper;
	public CalculatorProvider calculatorHolder;
}
