/*
 * Shows a list of system settings screens and opens the chosen one through its Intent action. The
 * view and adapter are built once and kept in rootView, but every onCreateView calls loadItems
 * again. loadItems builds a fresh list in a background task and then swaps it into items on the
 * main thread before notifying the adapter. A tap first checks canShowVip, which shows a
 * VipPayDialog instead of launching anything. onCreate must set activity before any of this,
 * because the item constructors, the adapter and the click handler all read it.
 */
package unnamed;

import android.app.SearchManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talretra.system.information.R;
import com.talretra.system.information.activity.ActivityMain;

import java.util.ArrayList;
import java.util.List;

public class SettingsFragment extends Fragment {

    //region OBJECT:items
    class SettingItem {
        /**
         * Text shown in the row. The adapter reports view type 0 when it is null and 1 otherwise.
         */
        String label;
        /**
         * An Intent action string. The click handler turns it into new Intent(action) with no data
         * or component, so the system picks the matching screen.
         */
        String action;

        /**
         * Used for the entries whose labels are written as literal strings instead of resource
         * ids.
         */
        public SettingItem(String label, String action) {
            this.label = label;
            this.action = action;
        }

        /**
         * Resolves the label through the activity's resources, which stay reachable after the
         * fragment detaches. It is called from doInBackground, off the main thread.
         */
        public SettingItem(int labelId, String action) {
            Resources r = activity.getResources();
            this.label = r.getString(labelId);
            this.action = action;
        }
    }
    //endregion

    //region FIELD:items
    List<SettingItem> items = new ArrayList<>();
    /**
     * Inflated by the first onCreateView and returned again by later calls, so the list view and
     * adapter outlive view recreation.
     */
    View rootView;
    /**
     * Created in createView. loadItems' onPostExecute calls notifyDataSetChanged on it, which
     * works only because onCreateView always runs createView before the first loadItems.
     */
    BaseAdapter adapter;
    /**
     * Set in onCreate and null until then. The cast throws ClassCastException if the host activity
     * is not an ActivityMain.
     */
    ActivityMain activity;
    //endregion

    //region METHOD:newInstance
    public static Fragment newInstance(Bundle args) {
        SettingsFragment fragment = new SettingsFragment();
        // Arguments go through setArguments so the framework can hand them back when it recreates
        // the fragment.
        fragment.setArguments(args);
        return fragment;
    }
    //endregion

    //region OVERRIDE:Fragment

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = (ActivityMain) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates. Later calls reuse rootView but still reload the items.
        if (rootView == null) {
            rootView = createView(inflater, container);
            loadItems();
        } else
            loadItems();
        // A view that still has a parent cannot be added to another ViewGroup (addView throws
        // IllegalStateException), so the cached view is detached before it is returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    //endregion

    //region METHOD:createView
    private View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.layout_list, container, false);
        ListView listView = view.findViewById(R.id.id_list);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                // Reads the shared items list directly, so changes show only after
                // notifyDataSetChanged.
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                // The row id is just the position; rows have no stable identity.
                return position;
            }

            @Override
            public int getViewTypeCount() {
                // Must be greater than the largest value getItemViewType returns, which is 1 here.
                return 2;
            }

            @Override
            public int getItemViewType(int position) {
                Object item = getItem(position);
                SettingItem settingItem = (SettingItem) item;
                // Both types inflate the same row layout. The split only keeps ListView from
                // handing a row of one type to an item of the other.
                return settingItem.label == null ? 0 : 1;
            }

            @Override
            public View getView(int position, View view, ViewGroup parent) {
                Object item = getItem(position);
                SettingItem settingItem = (SettingItem) item;
                String label = settingItem.label;
                // ListView passes a recycled row when one is available; a new row is inflated only
                // when none is.
                if (view == null)
                    view = LayoutInflater.from(activity).inflate(R.layout.layout_opt_item, parent, false);
                TextView textView = view.findViewById(R.id.id_opt_item_label);
                textView.setText(settingItem.label);
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Preferences are read on every tap, so a VIP change takes effect without
                // rebuilding the list.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
                // While canShowVip returns true, every tap opens the purchase dialog and no
                // settings screen is launched.
                if (AdConfig.canShowVip(prefs)) {
                    new VipPayDialog(activity).show();
                    return;
                }
                try {
                    SettingItem item = items.get(position);
                    // The position indexes the same items list the adapter shows, so row and
                    // action always match.
                    activity.startActivity(new Intent(item.action));
                } catch (Exception e) {
                    Toast.makeText(activity, "启动设置失败.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Checked once per inflation. If ads are enabled, reload runs 200 ms later on the view's
        // message queue.
        if(AdConfig.isAdEnabled()){
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    reload();
                }
            },200);
        }
        return view;
    }

    final void reload(){
        AdCreator.showPopup(this.activity,5,1,true);
    }
    //endregion

    //region METHOD:loadItems
    private void loadItems() {
        // Hands the task to the activity's executeTask with an empty parameter array. The list is
        // built in the background and applied in onPostExecute.
        activity.executeTask(new AsyncTask<Void, Void, Void>() {
            // Filled only by this task, off the main thread. The fragment's items list is touched
            // only in updateList, on the main thread.
            List<SettingItem> loadedItems = new ArrayList<>();

            @Override
            protected Void doInBackground(Void... voids) {
                // The order of adds is the row order: 16 labels from string resources, then 22
                // literal labels, 38 rows in all.
                loadedItems.add(new SettingItem(R.string.action_settings, Settings.ACTION_SETTINGS));
                loadedItems.add(new SettingItem(R.string.action_apps, Settings.ACTION_APPLICATION_SETTINGS));
                loadedItems.add(new SettingItem(R.string.action_deviceinfo, Settings.ACTION_DEVICE_INFO_SETTINGS));
                loadedItems.add(new SettingItem(R.string.action_acc, Settings.ACTION_ACCESSIBILITY_SETTINGS));
                loadedItems.add(new SettingItem(R.string.action_apn, Settings.ACTION_APN_SETTINGS));
                loadedItems.add(new SettingItem(R.string.action_bt, Settings.ACTION_BLUETOOTH_SETTINGS));
                loadedItems.add(new SettingItem(R.string.action_date, Settings.ACTION_DATE_SETTINGS));
                loadedItems.add(new SettingItem(R.string.action_display, Settings.ACTION_DISPLAY_SETTINGS));
                loadedItems.add(new SettingItem(R.string.action_privacy, Settings.ACTION_PRIVACY_SETTINGS));
                loadedItems.add(new SettingItem(R.string.action_storage, Settings.ACTION_MEMORY_CARD_SETTINGS));
                loadedItems.add(new SettingItem(R.string.action_security, Settings.ACTION_SECURITY_SETTINGS));
                loadedItems.add(new SettingItem(R.string.action_sound, Settings.ACTION_SOUND_SETTINGS));
                loadedItems.add(new SettingItem(R.string.action_mobile_operator, Settings.ACTION_NETWORK_OPERATOR_SETTINGS));
                loadedItems.add(new SettingItem(R.string.action_wireless, Settings.ACTION_WIRELESS_SETTINGS));
                loadedItems.add(new SettingItem(R.string.action_wifi, Settings.ACTION_WIFI_SETTINGS));
                loadedItems.add(new SettingItem(R.string.action_wifi_ip, Settings.ACTION_WIFI_IP_SETTINGS));
                loadedItems.add(new SettingItem("添加账户", Settings.ACTION_ADD_ACCOUNT));
                loadedItems.add(new SettingItem("飞行模式设置", Settings.ACTION_AIRPLANE_MODE_SETTINGS));
                loadedItems.add(new SettingItem("开发者选项", Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
                loadedItems.add(new SettingItem("省电模式", Settings.ACTION_BATTERY_SAVER_SETTINGS));
                loadedItems.add(new SettingItem("Google字幕", Settings.ACTION_CAPTIONING_SETTINGS));
                loadedItems.add(new SettingItem("漫游设置", Settings.ACTION_DATA_ROAMING_SETTINGS));
                loadedItems.add(new SettingItem("屏幕保护", Settings.ACTION_DREAM_SETTINGS));
                loadedItems.add(new SettingItem("主页设置", Settings.ACTION_HOME_SETTINGS));
                loadedItems.add(new SettingItem("语言和输入", Settings.ACTION_INPUT_METHOD_SETTINGS));
                loadedItems.add(new SettingItem("输入法设置", Settings.ACTION_INPUT_METHOD_SUBTYPE_SETTINGS));
                loadedItems.add(new SettingItem("存储设置", Settings.ACTION_INTERNAL_STORAGE_SETTINGS));
                loadedItems.add(new SettingItem("语言设置", Settings.ACTION_LOCALE_SETTINGS));
                loadedItems.add(new SettingItem("位置设置", Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                loadedItems.add(new SettingItem("应用程序管理器", Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS));
                loadedItems.add(new SettingItem("NFC分享", Settings.ACTION_NFCSHARING_SETTINGS));
                loadedItems.add(new SettingItem("NFC支付", Settings.ACTION_NFC_PAYMENT_SETTINGS));
                loadedItems.add(new SettingItem("NFC设置", Settings.ACTION_NFC_SETTINGS));
                loadedItems.add(new SettingItem("通知访问", Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
                loadedItems.add(new SettingItem("打印服务", Settings.ACTION_PRINT_SETTINGS));
                // The only entry whose action comes from SearchManager instead of Settings.
                loadedItems.add(new SettingItem("搜索设置", SearchManager.INTENT_ACTION_SEARCH_SETTINGS));
                loadedItems.add(new SettingItem("同步设置", Settings.ACTION_SYNC_SETTINGS));
                loadedItems.add(new SettingItem("个人字典", Settings.ACTION_USER_DICTIONARY_SETTINGS));
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // onPostExecute runs on the main thread, so updateList can change the adapter's
                // data safely.
                updateList(aVoid);
            }

            protected void updateList(Void aVoid) {
                SettingsFragment fragment = SettingsFragment.this;
                // Clearing before addAll keeps repeated loads from stacking up. Without it, a
                // second onCreateView would show 76 rows.
                if (!fragment.items.isEmpty())
                    fragment.items.clear();
                fragment.items.addAll(loadedItems);
                // Tells the ListView to read getCount and getView again for the new contents.
                adapter.notifyDataSetChanged();
            }
        }, new Void[0]);
    }
    //endregion
}
