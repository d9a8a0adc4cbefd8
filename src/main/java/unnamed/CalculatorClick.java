package unnamed;

import android.view.View;

import com.talretra.system.information.activity.ActivityMain;

/**
 * Click listener forwarding the clicked view to ActivityMain.onCalculatorClick; keeps no other
 * state.
 */
public class CalculatorClick implements View.OnClickListener {

    private final ActivityMain activityMain;

    public CalculatorClick(ActivityMain activityMain) {
        this.activityMain = activityMain;
    }

    @Override
    public void onClick(View view) {
        ActivityMain.onCalculatorClick(this.activityMain, view);
    }
}
