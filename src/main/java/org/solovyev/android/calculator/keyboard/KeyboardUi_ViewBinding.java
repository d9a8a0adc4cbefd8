/*
 * Wires a KeyboardUi's button fields to views found by id under a root view, and later clears
 * those fields. The constructor looks up each id in source, checks the view is a
 * DirectionDragButton, and stores it in the matching field of target. unbind then nulls every
 * field the constructor set and drops this binding's own reference to target. The two calls share
 * the target field, so unbind must come after construction and can succeed only once.
 */
package org.solovyev.android.calculator.keyboard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talretra.system.information.R;

import org.solovyev.android.views.dragbutton.DirectionDragButton;

public class KeyboardUi_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value here marks the bindings as already
   * released, and unbind relies on that to reject a second call.
   */
  private KeyboardUi target;

  /**
   * Required lookups throw if source has no view with the id, or if that view is not a
   * DirectionDragButton. Any layout bound to KeyboardUi must therefore contain all of those ids.
   * The string argument names the field in that error message.
   */
  public KeyboardUi_ViewBinding(KeyboardUi target, View source) {
    this.target = target;

    target.button0 = Utils.findRequiredViewAsType(source, R.id.cpp_button_0, "field 'button0'", DirectionDragButton.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id.cpp_button_1, "field 'button1'", DirectionDragButton.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.cpp_button_2, "field 'button2'", DirectionDragButton.class);
    target.button3 = Utils.findRequiredViewAsType(source, R.id.cpp_button_3, "field 'button3'", DirectionDragButton.class);
    target.button4 = Utils.findRequiredViewAsType(source, R.id.cpp_button_4, "field 'button4'", DirectionDragButton.class);
    target.button5 = Utils.findRequiredViewAsType(source, R.id.cpp_button_5, "field 'button5'", DirectionDragButton.class);
    target.button6 = Utils.findRequiredViewAsType(source, R.id.cpp_button_6, "field 'button6'", DirectionDragButton.class);
    target.button7 = Utils.findRequiredViewAsType(source, R.id.cpp_button_7, "field 'button7'", DirectionDragButton.class);
    target.button8 = Utils.findRequiredViewAsType(source, R.id.cpp_button_8, "field 'button8'", DirectionDragButton.class);
    target.button9 = Utils.findRequiredViewAsType(source, R.id.cpp_button_9, "field 'button9'", DirectionDragButton.class);
    target.variablesButton = Utils.findRequiredViewAsType(source, R.id.cpp_button_vars, "field 'variablesButton'", DirectionDragButton.class);
    // Optional lookup: if the layout has no cpp_button_operators view, the field is left null, so
    // code reading operatorsButton must handle null. The same holds for likeButton, percentButton
    // and memoryButton below.
    target.operatorsButton = Utils.findOptionalViewAsType(source, R.id.cpp_button_operators, "field 'operatorsButton'", DirectionDragButton.class);
    target.functionsButton = Utils.findRequiredViewAsType(source, R.id.cpp_button_functions, "field 'functionsButton'", DirectionDragButton.class);
    target.historyButton = Utils.findRequiredViewAsType(source, R.id.cpp_button_history, "field 'historyButton'", DirectionDragButton.class);
    target.multiplicationButton = Utils.findRequiredViewAsType(source, R.id.cpp_button_multiplication, "field 'multiplicationButton'", DirectionDragButton.class);
    target.plusButton = Utils.findRequiredViewAsType(source, R.id.cpp_button_plus, "field 'plusButton'", DirectionDragButton.class);
    target.subtractionButton = Utils.findRequiredViewAsType(source, R.id.cpp_button_subtraction, "field 'subtractionButton'", DirectionDragButton.class);
    target.divisionButton = Utils.findRequiredViewAsType(source, R.id.cpp_button_division, "field 'divisionButton'", DirectionDragButton.class);
    target.periodButton = Utils.findRequiredViewAsType(source, R.id.cpp_button_period, "field 'periodButton'", DirectionDragButton.class);
    target.bracketsButton = Utils.findRequiredViewAsType(source, R.id.cpp_button_round_brackets, "field 'bracketsButton'", DirectionDragButton.class);
    target.likeButton = Utils.findOptionalViewAsType(source, R.id.cpp_button_like, "field 'likeButton'", DirectionDragButton.class);
    target.percentButton = Utils.findOptionalViewAsType(source, R.id.cpp_button_percent, "field 'percentButton'", DirectionDragButton.class);
    target.memoryButton = Utils.findOptionalViewAsType(source, R.id.cpp_button_memory, "field 'memoryButton'", DirectionDragButton.class);
  }

  @Override
  public void unbind() {
    KeyboardUi target = this.target;
    // Guards against a double unbind. The first call sets this.target to null, so a second call
    // finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call, even if clearing
    // the fields were interrupted.
    this.target = null;

    // Nulling each view field lets the views be released while target lives on. Afterwards every
    // button field on target, required ones included, stays null until a new binding is made.
    target.button0 = null;
    target.button1 = null;
    target.button2 = null;
    target.button3 = null;
    target.button4 = null;
    target.button5 = null;
    target.button6 = null;
    target.button7 = null;
    target.button8 = null;
    target.button9 = null;
    target.variablesButton = null;
    target.operatorsButton = null;
    target.functionsButton = null;
    target.historyButton = null;
    target.multiplicationButton = null;
    target.plusButton = null;
    target.subtractionButton = null;
    target.divisionButton = null;
    target.periodButton = null;
    target.bracketsButton = null;
    target.likeButton = null;
    target.percentButton = null;
    target.memoryButton = null;
  }
}
