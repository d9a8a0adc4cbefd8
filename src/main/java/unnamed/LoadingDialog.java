/*
 * Spinner dialog whose setters return the dialog itself, so cancelability, outside-touch behaviour
 * and background can be chained after construction; close just dismisses it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.talretra.system.information.R;

/**
 * 加载中对话框，一个转圈的进度条。
 */
public class LoadingDialog extends Dialog {

    /**
     * @param dimLevel how far the screen behind dims, in tenths
     */
    public LoadingDialog(Activity activity, int dimLevel) {
        super(activity);
        setContentView(R.layout.dialog_loading);
        // dimLevel is divided by ten: 0 gives no dimming, 5 gives 0.5 and 10 gives the full
        // amount.
        getWindow().setDimAmount(dimLevel / 10f);
    }

    public LoadingDialog cancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public LoadingDialog canceledOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public LoadingDialog setBackground(int resId) {
        getWindow().setBackgroundDrawableResource(resId);
        return this;
    }

    public void close() {
        dismiss();
    }
}
