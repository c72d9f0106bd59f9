package titlebar;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsatec.shoppinglist8.R;

/**
 * The bar at the top of a screen: its title, the back arrow and, on the lists screen, the
 * reminder settings control.
 */
public final class TitleBar {
    public final Activity activity;
    public final String title;
    public TextView titleView;
    public ImageView backView;
    public ImageView settingsView;

    public TitleBar(Activity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    public void setup() {
        titleView = activity.findViewById(R.id.title_bar_text);
        backView = activity.findViewById(R.id.arrowBack);
        settingsView = activity.findViewById(R.id.title_bar_settings);
        titleView.setText(title);
    }
}
