/*
 * Shows a centered, dimmed, cancelable confirmation dialog. Its close button dismisses it, and its
 * pay button runs the caller's listener and then dismisses it. Window settings are applied in the
 * constructor. The layout and button wiring happen in onCreate, through two small listener classes
 * that call back into the package-private final handlers below.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.talretra.system.information.R;
import com.talretra.system.information.activity.BaseActivity;

public class ConfirmDialog extends Dialog {

    View.OnClickListener confirmListener;

    public ConfirmDialog(@NonNull BaseActivity activity, View.OnClickListener confirmListener) {
        super(activity);
        this.confirmListener = confirmListener;
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(window.getAttributes());
        window.setDimAmount(0.25f);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        findViewById(R.id.btn_close).setOnClickListener(new CancelClickListener(this));
        findViewById(R.id.btn_pay).setOnClickListener(new ConfirmClickListener(this));
    }

    final void onCancelClick(View view) {
        dismiss();
    }

    /**
     * confirmListener must be non-null because it is called unconditionally. It receives the
     * clicked pay button view and runs before dismiss.
     */
    final void onConfirmClick(View view) {
        confirmListener.onClick(view);
        dismiss();
    }
}
