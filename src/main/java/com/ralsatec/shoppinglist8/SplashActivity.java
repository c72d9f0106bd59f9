/*
 * Runs the first screen of the app and hands off to nextActivity, which is ShoppingListActivity on
 * both branches of AppConfig.alternateHome. attachBaseContext first applies the saved language to
 * the context. onCreate plants one logging tree per process, logs app, OS, locale and device
 * details, clears the first-launch flag and sets immersive full screen. onResume picks a timeout
 * from a saved process id and starts a SplashCountdownTimer, which gets this activity and the
 * timeout. The timer is cancelled and cleared by startNextActivity, by back press and by
 * onDestroy, and onClickStart also leads to startNextActivity.
 */
package com.ralsatec.shoppinglist8;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.SplashCountdownTimer;

import config.AppConfig;

import androidx.appcompat.app.AppCompatActivity;

import helper.AdmobHelper;
import helper.LogTree;

import java.util.ArrayList;
import java.util.Locale;

import timber.log.Timber;

import prefs.PreferenceHelper;

import support.AppVersion;

public class SplashActivity extends AppCompatActivity {

    public static String selectedLanguage;
    public static Locale appLocale;
    public SplashActivity splashActivity = null;

    public View decorView = null;
    public long timeoutMs = 600;
    public ProgressBar progressBar = null;
    public static final int DEFAULT_VALUE = 0;
    public boolean started = false;
    public CountDownTimer countDownTimer = null;
    public TextView statusText = null;

    /**
     * Target class for the Intent built in startNextActivity; onCreate assigns it again on first
     * launch.
     */
    public Class nextActivity = AppConfig.alternateHome ? ShoppingListActivity.class : ShoppingListActivity.class;


    /**
     * +----------------------+
     * |  Local Helper Class  |
     * +----------------------+
     */
    public final PreferenceHelper helper = new PreferenceHelper(9);

    // required for translation
    @Override
    public final void attachBaseContext(Context base) {
        // Same preferences file that onCreate and onResume read, so the language, first-launch
        // flag and process id all live in one place.
        SharedPreferences preference = base.getSharedPreferences("com.example.preference_file_keyShopping List", MODE_PRIVATE);
        selectedLanguage = preference.getString("SELECTED_LANGUAGE", "en"); // default if not exist

        // A dash past the first character marks a language with a region; for example "pt-rBR"
        // splits into "pt" and "rBR", every "r" is removed, and the locale becomes pt_BR, while
        // "en" takes the else branch as new Locale("en").
        if (selectedLanguage.indexOf("-") > 0) {
            String[] languageArray = selectedLanguage.split("-");

            languageArray[0] = languageArray[0].trim(); // Language Code
            languageArray[1] = languageArray[1].replace("r", "").trim(); // Region

            Timber.d(languageArray[0] + "  " + languageArray[1]);
            appLocale = new Locale(languageArray[0], languageArray[1]);
        } else {
            appLocale = new Locale(selectedLanguage);
        }

        // The locale is set both as the JVM default and in a configuration context; passing that
        // context to super makes this activity's resources resolve in the chosen language.
        Locale.setDefault(appLocale);
        Configuration configuration = new Configuration();
        configuration.setLocale(appLocale);
        Context context = base.createConfigurationContext(configuration);
        super.attachBaseContext(context);
    }

    @Override
    public final void onBackPressed() {

        Timber.tag("APP_SplashActivity").d( " onBackPressed() exit application. by call super()" );
        super.onBackPressed();
        // The countdown is cancelled after super so it does not keep running once the splash has
        // been left.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            Timber.tag("APP_SplashActivity").d( "cancel countDownTimer " );
        }
        countDownTimer = null;

        finish();
        return;
    }

    @Override
    public final void onDestroy() {
        // A splash made again (after a rotation, say) runs its own countdown, so this one's stops.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    public void onClickStart(View view) {

        Timber.tag("APP_SplashActivity").d( "onClickStart() " );
        Timber.tag("APP_SplashActivity").d( "startGotoActivity() form onClickStart()" );

        // Set true here; onCreate sets it back to false for each new splash.
        started = true;
        startNextActivity();

        return;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        splashActivity = this;
        System.out.println("SplashActivity.onCreate()");

        // Plant the logging tree
        LogTree tree = new LogTree();
        if (tree == Timber.TREE_OF_SOULS) {
            throw new IllegalArgumentException("Cannot plant Timber into itself.");
        }
        // The array is rebuilt from the list inside the same lock, so it matches the list after
        // each add. The tree is planted once a process, not again when the splash is made again.
        ArrayList forest = Timber.FOREST;
        synchronized (forest) {
            if (forest.isEmpty()) {
                forest.add(tree);
            }
            Timber.forestAsArray = (Timber.Tree[]) forest.toArray(new Timber.Tree[forest.size()]);
        }

        // The application context is used for the package, resource and telephony lookups below.
        android.content.Context context = splashActivity.getApplicationContext();
        try {
            Timber.d("---------- APP -------------------");
            // Stays 0 and is logged as 0 if the package lookup throws NameNotFoundException.
            int versionCode = 0;

            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionCode = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                // handle exception
                Timber.TREE_OF_SOULS.e(e.toString(), new Object[0]);
                e.printStackTrace();
            }

            Timber.d("showInfo: BuildConfig.VERSION_CODE = %s", versionCode );
            Timber.d("showInfo: BuildConfig.VERSION_NAME = %s", AppVersion.getName(context) );

            Timber.d("---------- OS -------------------");
            Timber.d("showInfo: Build.VERSION.SDK_INT = %s", Build.VERSION.SDK_INT);
            Timber.d("showInfo: Build.VERSION.CODENAME = %s", Build.VERSION.CODENAME);
            Timber.d("showInfo: Build.VERSION.RELEASE = %s", Build.VERSION.RELEASE);
            Timber.d("showInfo: Build.VERSION.INCREMENTAL = %s", Build.VERSION.INCREMENTAL);

            Timber.d("---------- LANGUAGE -------------------");
            Timber.d("Language = %s", context.getResources().getConfiguration().getLocales().get(0).getLanguage());
            Timber.d("Country = %s", context.getResources().getConfiguration().getLocales().get(0).getCountry());

            // RELEASE_OR_CODENAME was added in API level 30 (R), so it is logged only from that
            // level on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Timber.d("showInfo: Build.VERSION.RELEASE_OR_CODENAME = %s", Build.VERSION.RELEASE_OR_CODENAME);
            }
            Timber.d("showInfo: Locale Country code = %s", context.getResources().getConfiguration().getLocales().get(0).getCountry());

            // Any exception in this info block, such as one from the telephony lookup, is caught
            // below and only logged, so onCreate goes on with setup.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(TELEPHONY_SERVICE);
            Timber.d("showInfo: Network Country code = %s", telephonyManager.getNetworkCountryIso());

            Timber.d("---------- ADMOB DEVICE ID -------------------");
            Timber.d("showInfo: Admob Test Device ID = %s", AdmobHelper.getTestDeviceId(context));

            Timber.d("---------- My Process ID -------------------");
            Timber.d("showInfo: My current Process ID = %s", android.os.Process.myPid());

        } catch (Exception e) {
            Timber.TREE_OF_SOULS.e(e.toString(), new Object[0]);
            // handle exception
            e.printStackTrace();
        }

        AdmobHelper.getTestDeviceId(splashActivity);

        SharedPreferences preference = splashActivity.getSharedPreferences("com.example.preference_file_keyShopping List", MODE_PRIVATE);
        // A missing key reads as true, so the first launch in a fresh install takes this branch;
        // commit writes the false value at once, so later launches skip it.
        boolean isFirstTime = preference.getBoolean("IsFirstTimeLaunch", true);
        if ( isFirstTime ) {
            preference = splashActivity.getSharedPreferences("com.example.preference_file_keyShopping List", MODE_PRIVATE);
            SharedPreferences.Editor editor = preference.edit();
            editor.putBoolean("IsFirstTimeLaunch", false);
            editor.commit();
            nextActivity = AppConfig.alternateHome ? ShoppingListActivity.class : ShoppingListActivity.class;
        }

        // The window's decor view is kept so the immersive flags can be set on it.
        decorView = getWindow().getDecorView();

        progressBar = findViewById(R.id.splash_time_out_pro_bar);

        TextView versionText = findViewById(R.id.splash_center_text);
        versionText.setText(AppVersion.getName(splashActivity.getApplicationContext()));

        statusText = findViewById(R.id.splash_status_text);
        // Hidden here and shown only when onResume takes the 2000 ms path.
        statusText.setVisibility(View.INVISIBLE);

        // Immersive full-screen layout
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
        );

        // flag it for no start GotoActivity()
        started = false;
    }

    @Override
    public final void onResume() {
        super.onResume();

        Timber.tag("APP_SplashActivity").d( " onResume() " );

        // Get the current process ID
        int myPid = android.os.Process.myPid();
        Timber.tag("APP_SplashActivity").d(
                "showInfo: My current Process ID = %s", myPid
        );

        /**
         * Choose the count-down time-out
         */
        if ( splashActivity.getSharedPreferences("com.example.preference_file_keyShopping List", MODE_PRIVATE).getInt(
                "PREFERENCE_MY_CURRENT_PROCESS_ID", DEFAULT_VALUE
        ) == myPid) {

            // The saved Process ID is the current one
            timeoutMs = 2000;

            statusText.setVisibility(View.VISIBLE);

        } else {

            timeoutMs = 600;

            // Save current Process ID using keyName
            PreferenceHelper.saveInt(
                    myPid, splashActivity, "PREFERENCE_MY_CURRENT_PROCESS_ID"
            );
        }

        Timber.tag("APP_SplashActivity").d(
                "showInfo: time out = %s", timeoutMs
        );

        // Create a new countDownTimer
        if ( countDownTimer != null ) {
            Timber.tag("APP_SplashActivity").d( "countDownTimer not null, not create a new countDownTimer, so just return" );
            return;
        }
        countDownTimer = new SplashCountdownTimer(
                this, timeoutMs
        ).start();

    }


    /**
     * Start the next activity
     */

    public final void startNextActivity() {

        Timber.tag("APP_SplashActivity").d( "startGotoActivity() " );

        // Cleared so a return to this splash lets onResume create a new countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            Timber.tag("APP_SplashActivity").d( "cancel countDownTimer " );
            countDownTimer = null;
        }

        Timber.tag("APP_SplashActivity").d( "startGotoActivity() start the GotoActivity" );
        // The splash is not finished here, so it stays below the next activity in the back stack.
        Intent intent = new Intent(
                splashActivity, nextActivity
        );
        startActivity(intent);
    }
}
