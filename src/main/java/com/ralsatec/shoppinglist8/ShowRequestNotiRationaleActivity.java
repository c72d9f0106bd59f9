/*
 * Shows a screen with a title bar and two picture buttons, an OK button with green images and a
 * cancel button with orange images. Two result launchers are registered when the activity object
 * is built, each pairing an ActivityResultContract(2) with a ResultCallback that holds a number
 * and this activity. In onCreate the layout is inflated, handed to ScreenHelper, and the title bar
 * is set up and given a TitleBarHandler. Both buttons get a RationaleClickListener built with this
 * activity and an index, so what each press does is decided in that listener.
 */
package com.ralsatec.shoppinglist8;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.contract.ActivityResultContract;

import app.ui.RationaleClickListener;

import callback.ResultCallback;

import com.ralsatec.base.ui.MyPictureButton;

import screen.ScreenHelper;

import androidx.appcompat.app.AppCompatActivity;

import titlebar.TitleBar;
import titlebar.TitleBarHandler;

import timber.log.Timber;


public class ShowRequestNotiRationaleActivity extends AppCompatActivity {
    /**
     * Points back at this activity once onCreate has run; it is null before then.
     */
    public ShowRequestNotiRationaleActivity activity = null;
    public TitleBar titleBar = null;
    public MyPictureButton cancelButton = null;
    public MyPictureButton okButton = null;


    /**
     * Registered in a field initializer because AndroidX needs launchers registered before the
     * activity reaches STARTED; registering later in the lifecycle throws.
     */
    public final ActivityResultLauncher requestLauncher = registerForActivityResult(new ActivityResultContract(2),new ResultCallback(22, this));

    public final ActivityResultLauncher settingsLauncher = registerForActivityResult(new ActivityResultContract(2),new ResultCallback(18, this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = ShowRequestNotiRationaleActivity.this;
        Timber.d("%s.onCreate() ",this.getClass().getSimpleName());
        setContentView(R.layout.activity_show_notification_rationale);


        ConstraintLayout layout =  findViewById(R.id.show_notification_rationale_layout);
        ScreenHelper.getInstance().setupRootLayout(activity,layout);

        titleBar = new TitleBar(activity,"Notification Rationale");
        titleBar.setup();
        new TitleBarHandler(activity,titleBar);

        // setup Ok button
        okButton = findViewById(R.id.show_request_notification_rationale_ok_button);
        cancelButton = findViewById(R.id.show_request_notification_rationale_cancel_button);


        // Set resource id for a MyPictureButton class.
        okButton.setImageResources(R.drawable.selector_green_empty, R.drawable.selector_green_filled);
        // Set resource id for a MyPictureButton class.
        cancelButton.setImageResources( R.drawable.selector_orange_empty, R.drawable.selector_orange_filled);

        // Index 0 goes with the OK button and 1 with the cancel button, so the shared listener
        // class can tell the two presses apart.
        okButton.setOnClickListener(new RationaleClickListener(this,0));
        cancelButton.setOnClickListener(new RationaleClickListener(this,1));

        // Called after the image resources and listeners are set, so each button refreshes with
        // its final setup.
        okButton.refresh();
        cancelButton.refresh();
    }
}
