package org.solovyev.android.calculator;

import android.content.SharedPreferences;
import android.graphics.Typeface;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.Calculator;
import unnamed.Initializer;
import unnamed.StartupTasks;

/**
 * Base of the calculator screens.
 */
public class BaseActivity extends AppCompatActivity {
	public SharedPreferences preferences;
	public Calculator calculator;
	public Initializer initializer;
	public StartupTasks startupTasks;
	public Typeface typeface;
}
