/*
 * Sells a membership through a dialog: the user picks a price tier, pays through the Alipay app or
 * by scanning a payment code, and the order is then confirmed with the server before the purchased
 * summary is shown. Both payment paths create an order through payApi on a background task, set
 * pendingOrder and queue DELAY_MSG_POLLING on messageHandler. Polling queries the order status,
 * stores a paid order, broadcasts a membership change and switches to the purchased view.
 * selectedIndex picks each new order's subject and amount, and pendingOrder is shared by the
 * tasks, the handler and the broadcast callbacks.
 */
package unnamed;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.app.ActivityCompat;

import com.alipay.sdk.app.PayTask;
import com.talretra.system.information.R;
import com.talretra.system.information.activity.BaseActivity;
import com.talretra.system.information.entity.HttpResult;
import com.talretra.system.information.entity.PayOrder;
import com.dalvoro.frameworkxt.android.util.UtilTextSpan;
import com.dalvoro.frameworkxt.util.UtilDateTime;

import java.util.Map;

public class VipPayDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener, AdapterView.OnItemSelectedListener, LocalBroadcastHelper.VipChangeListener<Object> {

    /**
     * Base delay in milliseconds. A poll is queued 500 ms after a payment, and the order-save
     * message waits 6 times this (3000 ms). The query loops sleep 800 ms or 3000 ms between tries.
     */
    private final static int DELAY_MILLISECONDS = 500;
    /**
     * Handler code that starts the order-status polling task. Each place that queues it first
     * removes any queued copy, so at most one poll is waiting.
     */
    private final static int DELAY_MSG_POLLING = 0x4409;
    // delivers the freshly created order to the handler while the payment is still running
    private final static int MSG_SAVE_PAY_ORDER = 0x4410;

    AppCompatSpinner priceSpinner;
    RelativeLayout payLayout;
    TextView infoText, scanButton, payButton, closeButton;

    /**
     * Spinner position of the chosen tier. It indexes PayOrder.SUBJECT and PayOrder.AMOUNT when an
     * order is created, so every position the spinner can report must be a valid index into both.
     */
    int selectedIndex = 0;

    /**
     * Order whose payment still has to be confirmed; null means there is nothing to poll. It is
     * written by both payment tasks, the save message and the polling task, and it is checked by
     * the handler and onVipChanged before polling starts.
     */
    PayOrder pendingOrder;

    BaseActivity activity;
    LocalBroadcastHelper receiverManager;
    SharedPreferences prefs;

    AlipayOrderConnector payApi;
    AlipayPayment aliPayHelper;
    AsyncHelper taskRunner;


    /**
     * Sets up the helpers and a centered window with a 25% dim and outside-touch cancel, then
     * registers for two broadcast actions. Registration happens only here and onDismiss removes
     * it, so a dismissed instance no longer reacts to scan results or payment notices.
     */
    public VipPayDialog(@NonNull BaseActivity activity) {
        super(activity);

        taskRunner = AsyncHelper.getInstance();
        payApi = new AlipayOrderConnector();
        aliPayHelper = new AlipayPayment();

        this.activity = activity;
        receiverManager = LocalBroadcastHelper.getInstance(activity);
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setAttributes(wl);
        window.setDimAmount(0.25f);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Dismissal by back press or outside touch also goes through onDismiss, which unregisters
        // the broadcast receivers.
        setOnDismissListener(this);

        // Both actions arrive in onVipChanged. Only the scan-success action has its own case
        // there, but either one restarts polling when an order is pending.
        receiverManager.register(this, "com.talretra.everydayenglish.ads.DialogOpenVIP");
        receiverManager.register(this, "com.talretra.everydayenglish.ads.DialogOpenVIP.QRCODE_SCAN_SUCCESS");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_vip);

        payLayout = (RelativeLayout) findViewById(R.id.pay_layout);
        priceSpinner = (AppCompatSpinner) findViewById(R.id.price_spinner);
        infoText = (TextView) findViewById(R.id.info_text);

        scanButton = (TextView) findViewById(R.id.btn_scan);
        closeButton = (TextView) findViewById(R.id.btn_close);
        payButton = (TextView) findViewById(R.id.btn_pay);

        // Preselects the third tier before the listener is attached. The explicit onItemSelected
        // call below fills infoText for it rather than waiting for the spinner's callback.
        priceSpinner.setSelection(2);
        priceSpinner.setOnItemSelectedListener(this);

        findViewById(R.id.btn_scan).setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);
        findViewById(R.id.btn_pay).setOnClickListener(this);

        // A stored paid flag swaps in the purchased summary. Otherwise the pay button gets text
        // built by UtilTextSpan from the label, its '>' marker and an arrow drawable.
        if(AdConfig.isPaid(prefs)) {
            showPurchased();
        }
        else {
            payButton.setText(new UtilTextSpan(activity).genImageSpan("去 > 支付", ">", R.drawable.ic_keyboard_arrow_right_grey_300_24dp));
        }

        // Sets selectedIndex to 2 to match the preselected spinner entry.
        onItemSelected(null, null, 2, 0);
    }

    /**
     * Hides the price row and the scan and pay buttons, and relabels close. The stored order must
     * be non-null because buildPurchasedText reads its deadline, subject and amount.
     */
    void showPurchased() {

        PayOrder order = AppSettings.closeAdOrder.getPreference(prefs);

        payLayout.setVisibility(View.GONE);
        infoText.setText(buildPurchasedText(order));

        closeButton.setText("关闭");
        scanButton.setVisibility(View.GONE);
        payButton.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // All three buttons share this handler and are told apart by view id.
        int viewId = view.getId();

        if(viewId == R.id.btn_close) {
            dismiss();
        }
        else if(viewId == R.id.btn_scan) {

            // A paid stored order whose deadline is still in the future blocks a new scan, with a
            // toast asking the user to re-enter the app.
            final PayOrder orderPayed = AppSettings.closeAdOrder.getPreference(prefs);

            if(orderPayed != null && orderPayed.isPayed() && orderPayed.getDeadline() > System.currentTimeMillis()) {
                Toast.makeText(activity, "您已开通会员, 请重新进入应用", Toast.LENGTH_SHORT).show();
                return;
            }

            CameraPermissionHelper permissionHelper = new CameraPermissionHelper(activity);

            // With camera permission, starts a scanner activity through an implicit SCAN intent
            // limited to QR and CODE_128. onVipChanged reads a barcode extra from the
            // QRCODE_SCAN_SUCCESS broadcast.
            if(permissionHelper.checkPermission()) {
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.putExtra("SCAN_FORMATS", "QR_CODE,CODE_128");
                intent.putExtra("PROMPT_MESSAGE", "请扫描支付宝二维码");
                intent.putExtra("scanVip", true);
                activity.startActivity(intent);
            }
            else if(!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {

                Toast.makeText(activity, "您已拒绝摄像权限, 请去设置开启", Toast.LENGTH_SHORT).show();

            }
        }
        else if(viewId == R.id.btn_pay) {
            // App payment path. Order creation and the blocking payment call run in
            // doInBackground, and the user sees results only through onProgressUpdate and
            // onPostExecute toasts.
            taskRunner.execute(activity, new AsyncHelper.AsyncCallback<String, String, Boolean>() {

                @Override
                protected Boolean doInBackground(String... s) {

                    // selectedIndex is read when the task runs, not when the button was pressed.
                    String subject = PayOrder.SUBJECT[selectedIndex];
                    String amount = PayOrder.AMOUNT[selectedIndex];
                    String deviceInfo = DisplayHelper.buildDeviceInfo(activity);

                    HttpResult result = payApi.createOrder(activity, "app", subject, amount, deviceInfo);

                    // A null result or a false flag returns false, which shows the retry toast. A
                    // null deserialized order falls through and returns true with no message.
                    if(result != null && result.flag) {

                        try {
                            PayOrder payOrder = (PayOrder) result.deSerialize(result.data, PayOrder.class);

                            if(payOrder != null) {
                                // Clears any earlier pending order so it is not polled while this
                                // payment runs.
                                pendingOrder = null;

                                PayTask payTask = new PayTask(activity);

                                // If payV2 is still blocking after 3000 ms (500 × 6), this order
                                // becomes pendingOrder, so a broadcast arriving mid-payment can
                                // start polling for it. Both outcomes below cancel this message.
                                messageHandler.sendMessageDelayed(messageHandler.obtainMessage(MSG_SAVE_PAY_ORDER, payOrder), DELAY_MILLISECONDS * 6);

                                // Blocks this background thread until the payment flow returns its
                                // result map.
                                Map<String, String> payResultMap = payTask.payV2(payOrder.getOrderInfo(), true);

                                // 获得支付结果
                                AppLog.logObject(payResultMap);

                                // Only resultStatus "9000" is treated as paid: the order becomes
                                // pendingOrder and one poll is queued 500 ms later. Any other
                                // status, or an empty map, clears the pending order and toasts a
                                // pay-again message.
                                if(StringUtil.isNotEmpty(payResultMap) && "9000".equals(payResultMap.get("resultStatus"))) {
                                    pendingOrder = payOrder;
                                    messageHandler.removeMessages(MSG_SAVE_PAY_ORDER);
                                    messageHandler.removeMessages(DELAY_MSG_POLLING);
                                    messageHandler.sendEmptyMessageDelayed(DELAY_MSG_POLLING, DELAY_MILLISECONDS);
                                }
                                else {
                                    pendingOrder = null;
                                    messageHandler.removeMessages(MSG_SAVE_PAY_ORDER);
                                    messageHandler.removeMessages(DELAY_MSG_POLLING);
                                    publishProgress("支付失败 请重新支付");
                                }
                            }
                        }
                        catch(Exception e) {
                            // Any exception from deserializing or paying returns false and the
                            // generic failure toast.
                            return false;
                        }

                        return true;
                    }

                    return false;
                }

                @Override
                protected void onPostExecute(Boolean result) {
                    if(!result) {
                        Toast.makeText(activity, "支付失败 请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                protected void onProgressUpdate(String... warningMsg) {
                    Toast.makeText(activity, warningMsg[0], Toast.LENGTH_SHORT).show();
                }
            }, new String[0]);
        }
    }

    /**
     * Created during construction, so it runs on the looper of the thread that builds the dialog.
     * Both message kinds are handled here.
     */
    private Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if(msg.what == DELAY_MSG_POLLING) {
                // A poll with no pending order is dropped, so a message that outlives a cleared
                // order does nothing.
                if(pendingOrder == null) {
                    return;
                }
                // The loading indicator stays up until onPostExecute hides it, whatever the
                // outcome.
                activity.showLoading();
                taskRunner.execute(activity, new AsyncHelper.AsyncCallback<String, String, Boolean>() {

                    // The do-while runs with retryCount 0, 1, 2 and 3, so it makes at most four
                    // status queries with an 800 ms sleep after each, roughly 3.2 s in all.
                    int retryCount = 0;

                    @Override
                    protected Boolean doInBackground(String... arg0) {
                        PayOrder order = null;

                        try {
                            // query the server until the order is reported as paid
                            do {
                                HttpResult result = payApi.queryOrderStatus(pendingOrder.getOrderId());

                                if(result != null && result.flag) {
                                    order = (PayOrder) result.deSerialize(result.data, PayOrder.class);

                                    // A paid order is saved to the default preferences and
                                    // announced by a membership-change broadcast with no data. A
                                    // success toast follows before the task returns true.
                                    if(order != null && order.isPayed()) {
                                        pendingOrder = null;
                                        AdConfig.savePayOrder(PreferenceManager.getDefaultSharedPreferences(activity), order);
                                        LocalBroadcastHelper.getInstance(activity).send("com.talretra.system.information.common.Constants.ACTION_VIP_CHANGE", null);
                                        publishProgress("支付成功 !");
                                        return true;
                                    }
                                }

                                Thread.sleep(DELAY_MILLISECONDS + 300);
                            } while(retryCount++ < 3);

                            // After the last try the toast depends on the final query: no parsed
                            // order gives a could-not-confirm message, and a status other than 1
                            // gives an unpaid message. Any other case gives no toast.
                            if(order == null) {
                                publishProgress("确认订单支付状态失败");
                            }
                            else if(order.getStatus() != 1) {
                                publishProgress("订单未支付 请重新支付");
                            }
                        }
                        catch(Exception e) {
                        }
                        // Every failure, including an exception caught silently above, returns
                        // false, and onPostExecute then only hides the loading indicator.
                        return false;
                    }

                    @Override
                    protected void onPostExecute(Boolean result) {
                        activity.hideLoading();
                        // showPurchased reads the order back from preferences, so the order saved
                        // above must be what closeAdOrder returns.
                        if(result) {
                            pendingOrder = null;
                            showPurchased();
                        }
                    }

                    @Override
                    protected void onProgressUpdate(String... values) {
                        Toast.makeText(activity, values[0], Toast.LENGTH_SHORT).show();
                    }
                }, new String[0]);
            }
            else if(msg.what == MSG_SAVE_PAY_ORDER) {
                // Adopts the queued order only when the payload is a PayOrder. This message never
                // starts polling by itself.
                if(msg.obj instanceof PayOrder) {
                    pendingOrder = (PayOrder) msg.obj;
                }
            }
        }
    };

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Removes both registrations made in the constructor, so later broadcasts no longer reach
        // this dialog.
        receiverManager.unregister(this);
    }

    @Override
    public void onVipChanged(Context context, Intent intent, Object data) {

        // Only the scan-success action has a case here. Other registered actions skip straight to
        // the polling check below.
        switch(intent.getAction()) {
            case "com.talretra.everydayenglish.ads.DialogOpenVIP.QRCODE_SCAN_SUCCESS":

                final String barCode = intent.getStringExtra("barcode");

                // An invalid scanned value toasts a request for a payment code and returns, which
                // also skips the polling check.
                if(!aliPayHelper.isValidOrderNo(barCode)) {
                    Toast.makeText(activity, "无效付款码 请扫描支付宝付款码", Toast.LENGTH_SHORT).show();
                    return;
                }

                taskRunner.execute(activity, new AsyncHelper.AsyncCallback<String, String, Boolean>() {

                    @Override
                    protected void onPreExecute() {
                        activity.showLoading();
                    }

                    @Override
                    protected Boolean doInBackground(String... s) {
                        // The payment configuration is loaded on first use. If privateKey is still
                        // null after loading, the task returns false and shows the failure toast.
                        if(aliPayHelper.privateKey == null) {
                            aliPayHelper.loadConfig(activity);
                        }

                        if(aliPayHelper.privateKey == null) {
                            return false;
                        }

                        String subject = PayOrder.SUBJECT[selectedIndex];
                        String amount = PayOrder.AMOUNT[selectedIndex];
                        String deviceInfo = DisplayHelper.buildDeviceInfo(activity);

                        HttpResult result = payApi.createOrder(activity, "barCode", subject, amount, deviceInfo);

                        if(result != null && result.flag) {

                            try {
                                PayOrder payOrder = (PayOrder) result.deSerialize(result.data, PayOrder.class);

                                if(payOrder != null) {
                                    pendingOrder = null;

                                    // The new order id is saved to preferences before charging, so
                                    // it stays recorded even if the code payment below fails or
                                    // throws.
                                    AppSettings.closeAdOrderId.putPreference(prefs, payOrder.getOrderId());

                                    // Charges the scanned code for this order and tier. The
                                    // returned map supplies orderInfo, a status code, and the ids
                                    // used for the queries below.
                                    Map<String, String> payResultMap = aliPayHelper.payByAuthCode(payOrder.getOrderId(), subject, amount, barCode);

                                    payOrder.setOrderInfo(payResultMap.get("orderInfo"));

                                    // Code "10003" starts a query loop of up to 10 queries 3000 ms
                                    // apart, about 30 s as the log line says. A query returning
                                    // "10000" becomes the result, and "-1" ends the loop and keeps
                                    // the original map.
                                    if("10003".equals(payResultMap.get("code"))) {

                                        int count = 0;

                                        do {
                                            AppLog.log("等待用户输入密码,轮询总时间设为 30 秒，轮询平均间隔设为 3 秒");
                                            Map<String, String> queryMap = aliPayHelper.queryPayOrder(payResultMap.get("orderId"), payResultMap.get("aliOrderId"));

                                            if("10000".equals(queryMap.get("code"))) {
                                                payResultMap = queryMap;
                                                break;
                                            }
                                            if("-1".equals(queryMap.get("code"))) {
                                                break;
                                            }

                                            Thread.sleep(DELAY_MILLISECONDS * 6);
                                        } while(++count < 10);
                                    }

                                    // Only a final "10000" counts as paid: the order becomes
                                    // pendingOrder and one server poll is queued 500 ms later,
                                    // replacing any queued save or poll. Any other code clears the
                                    // pending order and cancels both messages.
                                    if("10000".equals(payResultMap.get("code"))) {
                                        pendingOrder = payOrder;
                                        messageHandler.removeMessages(MSG_SAVE_PAY_ORDER);
                                        messageHandler.removeMessages(DELAY_MSG_POLLING);
                                        messageHandler.sendEmptyMessageDelayed(DELAY_MSG_POLLING, DELAY_MILLISECONDS);

                                        return true;
                                    }
                                    else {
                                        pendingOrder = null;
                                        messageHandler.removeMessages(MSG_SAVE_PAY_ORDER);
                                        messageHandler.removeMessages(DELAY_MSG_POLLING);
                                        return false;
                                    }
                                }
                            }
                            catch(Exception e) {
                                // Exceptions, including an interrupted sleep, are logged and fall
                                // through to return false.
                                AppLog.logValue(e);
                            }
                        }

                        return false;
                    }

                    @Override
                    protected void onPostExecute(Boolean result) {
                        activity.hideLoading();
                        if(!result) {
                            Toast.makeText(activity, "付款失败, 请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void onProgressUpdate(String... warningMsg) {
                        Toast.makeText(activity, warningMsg[0], Toast.LENGTH_SHORT).show();
                    }
                }, new String[0]);
                break;
        }

        // Runs after every action, including right after the scan task is queued. With an order
        // pending, it replaces any queued poll with one that fires 500 ms later.
        if(pendingOrder == null) {
            return;
        }

        messageHandler.removeMessages(DELAY_MSG_POLLING);
        messageHandler.sendEmptyMessageDelayed(DELAY_MSG_POLLING, DELAY_MILLISECONDS);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // Stores the position for the next order and shows its price with the shared description;
        // positions above 3 leave infoText unchanged. The prices shown are literals here, separate
        // from PayOrder.AMOUNT used for the order, so the two must be kept in step.
        selectedIndex = position;

        if(position == 0) {
            infoText.setText(
                    buildPriceText("1.68", "需支付", "　　会员服务包含去除本设备APP内所有功能的使用限制, 包括不限于内容遮罩, 弹框拦截, 分享拦截, 截屏拦截等\r\n　　注意: 支付过程中请不要关闭APP, 本会员服务只对当前设备有效, 购买后请不要卸载APP")
            );
        }
        else if(position == 1) {
            infoText.setText(
                    buildPriceText("3.00", "需支付", "　　会员服务包含去除本设备APP内所有功能的使用限制, 包括不限于内容遮罩, 弹框拦截, 分享拦截, 截屏拦截等\r\n　　注意: 支付过程中请不要关闭APP, 本会员服务只对当前设备有效, 购买后请不要卸载APP")
            );
        }
        else if(position == 2) {
            infoText.setText(
                    buildPriceText("5.00", "需支付", "　　会员服务包含去除本设备APP内所有功能的使用限制, 包括不限于内容遮罩, 弹框拦截, 分享拦截, 截屏拦截等\r\n　　注意: 支付过程中请不要关闭APP, 本会员服务只对当前设备有效, 购买后请不要卸载APP")
            );
        }
        else if(position == 3) {
            infoText.setText(
                    buildPriceText("12.00", "需支付", "　　会员服务包含去除本设备APP内所有功能的使用限制, 包括不限于内容遮罩, 弹框拦截, 分享拦截, 截屏拦截等\r\n　　注意: 支付过程中请不要关闭APP, 本会员服务只对当前设备有效, 购买后请不要卸载APP")
            );
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Formats "prefix: ¥ price", a blank line and the description. It enlarges the prefix 1.2×,
     * enlarges the ¥-and-price run 1.5× and colours it, and colours the last 47 characters. With
     * "需支付" and "5.00", ¥ sits at index 5 and the price ends at 11, giving spans 0–5 and 5–11.
     */
    Spannable buildPriceText(String price, String prefix, String desc) {
        String text = String.format("%1$s: ¥ %2$s\r\n\r\n%3$s", prefix, price, desc);
        int startIndex = text.indexOf("¥");
        // Uses the first occurrence of price, so the price must not appear in the prefix or the
        // span end shifts.
        int endIndex = text.indexOf(price) + price.length();
        Spannable span = new SpannableString(text);

        span.setSpan(new RelativeSizeSpan(1.2f), 0, startIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new RelativeSizeSpan(1.5f), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(ActivityCompat.getColor(getContext(), R.color.colorOrangeA400)), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The coloured tail is a fixed 47 characters, so which characters it covers depends on the
        // exact description wording.
        span.setSpan(new ForegroundColorSpan(ActivityCompat.getColor(getContext(), R.color.colorOrangeA400)), text.length() - 47, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return span;
    }

    /**
     * Lists heading, subject, paid amount and deadline, with the deadline formatted by the %t
     * pattern as year-month-day hour:minute:second. The first 6 characters (heading and colon) are
     * enlarged 1.1×, and the text from there to three characters before ¥ is shrunk 0.9×. ¥
     * through the amount is enlarged 1.5× and coloured.
     */
    Spannable buildPurchasedText(PayOrder order) {
        final String key = "%1$tY-%<tm-%<td %<tH:%<tM:%<tS", date = new UtilDateTime().formatDate(key,
                order.getDeadline()), subject = order.getSubject(), amount = order.getAmount();
        String text = String.format("已购买服务:\r\n\r\n %1$s\r\n %2$s: ¥ %3$s\r\n\r\n %4$s", subject, "已支付", amount, String.format("有效期限至: %1$s", date));
        int startIndex = text.indexOf("¥");
        // indexOf finds the first match, so amount text appearing inside the subject would move
        // the highlighted range.
        int endIndex = text.indexOf(amount) + amount.length();
        Spannable span = new SpannableString(text);

        span.setSpan(new RelativeSizeSpan(1.1f), 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new RelativeSizeSpan(0.9f), 6, startIndex - 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new RelativeSizeSpan(1.5f), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(ActivityCompat.getColor(getContext(), R.color.colorOrangeA400)), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return span;
    }
}
