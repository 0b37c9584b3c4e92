/*
 * Shows a full-screen digital clock built from three separate TextClock views for hour, minute and
 * second, with the date, the weekday, a list of alarms and a menu that a tap shows or hides.
 * onViewCreated binds the views, sets up the alarm list, starts loading an interstitial ad,
 * applies the font and calls getThemePreference. getThemePreference reads two SharedPreferences
 * files for the hour pattern, the seconds display, the background and the text colour, and
 * onResume calls it again so choices made in other screens show on return. Taps on the clock area
 * and on the menu button change the flags isvisible, isvisibletools and isvisiblebottom together.
 * Menu clicks open the alarm, settings or themes activities, or ask the host activity to switch
 * fragment through C_OnFragmentInteractionListener.
 */
package com.quatadex.displaycl.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quatadex.displaycl.Activity.Clock_AlarmActivity;
import com.quatadex.displaycl.Activity.Clock_SettingsActivity;
import com.quatadex.displaycl.Activity.Clock_ThemesActivity;
import com.quatadex.displaycl.Adapters.Clock_AlarmsAdapter_In_Clock;
import com.quatadex.displaycl.Interface.C_OnFragmentInteractionListener;
import com.quatadex.displaycl.Models.Alarm;
import com.quatadex.displaycl.R;
import com.quatadex.displaycl.Utils.CommonUtils;
import com.quatadex.displaycl.Utils.LogUtil;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Clock_ClockFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "Clock_ClockFragment";
    /**
     * Set by the cast in onAttach and cleared in onDetach; onClick calls changeFragment on it, so
     * timer and stopwatch clicks rely on the fragment being attached.
     */
    private C_OnFragmentInteractionListener mListener;
    //theme preference
    private static final String PREF_NAME = "clockdatapreference";
    /**
     * KEY_BG_IMAGE holds a path relative to the app's assets folder. KEY_BG_GRADIENT holds an int
     * that getThemePreference reads either as a colour or as a drawable resource, depending on
     * KEY_TXT_POSITION.
     */
    private static final String KEY_BG_IMAGE = "bgimg";
    private static final String KEY_BG_GRADIENT = "bgimggradient";
    /**
     * A stored text colour of 0 is read as "nothing stored", and the current text colours are left
     * as they are.
     */
    public static final String KEY_TXT_COLOR = "txtcolor";
    public static final String KEY_TXT_POSITION = "txtposition";
    /**
     * When this is false, getThemePreference ignores the other theme keys and applies the asset
     * background and defaultTextColor.
     */
    private static final String KEY_IS_SELECTED_THEME = "isthemeselected";
    SharedPreferences pref;
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    // setting preference
    private static final String PREF_SETTING_DATA = "settingdatapreference";
    /**
     * When these keys are absent, seconds are shown (default true) and the 12-hour pattern is used
     * (default false).
     */
    private static final String KEY_SHOW_SECOND = "keyshowsecond";
    private static final String KEY_SHOW_HOURFORMAT = "keyshow24hours";
    SharedPreferences prefSec;

    // views
    public FrameLayout main_layout;
    public ImageView background;
    public ImageView theme;
    public TextClock digitalclock1, digitalclock2, digitalclock3;
    public TextView txtdate, txtday, divider, divider2;
    public FrameLayout root_clockframe_ll;
    public LinearLayout clock_ll, theme_ll, bottom_ll;
    public LinearLayout sub_theme, alarm_ll, setting, timer, stopwatch;

    // theme
    public Typeface typeface;
    Calendar calendar;
    /**
     * Filled once in onViewCreated; the hourly refresh writes straight to the views and does not
     * update these fields.
     */
    String date, dayshortname;
    /**
     * Set in onViewCreated and used by getThemePreference when no theme has been chosen.
     */
    public String defaultBgDrawable;
    public int defaultGradientdrawable;
    public int defaultTextColor;

    /**
     * Loaded in onViewCreated; the fade-in is played when the menu row is hidden and the fade-out
     * when a row is shown.
     */
    Animation animFadeOut, animFadeIn;

    /**
     * isvisible is true while a tap on the clock has hidden the menu, and isvisibletools tracks
     * whether bottom_ll is showing. isvisiblebottom remembers whether the menu button opened
     * bottom_ll, so a later tap on the clock can bring it back.
     */
    private boolean isvisible;
    private boolean isvisibletools;
    private boolean isvisiblebottom = false;

    //alarm
    public RecyclerView mAlarmList;
    public Alarm mCurrentAlarm;
    private Clock_AlarmsAdapter_In_Clock mAlarmListAdapter;

    // dialog
    Dialog dialogTransparent;
    // last click time on the setting button, for click debouncing
    private long mLastClickTime = 0;

    //theme intent
    private Intent themeIntent;
    /**
     * Kept in a field so the delayed Runnable in onClick can start it after the dialog closes.
     */
    private Intent settingIntent;


    /**
     * The framework re-creates fragments through this no-argument constructor, so it has to stay
     * public and take no state; all setup happens in the lifecycle methods.
     */
    public Clock_ClockFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.makeLog(TAG, "backpress", "oncreate frag");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keeps the device screen on while the clock shows. The flag goes on the host activity's
        // window, and this class never clears it.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return inflater.inflate(R.layout.fragment_clock, container, false);
    }

    //interstitial ad
    private InterstitialAd mInterstitialAd;

    /**
     * Starts an asynchronous load whose callback stores the ad on success and sets the field to
     * null on failure, so showInterstitialAd can tell whether one is ready. In this class it is
     * called only from onViewCreated, so once an ad has been shown the next one is loaded only
     * when the view is created again.
     */
    void loadInterstitialAd() {

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Load an ad.
        InterstitialAd.load(getActivity(), getString(R.string.full_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Only logs when no ad is ready. That happens before the load finishes, after a failed load,
     * and after an ad has been shown, because onAdShowedFullScreenContent sets the field to null.
     */
    void showInterstitialAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(getActivity());
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Log.d("TAG", "The ad was dismissed.");
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show.
                    Log.d("TAG", "The ad failed to show.");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    mInterstitialAd = null;
                    Log.d("TAG", "The ad was shown.");
                }
            });

        } else {
            Log.d(TAG, "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.makeLog(TAG, "backpress", "onViewCreated frag");

        animFadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
        animFadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        // Both flags start false to match the visibilities set below. isvisiblebottom is not reset
        // here, so its value carries over when the view is created again while the fragment
        // instance lives.
        isvisible = false;
        isvisibletools = false;

        mCurrentAlarm = new Alarm(getActivity());

        // Uses the same assets prefix that getThemePreference puts in front of KEY_BG_IMAGE, so a
        // stored value of image/bg_a.jpg gives this same default picture.
        defaultBgDrawable = "file:///android_asset/image/bg_a.jpg";
        defaultTextColor = getResources().getColor(R.color.dclock1);


        // get width and height screen
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int h = displayMetrics.heightPixels;
        int w = displayMetrics.widthPixels;
        LogUtil.makeLog(TAG, "displayMetrics", "" + h + w);
        // Must run before the adapter, the listeners and getThemePreference below, because they
        // all use the view fields it fills.
        initViews(view);

        mAlarmListAdapter = new Clock_AlarmsAdapter_In_Clock(getActivity());
        mAlarmList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAlarmList.setAdapter(mAlarmListAdapter);
        mAlarmListAdapter.notifyDataSetChanged();

        // to show ad
        loadInterstitialAd();

        // Starting state: clock frame and menu row visible, tool row hidden, which matches
        // isvisible and isvisibletools both being false.
        bottom_ll.setVisibility(View.INVISIBLE);
        theme_ll.setVisibility(View.VISIBLE);
        root_clockframe_ll.setVisibility(View.VISIBLE);


        Calendar now = Calendar.getInstance();
        // Locale.US keeps the month abbreviation in English whatever the device language, while
        // the weekday uses the default locale, so the two texts can be in different languages.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy", Locale.US);
        Date d = new Date();
        date = sdf.format(d);
        dayshortname = now.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());

        // The date and day texts are set here, and again each time the hour changes, so they
        // follow the clock past midnight.
        txtdate.setText(date);
        txtday.setText(dayshortname);
        // digitalclock1 shows only the hour, so its text changes about once an hour and when its
        // format is set. The watcher can use sdf from this method because that variable is never
        // reassigned.
        digitalclock1.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                txtdate.setText(sdf.format(new Date()));
                txtday.setText(Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()));
            }
        });
        // Loaded once from assets and applied to all seven clock, date and divider views.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "font/font1.ttf");
        txtdate.setTypeface(typeface);
        txtday.setTypeface(typeface);
        divider.setTypeface(typeface);
        divider2.setTypeface(typeface);
        digitalclock1.setTypeface(typeface);
        digitalclock2.setTypeface(typeface);
        digitalclock3.setTypeface(typeface);
        // Applies the hour pattern, the seconds display and the colours before the first frame is
        // drawn.
        getThemePreference();


        // Only ACTION_DOWN toggles, so one tap flips the state once, and returning true consumes
        // every touch on clock_ll. The first tap hides both the menu row and the tool row; the
        // next tap shows the menu row again with the unpressed icon.
        clock_ll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!isvisible) {
                        theme_ll.setVisibility(View.INVISIBLE);
                        bottom_ll.setVisibility(View.INVISIBLE);
                        theme_ll.startAnimation(animFadeIn);
                        isvisible = true;
                        isvisibletools = false;
                    } else {
                        theme_ll.setVisibility(View.VISIBLE);
                        bottom_ll.setVisibility(View.INVISIBLE);
                        theme_ll.startAnimation(animFadeOut);
                        theme.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu_unpress));
                        isvisible = false;
                        isvisibletools = false;

                        // The tool row comes back too if the menu button had opened it. Example:
                        // open the tools, tap the clock (both rows hidden), tap again (both rows
                        // back, icon pressed).
                        if (isvisiblebottom) {
                            bottom_ll.setVisibility(View.VISIBLE);
                            bottom_ll.startAnimation(animFadeOut);
                            theme.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu_press));
                            isvisibletools = true;
                        }
                    }
                }
                return true;
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtil.makeLog(TAG, "backpress", "onResume frag");
        LogUtil.makeLog(TAG, "onResume", "clockfrag");
        // Re-reading the preferences here is what makes changes made in the settings and themes
        // activities show when the user returns.
        getThemePreference();
        // The adapter is created in onViewCreated; this check skips the refresh if that has not
        // happened yet.
        if (mAlarmListAdapter != null) {
            mAlarmListAdapter.notifyDataSetChanged();
            mAlarmListAdapter.updateAlarms();
        }
    }


    /**
     * Each id has to exist in fragment_clock: findViewById returns null for a missing id, and the
     * setOnClickListener calls below would then throw. All six clickable rows send their clicks to
     * this fragment's onClick.
     */
    public void initViews(View view) {
        digitalclock1 = view.findViewById(R.id.textClock1);
        digitalclock2 = view.findViewById(R.id.textClock2);
        digitalclock3 = view.findViewById(R.id.textClock3);
        txtdate = view.findViewById(R.id.txtdate);
        txtday = view.findViewById(R.id.txtday);
        divider = view.findViewById(R.id.divider);
        divider2 = view.findViewById(R.id.divider2);
        background = view.findViewById(R.id.background);
        theme = view.findViewById(R.id.theme);
        main_layout = view.findViewById(R.id.main_layout);

        mAlarmList = view.findViewById(R.id.alarm_list);
        root_clockframe_ll = view.findViewById(R.id.root_clockframe_ll);
        clock_ll = view.findViewById(R.id.clock_ll);
        theme_ll = view.findViewById(R.id.theme_ll);
        bottom_ll = view.findViewById(R.id.bottom_ll);


        theme_ll.setOnClickListener(this);
        sub_theme = view.findViewById(R.id.sub_theme);
        sub_theme.setOnClickListener(this);
        alarm_ll = view.findViewById(R.id.alarm);
        alarm_ll.setOnClickListener(this);
        setting = view.findViewById(R.id.setting);
        setting.setOnClickListener(this);
        timer = view.findViewById(R.id.timer);
        timer.setOnClickListener(this);
        stopwatch = view.findViewById(R.id.stopwatch);
        stopwatch.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.alarm:
                startActivity(new Intent(getActivity(), Clock_AlarmActivity.class));
                break;
            case R.id.setting:
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                // Only accepted taps are stored, so the one-second window counts from the last tap
                // that got through. Example: a tap at 5000 ms is stored, one at 5600 ms gives 600
                // < 1000 and is dropped, and one at 6100 ms passes. The field starts at 0 and
                // elapsed time counts from boot, so the first tap passes.
                mLastClickTime = SystemClock.elapsedRealtime();
                // The hour, minute, second, day and date as currently shown are copied into static
                // CommonUtils fields just before the activity starts; the sub_theme branch does
                // the same.
                CommonUtils.digitalclock1 = digitalclock1.getText().toString();
                CommonUtils.digitalclock2 = digitalclock2.getText().toString();
                CommonUtils.digitalclock3 = digitalclock3.getText().toString();
                CommonUtils.day = txtday.getText().toString();
                CommonUtils.date = txtdate.getText().toString();

                settingIntent = new Intent(getActivity(), Clock_SettingsActivity.class);

                startActivity(settingIntent);

                break;
            case R.id.timer:
                // The host receives 1 for the timer and 2 for the stopwatch.
                mListener.changeFragment(1);
                LogUtil.makeLog(TAG, "changeFragment", "timerclick");
                break;
            case R.id.stopwatch:
                mListener.changeFragment(2);
                LogUtil.makeLog(TAG, "changeFragment", "stowatchclick");
                break;
            case R.id.sub_theme:

                LogUtil.makeLog(TAG, "changeFragment", "sub_theme");
                CommonUtils.digitalclock1 = digitalclock1.getText().toString();
                CommonUtils.digitalclock2 = digitalclock2.getText().toString();
                CommonUtils.digitalclock3 = digitalclock3.getText().toString();
                CommonUtils.day = txtday.getText().toString();
                CommonUtils.date = txtdate.getText().toString();
                themeIntent = new Intent(getActivity(), Clock_ThemesActivity.class);

                // transparent full-screen dialog shown briefly before opening the themes screen
                dialogTransparent = new Dialog(getActivity(), android.R.style.Theme_Black);

                LayoutInflater factory = LayoutInflater.from(getActivity());

                final View view3 = factory.inflate(R.layout.layout_remove_border, null);
                // Window features have to be requested before content is set, so this call must
                // stay ahead of setContentView.
                dialogTransparent.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogTransparent.getWindow().setBackgroundDrawableResource(R.color.transparent1);
                dialogTransparent.setContentView(view3);
                // Not cancelable, so Back cannot close it; only the Runnable below dismisses it.
                dialogTransparent.setCancelable(false);
                dialogTransparent.show();

                // A Handler made with no looper uses the current thread's looper, here the main
                // thread. After 500 ms the Runnable closes the dialog, opens the themes activity
                // and then tries to show the interstitial ad.
                final Handler handler3 = new Handler();
                final Runnable r3 = new Runnable() {
                    public void run() {
                        dialogTransparent.dismiss();
                        startActivity(themeIntent);
                        showInterstitialAd();
                    }
                };

                handler3.postDelayed(r3, 500);

                break;
            case R.id.theme_ll:
                // Toggles the tool row. isvisiblebottom changes together with isvisibletools so
                // that the clock tap handler knows whether to restore the row.
                if (isvisibletools == false) {
                    bottom_ll.setVisibility(View.VISIBLE);
                    bottom_ll.startAnimation(animFadeOut);
                    theme.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu_press));
                    isvisibletools = true;
                    isvisiblebottom = true;
                } else {
                    bottom_ll.setVisibility(View.INVISIBLE);
                    bottom_ll.startAnimation(animFadeIn);
                    theme.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu_unpress));
                    isvisibletools = false;
                    isvisiblebottom = false;
                }
                break;
        }
    }

    /**
     * Reads the settings file first (hour pattern and seconds) and then the theme file (background
     * and colours). It writes to the view fields, so it must run after initViews.
     */
    public void getThemePreference() {
        prefSec = getActivity().getSharedPreferences(PREF_SETTING_DATA, PRIVATE_MODE);

        if (prefSec != null) {
            Boolean isSelectedsec = prefSec.getBoolean(KEY_SHOW_SECOND, true);
            Boolean isSelected24hour = prefSec.getBoolean(KEY_SHOW_HOURFORMAT, false);

            // TextClock uses format24Hour when the system is in 24-hour mode and format12Hour
            // otherwise. The system setting therefore only decides which slot receives the
            // pattern, and the app's own flag decides the pattern.
            boolean use24HourClock = DateFormat.is24HourFormat(getActivity());

            // kk gives hours 1 to 24 and hh gives 1 to 12. At 14:05 the hour view shows 14 with kk
            // and 02 with hh; at midnight kk shows 24 and hh shows 12.
            if (isSelected24hour == true) {
                LogUtil.makeLog(TAG, "isSelecteds24hour", isSelected24hour + "");
                if (use24HourClock == true) {
                    LogUtil.makeLog(TAG, "use24HourClock", use24HourClock + "");
                    digitalclock1.setFormat24Hour("kk");
                    digitalclock2.setFormat24Hour("mm");
                    digitalclock3.setFormat24Hour("ss");
                } else {
                    LogUtil.makeLog(TAG, "use24HourClock", use24HourClock + "");
                    digitalclock1.setFormat12Hour("kk");
                    digitalclock2.setFormat12Hour("mm");
                    digitalclock3.setFormat12Hour("ss");
                }

            } else {
                LogUtil.makeLog(TAG, "isSelecteds24hour", isSelected24hour + "");
                if (use24HourClock == true) {
                    LogUtil.makeLog(TAG, "use24HourClock else", use24HourClock + "");
                    digitalclock1.setFormat24Hour("hh");
                    digitalclock2.setFormat24Hour("mm");
                    digitalclock3.setFormat24Hour("ss");
                } else {
                    LogUtil.makeLog(TAG, "use24HourClock else", use24HourClock + "");
                    digitalclock1.setFormat12Hour("hh");
                    digitalclock2.setFormat12Hour("mm");
                    digitalclock3.setFormat12Hour("ss");
                }

            }
            // GONE rather than INVISIBLE, so the seconds view and its divider take no space and
            // the rest of the clock closes up.
            if (isSelectedsec == true) {
                divider2.setVisibility(View.VISIBLE);
                digitalclock3.setVisibility(View.VISIBLE);
            } else {
                divider2.setVisibility(View.GONE);
                digitalclock3.setVisibility(View.GONE);
            }

        }
        pref = getActivity().getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        Boolean isThemeSelected = pref.getBoolean(KEY_IS_SELECTED_THEME, false);


        if (isThemeSelected) {
            String bg = pref.getString(KEY_BG_IMAGE, null);
            int color = pref.getInt(KEY_TXT_COLOR, 0);
            int posi = pref.getInt(KEY_TXT_POSITION, 0);
            int gradient = pref.getInt(KEY_BG_GRADIENT, 0);

            // A stored image path comes before the gradient. The path is appended to the assets
            // prefix, and the background colour is set to 0 (transparent) so no colour from an
            // earlier call stays behind the image.
            if (bg != null) {
                String defaultBg = "file:///android_asset/";
                String my_bgurl = defaultBg + bg;

                // thumbnail(0.1f) shows a tenth-size version of the same image while the full one
                // loads.
                Glide.with(this).load(Uri.parse(my_bgurl)).thumbnail(0.1f).into(background);
                background.setBackgroundColor(0);

            } else if (gradient != 0) {
                // From position 26 on, the stored int is used as a colour: it becomes the view's
                // background colour and Glide is given 0 for the image. Below 26 the same int is
                // passed to Glide as a resource to draw, and the background colour is set to
                // transparent. When bg is null and gradient is 0, the background stays as it was.
                if (posi >= 26) {
                    background.setBackgroundColor(gradient);
                    Glide.with(this).load(0).into(background);
                } else {
                    Glide.with(this).load(gradient).thumbnail(0.1f).into(background);
                    background.setBackgroundColor(0);
                }
            }

            // A colour of 0 leaves all seven text colours as they were set before.
            if (color != 0) {
                digitalclock1.setTextColor(color);
                digitalclock2.setTextColor(color);
                digitalclock3.setTextColor(color);
                txtdate.setTextColor(color);
                txtday.setTextColor(color);
                divider.setTextColor(color);
                divider2.setTextColor(color);
            }
        } else {
            // Without a chosen theme, the default asset background is loaded and all seven texts
            // get defaultTextColor, which replaces any theme colour set by an earlier call.
            Glide.with(this).load(Uri.parse(defaultBgDrawable)).thumbnail(0.1f).into(background);
            digitalclock1.setTextColor(defaultTextColor);
            digitalclock2.setTextColor(defaultTextColor);
            digitalclock3.setTextColor(defaultTextColor);
            txtdate.setTextColor(defaultTextColor);
            txtday.setTextColor(defaultTextColor);
            divider.setTextColor(defaultTextColor);
            divider2.setTextColor(defaultTextColor);

        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement the listener fails here with a clearer
        // ClassCastException, as soon as the fragment attaches, rather than at the first timer or
        // stopwatch click.
        try {
            mListener = (C_OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment keeps no reference to the activity; timer and stopwatch
        // clicks need a new onAttach after this.
        mListener = null;
    }
}
