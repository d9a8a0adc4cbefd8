/*
 * Shows a single-day view of a LunarView calendar: picking a date in the view fills text fields
 * with the Gregorian date, weekday, lunar month and day, zodiac animal, ganzhi year, month and
 * day, and a block of almanac details. A date can arrive three ways: from launch extras, from the
 * today button, or from a date dialog. The dialog is a DatePicker on API 11 and up, or a manual
 * year, month and day entry below that. The dialogShowing flag is shared by both dialogs so only
 * one opens at a time. Ad slots are filled after a short delay when ads are enabled.
 */
package com.talretra.system.information.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talretra.system.information.R;
import androidx.appcompat.app.AppCompatActivity;

import com.coolerfall.widget.lunar.LunarView;
import com.coolerfall.widget.lunar.MonthDay;

import java.util.Calendar;

import unnamed.AdConfig;
import unnamed.AdCreator;
import unnamed.AppLog;
import unnamed.CalendarAdsTask;
import unnamed.ViewInject;
import unnamed.ViewInjector;

/**
 * Registered as the LunarView's date listener in onCreate, so every pick in the view ends in
 * onDatePick.
 */
public class ActivityCalendar extends AppCompatActivity implements LunarView.OnDatePickListener {

	/**
	 * The three ints travel as the "year", "month" and "day" extras read in onCreate; month goes
	 * straight to pickDate, which elsewhere in this class gets 0-based months.
	 */
	public static void launch(Context context, int year, int month, int dayOfMonth) {
		Intent intent = new Intent(context, ActivityCalendar.class);
		intent.putExtra("year", year);
		intent.putExtra("month", month);
		intent.putExtra("day", dayOfMonth);
		// Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK;
		// NO_HISTORY also keeps the screen off the back stack once the user leaves it.
		if (!(context instanceof Activity))
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
		context.startActivity(intent);
	}

	/**
	 * These annotated fields are filled by ViewInjector.bindViews in onCreate, so they are null
	 * until that call has run.
	 */
	@ViewInject(viewId = R.id.calendar_year)
	TextView yearText;
	@ViewInject(viewId = R.id.calendar_lunar_month)
	TextView lunarMonthText;
	@ViewInject(viewId = R.id.calendar_day)
	TextView dayText;
	@ViewInject(viewId = R.id.calendar_view)
	LunarView calendarView;

	@ViewInject(viewId = R.id.calendar_date)
	TextView dateText;
	@ViewInject(viewId = R.id.calendar_detail)
	TextView detailText;

	@ViewInject(viewId = R.id.calendar_widget_hint)
	TextView widgetHint;
	@ViewInject(viewId = R.id.calendar_widget_icon)
	ImageView widgetIcon;

	public void onClickBack(View v) {
		finish();
	}

	public void onClickSetting(View v) {
		startActivity(new Intent(this, ActivityCalendarWidgetSetting.class));
	}

	/**
	 * Set to true right after a dialog is shown and reset by its OK, Cancel and cancel callbacks;
	 * while it is true, every show method returns early.
	 */
	boolean dialogShowing;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calendar);

		// Must follow setContentView so the views exist, and must come before any use of
		// calendarView or dateText below.
		ViewInjector.bindViews(this);
		calendarView.setOnDatePickListener(this);

		dateText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDatePicker();
			}
		});

		// -1 marks an absent extra, so a launch without all three values opens with no date
		// preselected.
		final int year = getIntent().getIntExtra("year", -1);
		final int month = getIntent().getIntExtra("month", -1);
		final int day = getIntent().getIntExtra("day", -1);

		if (year != -1 && month != -1 && day != -1) {
			// The pick is posted to run later rather than called during onCreate, so the view can
			// finish its setup first.
			calendarView.post(new Runnable() {
				@Override
				public void run() {
					calendarView.pickDate(year, month, day);
				}
			});
		}

		// Both the widget hint and its icon appear only when this stored preference is true.
		final boolean isWidgetCreating = AdConfig.widgetCreating.getPreference(PreferenceManager.getDefaultSharedPreferences(this)).booleanValue();
		widgetHint.setVisibility(isWidgetCreating ? View.VISIBLE : View.GONE);
		widgetIcon.setVisibility(isWidgetCreating ? View.VISIBLE : View.GONE);

		if (AdConfig.isAdEnabled()) {
			// Ad setup is deferred 200 ms through a CalendarAdsTask built with this activity.
			calendarView.postDelayed(new CalendarAdsTask(this, this), 200);
		}
	}

	/**
	 * Fills the banner slot and all six ad containers bound below and requests one popup; being
	 * private, outside code reaches it only through showAdsFrom.
	 */
	private void showAds(Activity activity) {
		AdCreator.showBanner(activity, topContainer);
		AdCreator.showPopup(activity, 5, 1, true);
		AdCreator.showAd(activity, firstContainer);
		AdCreator.showAd(activity, secondContainer);
		AdCreator.showAd(activity, thirdContainer);
		AdCreator.showAd(activity, fourthContainer);
		AdCreator.showAd(activity, fifthContainer);
		AdCreator.showAd(activity, sixthContainer);
	}

	@ViewInject(viewId = R.id.ad_slot_main)
	FrameLayout topContainer;
	@ViewInject(viewId = R.id.ad_slot_1)
	FrameLayout firstContainer;
	@ViewInject(viewId = R.id.ad_slot_2)
	FrameLayout secondContainer;
	@ViewInject(viewId = R.id.ad_slot_3)
	FrameLayout thirdContainer;
	@ViewInject(viewId = R.id.ad_slot_4)
	FrameLayout fourthContainer;
	@ViewInject(viewId = R.id.ad_slot_5)
	FrameLayout fifthContainer;
	@ViewInject(viewId = R.id.ad_slot_6)
	FrameLayout sixthContainer;

	public void showDatePicker() {
		if (dialogShowing)
			return;
		// DatePicker min/max dates need API 11; older devices get a manual input dialog
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			showDatePickerDialog();
		} else {
			showManualInputDialog();
		}
	}

	private void showDatePickerDialog() {
		if (dialogShowing)
			return;
		// The dialog layout is inflated under Theme_AppCompat so the picker is themed regardless
		// of the activity context.
		ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this, R.style.Theme_AppCompat);
		final View view = ((LayoutInflater) contextThemeWrapper.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.dialog_calendar_date, null);
		final DatePicker datePicker = (DatePicker) view.findViewById(R.id.calendar_date_picker);

		AlertDialog dialog = new AlertDialog.Builder(contextThemeWrapper).create();
		dialog.setView(view);
		dialog.setTitle("选取日期");

		// Calendar.set keeps the current time of day and uses 0-based months, so month 11 day 30
		// is December 30, 2100, and month 0 day 1 below is January 1, 1900.
		Calendar calendar = Calendar.getInstance();
		calendar.set(2100, 11, 30);
		datePicker.setMaxDate(calendar.getTimeInMillis());
		calendar.set(1900, 0, 1);
		datePicker.setMinDate(calendar.getTimeInMillis());

		dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialogShowing = false;
				// DatePicker.getMonth is already 0-based, so it is passed to pickDate unchanged,
				// unlike the manual dialog.
				calendarView.pickDate(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
			}
		});
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialogShowing = false;
			}
		});

		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				dialogShowing = false;
			}
		});
		dialog.show();
		// The flag is raised only after show returns, so a failing show leaves it false and the
		// next tap can try again.
		dialogShowing = true;
	}

	private void showManualInputDialog() {
		if (dialogShowing)
			return;

		final View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(2131493087, null);

		final Button yearUp = (Button) view.findViewById(2131297247);
		final Button yearDown = (Button) view.findViewById(2131297246);
		final Button monthUp = (Button) view.findViewById(2131296827);
		final Button monthDown = (Button) view.findViewById(2131296826);
		final Button dayUp = (Button) view.findViewById(2131296469);
		final Button dayDown = (Button) view.findViewById(2131296468);

		final EditText yearInput = (EditText) view.findViewById(2131297248);
		final EditText monthInput = (EditText) view.findViewById(2131296828);
		final EditText dayInput = (EditText) view.findViewById(2131296470);

		// Steps the matching field up or down; invalid numbers are ignored
		View.OnClickListener onClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if (v == yearUp) {
						String s = yearInput.getText().toString().trim();
						if ("".equals(s)) {
							yearInput.setText(String.valueOf(1));
							return;
						}
						int year = Integer.parseInt(s);
						// Increments stop at an upper bound but do not pull higher values down:
						// 2099 becomes 2100, while 2100 or 2500 stays unchanged.
						if (year < 2100)
							year++;
						yearInput.setText(String.valueOf(year));
					} else if (v == yearDown) {
						String s = yearInput.getText().toString().trim();
						if ("".equals(s)) {
							yearInput.setText(String.valueOf(1));
							return;
						}
						int year = Integer.parseInt(s);
						// Decrements stop at 0; a negative entry such as -5 is reset to 0 rather
						// than lowered.
						if (year >= 1)
							year--;
						else
							year = 0;
						yearInput.setText(String.valueOf(year));
					} else if (v == monthUp) {
						String s = monthInput.getText().toString().trim();
						if ("".equals(s)) {
							monthInput.setText(String.valueOf(1));
							return;
						}
						int month = Integer.parseInt(s);
						if (month < 12)
							month++;
						monthInput.setText(String.valueOf(month));
					} else if (v == monthDown) {
						String s = monthInput.getText().toString().trim();
						if ("".equals(s)) {
							monthInput.setText(String.valueOf(1));
							return;
						}
						int month = Integer.parseInt(s);
						if (month >= 1)
							month--;
						else
							month = 0;
						monthInput.setText(String.valueOf(month));
					} else if (v == dayUp) {
						String s = dayInput.getText().toString().trim();
						if ("".equals(s)) {
							dayInput.setText(String.valueOf(1));
							return;
						}
						int day = Integer.parseInt(s);
						if (day < 31)
							day++;
						dayInput.setText(String.valueOf(day));
					} else if (v == dayDown) {
						String s = dayInput.getText().toString().trim();
						if ("".equals(s)) {
							dayInput.setText(String.valueOf(1));
							return;
						}
						int day = Integer.parseInt(s);
						if (day >= 1)
							day--;
						else
							day = 0;
						dayInput.setText(String.valueOf(day));
					}
				} catch (RuntimeException ex) {

				}
			}
		};

		yearUp.setOnClickListener(onClickListener);
		yearDown.setOnClickListener(onClickListener);
		monthUp.setOnClickListener(onClickListener);
		monthDown.setOnClickListener(onClickListener);
		dayUp.setOnClickListener(onClickListener);
		dayDown.setOnClickListener(onClickListener);

		// The fields start at today, with the 0-based Calendar month shown 1-based: in March the
		// month field reads 3.
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		yearInput.setText(String.valueOf(calendar.get(Calendar.YEAR)));
		monthInput.setText(String.valueOf(calendar.get(Calendar.MONTH) + 1));
		dayInput.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));

		AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.setView(view);
		dialog.setTitle("选取日期");

		dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The flag is cleared before parsing, so a bad entry still lets the dialog be
				// opened again.
				dialogShowing = false;

				try {
					String yearStr = yearInput.getText().toString().trim();
					String monthStr = monthInput.getText().toString().trim();
					String dayStr = dayInput.getText().toString().trim();
					int year = Integer.parseInt(yearStr);
					int month = Integer.parseInt(monthStr);
					int day = Integer.parseInt(dayStr);
					// Only upper bounds are clamped: 2150-13-40 becomes pickDate(2100, 11, 31),
					// while values like 0 reach pickDate as entered. Any unparsable field aborts
					// the pick silently through the catch.
					if (year > 2100) year = 2100;
					if (month > 12) month = 12;
					if (day > 31) day = 31;
					// The field is 1-based; the view takes Calendar's 0-based month.
					calendarView.pickDate(year, month - 1, day);
				} catch (RuntimeException ex) {

				}
			}
		});
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialogShowing = false;
			}
		});

		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				dialogShowing = false;
			}
		});
		dialog.show();
		dialogShowing = true;
	}

	public void onBtnTodayClick(View v) {
		calendarView.pickToday();
	}

	@Override
	public void onDatePick(LunarView lunarView, MonthDay object) {
		AppLog.log("onDatePick");

		int year = object.getCalendar().get(Calendar.YEAR);
		int month = object.getCalendar().get(Calendar.MONTH);
		int day = object.getCalendar().get(Calendar.DAY_OF_MONTH);

		String week = object.getLunar().getWeekday();
		String lunarMonth = object.getLunar().getMonthName();
		String lunarDay = object.getLunar().getDayName();
		String ganzhiYear = object.getLunar().getAnimal();
		String chineseYear = object.getLunar().getYearGanZhi();
		String chineseMonth = object.getLunar().getMonthGanZhi();
		String chineseDay = object.getLunar().getDayGanZhi();

		// Calendar.MONTH is 0-based, hence month + 1; a pick of 2024, month 0, day 5 shows
		// "2024-1-5" followed by the weekday.
		dateText.setText(String.format("%d-%d-%d 星期%s", year, month + 1, day, week));
		dayText.setText(String.valueOf(day));
		lunarMonthText.setText(String.format("%s月%s", lunarMonth, lunarDay));
		yearText.setText(String.format("%s年【%s年】\n%s月 %s日", chineseYear, ganzhiYear, chineseMonth, chineseDay));

		// setText clears the previous details, and each append adds a blank-line-separated section
		// after it.
		detailText.setText(String.format("彭祖百忌: %s", joinStrings(object.getLunar().getPengZu())));
		detailText.append(String.format("\n\n凶神冲煞: %s", object.getLunar().getChongSha()));
		detailText.append(String.format("\n\n二十八星宿: %s", object.getLunar().getMansion()));
		detailText.append(String.format("\n\n阴阳五行: %s", object.getLunar().getNaYin()));
		detailText.append(String.format("\n\n胎神吉位: %s", object.getLunar().getTaiShen()));
	}

	/**
	 * Concatenates the array with no separator, then turns every newline in the result into a
	 * comma: {"a\n", "b"} gives "a,b", while {"a", "b"} gives "ab".
	 */
	String joinStrings(String[] strings) {
		StringBuffer sb = new StringBuffer();
		for (String s : strings)
			sb.append(s);
		return sb.toString().replaceAll("\n", ",");
	}

	/**
	 * Static entry point so code outside this class can reach the private showAds.
	 */
	public static void showAdsFrom(ActivityCalendar activity, Activity act) {
		// Runs showAds on the given instance with act as the ad host activity.
		activity.showAds(act);
	}
}
