package com.talretra.system.information.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.talretra.system.information.R;
import com.dalvoro.frameworkxt.util.UtilDateTime;

public class ActivityCopyright extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copyright);
    }

    public void onClickBack(View view) {
        finish();
    }

    static class PrivacyDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener {

        Context context;
        CopyrightListener callback;

        /**
         * The dialog cannot be cancelled by back or by an outside touch, so in normal use only the
         * two buttons close it.
         */
        public PrivacyDialog(Context context, CopyrightListener listener) {
            super(context, R.style.dialogTransparentFrame);
            this.context = context;
            this.callback = listener;
            setOnDismissListener(this);
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_policy, null);
            view.findViewById(R.id.btnRejectService).setOnClickListener(this);
            view.findViewById(R.id.btnAccessService).setOnClickListener(this);
            TextView content = view.findViewById(R.id.tvPrivacyContent);
            final SpannableString spannableString = new SpannableString("我们非常重视您的个人信息和隐私保护。为了有效保障您的个人权益，在使“手机信息”服务前，请您务必认真阅读《用户协议》与《隐私政策》内的所有条款，尤其是\n1、我们对您的个人信息收集/保存/使用/对外提供/保护等视则条款，以及您的用户权利等条款\n2、约定我们的限制责任、免责条款;\n3、以及用颜色或加粗进行标识的重要条款。\n如果同意上述协议及声明的内容，请点击“同意并继续”开始使用产品和服务。如后再次使用电子家，即表示您已同意《用户协议》与《隐私政策》。否则请退出本应用程序并建议删除卸载本应用。");
            // The two clickable ranges are fixed character offsets into the literal above, so any
            // edit to that text needs these offsets moved to match.
            spannableString.setSpan(new ProtocolSpan(context), 51, 57, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ServiceSpan(context), 58, 64, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // highlights the closing paragraph (its last 87 characters)
            spannableString.setSpan(new ForegroundColorSpan(ActivityCompat.getColor(context, R.color.colorRed)),
                    spannableString.length() - 87,
                    spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is what passes taps to the ClickableSpan objects. The transparent
            // highlight hides the colour a pressed span would otherwise show.
            content.setMovementMethod(LinkMovementMethod.getInstance());
            content.setText(spannableString);
            content.setHighlightColor(Color.TRANSPARENT);
            setContentView(view);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // The window is 80% of the screen width, truncated to whole pixels; for example, 1080
            // px gives 864 px.
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
            params.gravity = Gravity.CENTER;
            getWindow().setAttributes(params);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.btnRejectService) {
                callback.onClickRejectService(view);
                callback = null;//don't call back again.
                dismiss();
            } else if (view.getId() == R.id.btnAccessService) {
                callback.onClickAccessService(view);
                callback = null;//don't call back again.
                dismiss();
            }
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            if (callback != null) {
                callback.onClickAccessService(findViewById(R.id.btnAccessService));
            }
        }

        /**
         * Draws its range in the accent colour without an underline. Fast repeat taps are dropped
         * before onClickProtocol is called.
         */
        class ProtocolSpan extends ClickableSpan {

            Context context;

            public ProtocolSpan(Context context) {
                this.context = context;
            }

            @Override
            public void onClick(@NonNull View widget) {
                if (UtilDateTime.isClickFast()) {
                    return;
                }
                callback.onClickProtocol(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ActivityCompat.getColor(context, R.color.colorAccent));
                ds.setUnderlineText(false);
            }
        }

        /**
         * Styled the same way as ProtocolSpan, but a tap calls onClickService.
         */
        class ServiceSpan extends ClickableSpan {

            Context context;

            public ServiceSpan(Context context) {
                this.context = context;
            }

            @Override
            public void onClick(@NonNull View widget) {
                if (UtilDateTime.isClickFast()) {
                    return;
                }
                callback.onClickService(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ActivityCompat.getColor(context, R.color.colorAccent));
                ds.setUnderlineText(false);
            }
        }
    }

    /**
     * Receives the dialog's four outcomes. The reject and accept callbacks each fire at most once
     * per dialog, while the protocol and service callbacks fire on every tap that passes the
     * fast-click check.
     */
    interface CopyrightListener {
        void onClickRejectService(View view);

        void onClickAccessService(View view);

        void onClickProtocol(View view);

        void onClickService(View view);
    }
}
