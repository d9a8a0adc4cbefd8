/*
 * Listeners are kept per action string in a map guarded by the instance lock. send only builds the
 * intent and posts it to the main handler; deliver copies the listener list under the lock before
 * calling anyone.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用内的本地事件总线。
 * <p>
 * Listeners register for an action; each send builds an Intent with that action and the given
 * extras and hands it to the listeners of the action on the main thread, also when sent from a
 * worker thread. A listener unregistered before the delivery runs is not called.
 */
public class LocalBroadcastHelper {

    /**
     * 事件回调。data carries nothing beyond the intent's extras and is null.
     */
    public interface VipChangeListener<T> {
        void onVipChanged(Context context, Intent intent, T data);
    }

    private static LocalBroadcastHelper instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, List<VipChangeListener<?>>> listeners = new HashMap<>();

    private LocalBroadcastHelper(Context context) {
        this.context = context;
    }

    /**
     * One bus per application.
     */
    public static synchronized LocalBroadcastHelper getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // A call with a different application context replaces the singleton, and all listeners
        // registered on the old one are dropped with it.
        if (instance == null || instance.context != appContext) {
            instance = new LocalBroadcastHelper(appContext);
        }
        return instance;
    }

    /**
     * A listener already in the list is not added again, so registering it twice for one action
     * still gives one call per send; the same listener may be registered under several actions.
     */
    public synchronized void register(VipChangeListener<?> listener, String action) {
        List<VipChangeListener<?>> list = listeners.get(action);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(action, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    /**
     * Removes the listener from every action it was registered for.
     */
    public synchronized void unregister(VipChangeListener<?> listener) {
        // Emptied lists stay in the map; deliver then finds an empty list and calls nobody.
        for (List<VipChangeListener<?>> list : listeners.values()) {
            list.remove(listener);
        }
    }

    /**
     * @param extras put on the intent; may be null
     */
    public void send(String action, Bundle extras) {
        // The intent is built on the caller's thread; only delivery is deferred to the main
        // looper.
        final Intent intent = new Intent(action);
        if (extras != null) {
            intent.putExtras(extras);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                deliver(intent);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void deliver(Intent intent) {
        List<VipChangeListener<?>> targets;
        // Copying the list inside the lock lets listeners register or unregister from their own
        // callback without a ConcurrentModificationException, and the lock is not held while
        // callbacks run.
        synchronized (this) {
            List<VipChangeListener<?>> list = listeners.get(intent.getAction());
            if (list == null) {
                return;
            }
            targets = new ArrayList<>(list);
        }
        // The unchecked cast is harmless because data is always null.
        for (VipChangeListener<?> listener : targets) {
            ((VipChangeListener<Object>) listener).onVipChanged(context, intent, null);
        }
    }
}
