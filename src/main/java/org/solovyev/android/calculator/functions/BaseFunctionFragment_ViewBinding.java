/*
 * The view binding for BaseFunctionFragment: it keeps a reference to the fragment and lets go of
 * it in unbind. The view passed to the constructor is not stored.
 */
package org.solovyev.android.calculator.functions;

import android.view.View;

import butterknife.Unbinder;

/**
 * Base of the function dialogs' bindings: BaseFunctionFragment binds no views of its own, so this
 * only holds the target until unbind.
 */
public class BaseFunctionFragment_ViewBinding implements Unbinder {
  private BaseFunctionFragment target;

  public BaseFunctionFragment_ViewBinding(BaseFunctionFragment target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    // A second unbind on the same binding throws, because the first one has already cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference means the binding no longer keeps the fragment alive.
    this.target = null;
  }
}
