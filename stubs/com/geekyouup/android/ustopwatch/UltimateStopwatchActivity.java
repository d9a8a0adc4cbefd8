/*
 * Runs a digital stopwatch only. The elapsed time is elapsedBefore plus the
 * SystemClock.elapsedRealtime since startedAt while running. A ticker on the main looper redraws
 * it every 30 ms and reposts itself until stop or reset. The app it imitates also keeps lap times
 * and a countdown, which this stub lacks.
 */
package com.geekyouup.android.ustopwatch;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Stand-in for the Ultimate Stopwatch app's main screen (com.geekyouup.android.ustopwatch), which
 * no registry serves: a plain stopwatch with start, stop and reset, showing the elapsed time as
 * mm:ss.SS (hours in front once it passes an hour). The elapsed time survives a recreation.
 */
public class UltimateStopwatchActivity extends Activity {
    private static final String KEY_ELAPSED = "elapsed";
    private static final String KEY_RUNNING = "running";
    private static final long TICK_MS = 30;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Time accumulated by earlier runs. */
    private long elapsedBefore = 0;
    /** elapsedRealtime at the last start, while running. */
    private long startedAt = 0;
    private boolean running = false;

    private TextView timeText;
    private Button startStopButton;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            showTime();
            if (running) {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);

        timeText = new TextView(this);
        timeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48);
        timeText.setGravity(Gravity.CENTER);
        root.addView(timeText);

        LinearLayout buttons = new LinearLayout(this);
        buttons.setGravity(Gravity.CENTER);
        startStopButton = new Button(this);
        startStopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (running) {
                    stop();
                } else {
                    start();
                }
            }
        });
        Button resetButton = new Button(this);
        resetButton.setText("复位");
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });
        buttons.addView(startStopButton);
        buttons.addView(resetButton);
        root.addView(buttons);
        setContentView(root);

        if (savedInstanceState != null) {
            elapsedBefore = savedInstanceState.getLong(KEY_ELAPSED);
            if (savedInstanceState.getBoolean(KEY_RUNNING)) {
                start();
            }
        }
        showTime();
    }

    private void start() {
        if (running) {
            return;
        }
        running = true;
        startedAt = SystemClock.elapsedRealtime();
        handler.post(ticker);
        showTime();
    }

    private void stop() {
        if (!running) {
            return;
        }
        elapsedBefore = getElapsedTime();
        running = false;
        handler.removeCallbacks(ticker);
        showTime();
    }

    private void reset() {
        running = false;
        handler.removeCallbacks(ticker);
        elapsedBefore = 0;
        showTime();
    }

    private long getElapsedTime() {
        return running ? elapsedBefore + SystemClock.elapsedRealtime() - startedAt : elapsedBefore;
    }

    static String format(long millis) {
        long hours = millis / 3600000;
        long minutes = millis / 60000 % 60;
        long seconds = millis / 1000 % 60;
        long hundredths = millis / 10 % 100;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d.%02d", hours, minutes, seconds, hundredths);
        }
        return String.format(Locale.US, "%02d:%02d.%02d", minutes, seconds, hundredths);
    }

    private void showTime() {
        timeText.setText(format(getElapsedTime()));
        startStopButton.setText(running ? "停止" : "开始");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(KEY_ELAPSED, getElapsedTime());
        outState.putBoolean(KEY_RUNNING, running);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(ticker);
        super.onDestroy();
    }
}
