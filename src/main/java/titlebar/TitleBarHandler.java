/*
 * Sends clicks on the title bar to the activity. The settings control opens
 * SetNotiDateTimeActivity, and any other view, which is the back arrow, finishes the activity.
 * TitleBar.setup must run before this constructor, because it reads backView, which setup fills
 * in.
 */
package titlebar;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralsatec.shoppinglist8.SetNotiDateTimeActivity;

/**
 * The back arrow closes the screen; the settings control opens the reminder settings.
 */
public final class TitleBarHandler implements View.OnClickListener {
    public final Activity activity;
    public final TitleBar titleBar;

    public TitleBarHandler(Activity activity, TitleBar titleBar) {
        this.activity = activity;
        this.titleBar = titleBar;
        titleBar.backView.setOnClickListener(this);
        // settingsView is null on screens whose layout has no such control.
        if (titleBar.settingsView != null) {
            titleBar.settingsView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == titleBar.settingsView) {
            activity.startActivity(new Intent(activity, SetNotiDateTimeActivity.class));
        } else {
            activity.finish();
        }
    }
}
