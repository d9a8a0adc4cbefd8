package org.solovyev.android.calculator.keyboard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solovyev.android.views.dragbutton.DirectionDragButton;

/**
 * Binds KeyboardUi's button fields to views under a given root and clears them on unbind. One
 * instance serves a single bind/unbind cycle.
 */
public class KeyboardUi_ViewBinding implements Unbinder {
  private KeyboardUi target;

  public KeyboardUi_ViewBinding(KeyboardUi target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent under source or the view is not a
    // DirectionDragButton, so every layout bound here must contain these buttons.
    target.button0 = Utils.findRequiredViewAsType(source, 2131296410, "field 'button0'", DirectionDragButton.class);
    target.button1 = Utils.findRequiredViewAsType(source, 2131296411, "field 'button1'", DirectionDragButton.class);
    target.button2 = Utils.findRequiredViewAsType(source, 2131296412, "field 'button2'", DirectionDragButton.class);
    target.button3 = Utils.findRequiredViewAsType(source, 2131296413, "field 'button3'", DirectionDragButton.class);
    target.button4 = Utils.findRequiredViewAsType(source, 2131296414, "field 'button4'", DirectionDragButton.class);
    target.button5 = Utils.findRequiredViewAsType(source, 2131296415, "field 'button5'", DirectionDragButton.class);
    target.button6 = Utils.findRequiredViewAsType(source, 2131296416, "field 'button6'", DirectionDragButton.class);
    target.button7 = Utils.findRequiredViewAsType(source, 2131296417, "field 'button7'", DirectionDragButton.class);
    target.button8 = Utils.findRequiredViewAsType(source, 2131296418, "field 'button8'", DirectionDragButton.class);
    target.button9 = Utils.findRequiredViewAsType(source, 2131296419, "field 'button9'", DirectionDragButton.class);
    target.variablesButton = Utils.findRequiredViewAsType(source, 2131296444, "field 'variablesButton'", DirectionDragButton.class);
    // An optional lookup leaves the field null when the layout lacks this id, so code using
    // operatorsButton must check for null.
    target.operatorsButton = Utils.findOptionalViewAsType(source, 2131296432, "field 'operatorsButton'", DirectionDragButton.class);
    target.functionsButton = Utils.findRequiredViewAsType(source, 2131296426, "field 'functionsButton'", DirectionDragButton.class);
    target.historyButton = Utils.findRequiredViewAsType(source, 2131296427, "field 'historyButton'", DirectionDragButton.class);
    target.multiplicationButton = Utils.findRequiredViewAsType(source, 2131296431, "field 'multiplicationButton'", DirectionDragButton.class);
    target.plusButton = Utils.findRequiredViewAsType(source, 2131296436, "field 'plusButton'", DirectionDragButton.class);
    target.subtractionButton = Utils.findRequiredViewAsType(source, 2131296443, "field 'subtractionButton'", DirectionDragButton.class);
    target.divisionButton = Utils.findRequiredViewAsType(source, 2131296423, "field 'divisionButton'", DirectionDragButton.class);
    target.periodButton = Utils.findRequiredViewAsType(source, 2131296435, "field 'periodButton'", DirectionDragButton.class);
    target.bracketsButton = Utils.findRequiredViewAsType(source, 2131296439, "field 'bracketsButton'", DirectionDragButton.class);
    // The like, percent and memory buttons are optional too and may be null after binding.
    target.likeButton = Utils.findOptionalViewAsType(source, 2131296429, "field 'likeButton'", DirectionDragButton.class);
    target.percentButton = Utils.findOptionalViewAsType(source, 2131296434, "field 'percentButton'", DirectionDragButton.class);
    target.memoryButton = Utils.findOptionalViewAsType(source, 2131296430, "field 'memoryButton'", DirectionDragButton.class);
  }

  @Override
  public void unbind() {
    KeyboardUi target = this.target;
    // A second unbind throws, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the KeyboardUi object from holding the views once unbound.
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
