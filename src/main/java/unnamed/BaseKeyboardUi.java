/*
 * Shared base of the calculator keyboards. onCreateView binds the button fields with ButterKnife
 * and looks up the activity's editor and display, and onDestroyView releases that binding, so the
 * two must be called in that order. prepareButton routes a button's clicks and taps to this
 * object. A tap in a drag direction then inserts that direction's label at the editor's cursor
 * through insert.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talretra.system.information.R;

import org.solovyev.android.views.dragbutton.DirectionDragButton;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * What the full and the partial calculator keyboard share: the binding of their buttons, the
 * screen's editor and result display, and the drag that enters a button's label.
 */
public class BaseKeyboardUi implements View.OnClickListener, TapListener {
	/**
	 * Public so the injector can assign them; null until BaseKeyboardUiFactory.injectMembers has
	 * run.
	 */
	public SharedPreferences preferences;
	public Analytics analytics;
	public Initializer initializer;
	public StartupTasks startupTasks;
	public AppServices launcher;
	public ProductCatalog productCatalog;

	final Application application;

	protected Activity activity;
	protected EditText editor;
	protected TextView display;
	private Unbinder unbinder;

	public BaseKeyboardUi(Application application) {
		this.application = application;
	}

	/**
	 * Binds the buttons under root; the editor and the display are the activity's.
	 */
	public void onCreateView(Activity activity, View root) {
		this.activity = activity;
		unbinder = ButterKnife.bind(this, root);
		editor = activity.findViewById(R.id.calculator_editor);
		// The editor takes text only from these buttons, so focusing it must not raise the system
		// soft keyboard.
		editor.setShowSoftInputOnFocus(false);
		display = activity.findViewById(R.id.calculator_display);
	}

	public void onDestroyView() {
		// Throws NullPointerException if onCreateView never ran, since the unbinder is set there.
		unbinder.unbind();
	}

	protected void prepareButton(DirectionDragButton button) {
		// optional buttons are null when the layout has none
		if (button == null) {
			return;
		}
		button.setOnClickListener(this);
		button.setTapListener(this);
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public boolean onTap(View v, TouchEvent e) {
		final DirectionDragButton button = (DirectionDragButton) v;
		final Direction direction = button.getDirection(e);
		if (direction == null) {
			// No direction for this touch, so returning false reports the tap as not handled.
			return false;
		}
		final String text = button.getLabel(direction).getText();
		if (text.isEmpty()) {
			return false;
		}
		insert(text);
		return true;
	}

	/**
	 * Replaces the selection (or inserts at the cursor) and leaves the cursor after the text, moved
	 * back by cursorOffset.
	 */
	protected void insert(String text, int cursorOffset) {
		final Editable editable = editor.getText();
		// A backward selection has its start after its end, so min and max put them in order;
		// start 5 and end 2 replace characters 2 to 5.
		final int start = Math.min(editor.getSelectionStart(), editor.getSelectionEnd());
		final int end = Math.max(editor.getSelectionStart(), editor.getSelectionEnd());
		editable.replace(start, end, text);
		// Inserting "sin()" at 2 with cursorOffset 1 puts the cursor at 2 + 5 - 1 = 6, between the
		// parentheses.
		editor.setSelection(start + text.length() - cursorOffset);
	}

	protected void insert(String text) {
		insert(text, 0);
	}
}
