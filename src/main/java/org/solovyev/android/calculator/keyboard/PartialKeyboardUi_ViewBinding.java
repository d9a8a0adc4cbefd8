/*
 * Binds a PartialKeyboardUi's five button fields to views under a root view and clears them again
 * on unbind. It follows the same pattern as the full keyboard binding: construct once, then unbind
 * at most once.
 */
package org.solovyev.android.calculator.keyboard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talretra.system.information.R;

import org.solovyev.android.views.dragbutton.DirectionDragButton;

public class PartialKeyboardUi_ViewBinding implements Unbinder {
  private PartialKeyboardUi target;

  public PartialKeyboardUi_ViewBinding(PartialKeyboardUi target, View source) {
    this.target = target;

    // Every lookup here is optional, so any of these ids may be missing from the layout and the
    // matching field is then null. A view that has the id but is not a DirectionDragButton still
    // fails the type check.
    target.rightButton = Utils.findOptionalViewAsType(source, R.id.cpp_button_right, "field 'rightButton'", DirectionDragButton.class);
    target.leftButton = Utils.findOptionalViewAsType(source, R.id.cpp_button_left, "field 'leftButton'", DirectionDragButton.class);
    target.clearButton = Utils.findOptionalViewAsType(source, R.id.cpp_button_clear, "field 'clearButton'", DirectionDragButton.class);
    target.eraseButton = Utils.findOptionalViewAsType(source, R.id.cpp_button_erase, "field 'eraseButton'", DirectionDragButton.class);
    target.equalsButton = Utils.findOptionalViewAsType(source, R.id.cpp_button_equals, "field 'equalsButton'", DirectionDragButton.class);
  }

  @Override
  public void unbind() {
    PartialKeyboardUi target = this.target;
    // A second unbind throws here, because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the views can be released. After this, all five read null on
    // target.
    target.rightButton = null;
    target.leftButton = null;
    target.clearButton = null;
    target.eraseButton = null;
    target.equalsButton = null;
  }
}
