/*
 * Builds the tabs of a screen on its tabs_pager and tabs_strip views. addTab calls add one title
 * and one ListView of operators each. onCreate then wraps those lists in a PagerAdapter, attaches
 * the strip and restores the saved page. onPause writes the current page back, under the key of
 * the last page that was added. The preferences must be injected, and every addTab done, before
 * onCreate runs, and onCreate must run before onPause.
 */
package org.solovyev.android.calculator.view;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talretra.system.information.R;
import com.talretra.system.information.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import unnamed.OperatorType;
import unnamed.PageTitle;

/**
 * Tabs of a calculator screen; keeps the selected tab in its preferences.
 */
public class Tabs {
	/**
	 * This field is injected by BaseActivity before onCreate. It is read only when a PageTitle has
	 * been given.
	 */
	public SharedPreferences preferences;

	private final AppCompatActivity activity;
	/**
	 * titles and pages are parallel lists: index i holds the label and the view of tab i.
	 */
	private final List<CharSequence> titles = new ArrayList<>();
	private final List<View> pages = new ArrayList<>();
	private PageTitle page;
	private ViewPager pager;

	public Tabs(AppCompatActivity activity) {
		this.activity = activity;
	}

	/**
	 * A tab of the given screen listing the operators of the group.
	 */
	public void addTab(OperatorType operatorType, PageTitle page) {
		// Each call replaces the key, so the PageTitle from the last addTab decides where the
		// selection is stored.
		this.page = page;
		titles.add(activity.getString(operatorType.title));
		final ListView list = new ListView(activity);
		// Each operator is shown as a single text row through the simple_list_item_1 layout.
		list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, operatorType.getOperators()));
		pages.add(list);
	}

	public void onCreate() {
		// BaseActivity creates Tabs only when this view exists.
		pager = activity.findViewById(R.id.tabs_pager);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return pages.size();
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return titles.get(position);
			}

			@Override
			public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
				// The pages serve as their own keys, because instantiateItem returns the view
				// itself.
				return view == object;
			}

			@NonNull
			@Override
			public Object instantiateItem(@NonNull ViewGroup container, int position) {
				final View view = pages.get(position);
				// The same ListView is added again each time the pager needs the page, and
				// destroyItem only removes it, so the list is never rebuilt.
				container.addView(view);
				return view;
			}

			@Override
			public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
				container.removeView((View) object);
			}
		});
		final PagerSlidingTabStrip strip = activity.findViewById(R.id.tabs_strip);
		strip.setViewPager(pager);
		if (page != null) {
			// The page defaults to 0 when nothing has been saved yet.
			final int selected = preferences.getInt(page.getPreferenceKey(), 0);
			// A saved index that is out of range is ignored; for example, a saved 3 with only two
			// tabs leaves the pager on page 0.
			if (selected < pages.size()) {
				pager.setCurrentItem(selected);
			}
		}
	}

	public void onPause() {
		if (page != null) {
			// apply stores the page without waiting for the write. This needs pager, so onCreate
			// must have run before this.
			preferences.edit().putInt(page.getPreferenceKey(), pager.getCurrentItem()).apply();
		}
	}
}
