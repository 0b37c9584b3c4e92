/*
 * Runs a countdown timer screen: the user picks hours, minutes and seconds on three number
 * pickers, and an Android CountDownTimer counts down from that duration, redrawing three digit
 * views each second. Start, pause, reset and change-time taps all route through onClick. The
 * shared fields timerStatus, timeCountInMilliSeconds, the temp* picker values and the one-entry
 * pausetimelist carry state between those taps, so a pause keeps the remaining milliseconds and
 * the next start resumes from them. Each start or pause also starts or stops a foreground timer
 * service by flipping its static IS_SERVICE_RUNNING flag. When the count reaches zero,
 * onFinishTimer rings, vibrates for fifteen seconds and shows a confirm dialog that resets the
 * timer.
 */
package com.quatadex.displaycl.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.quatadex.displaycl.Activity.Clock_MainActivity;
import com.quatadex.displaycl.Classes.Clock_TimeFormatter;
import com.quatadex.displaycl.Interface.C_OnFragmentInteractionListener;
import com.quatadex.displaycl.R;
import com.quatadex.displaycl.Services.C_Foregroundservice_timer;
import com.quatadex.displaycl.Utils.CommonUtils;
import com.quatadex.displaycl.Utils.LogUtil;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The four tappable views (reset, start/stop, change time, cancel) share this class's single
 * onClick, which dispatches by view id.
 */
public class Clock_NewTimerFragment extends Fragment implements View.OnClickListener {

    private TextView textView_first, textView_second, textView_third;
    private LinearLayout ll_settimer, ll_timer;
    private NumberPicker hourPicker, minutePicker, secondPicker;
    Intent serviceIntent;
    private LinearLayout layout_main;
    private C_OnFragmentInteractionListener mListener;
    private TextView imageViewReset;
    private TextView imageViewStartStop;
    private TextView imageViewchangetime;
    private FrameLayout imageViewReset_ll;
    private FrameLayout imageViewchangetime_ll;
    private FrameLayout imageViewStartStop_ll;
    private TextView txtcancel, txtheader;
    View view;
    /**
     * Holds the remaining milliseconds saved at the last pause. timerstop clears it before adding,
     * so this class keeps at most one entry in it; an empty list makes timerstart rebuild the full
     * duration instead of resuming.
     */
    public ArrayList<Long> pausetimelist;
    private Typeface typeface;
    private TextView txtdivider;
    /**
     * Set each time onCreateView runs, so getInstance returns null until a view has first been
     * created.
     */
    public static Clock_NewTimerFragment instance;
    /**
     * Last hours, minutes and seconds accepted from the pickers. While all three are zero,
     * setTimerValues falls back to one minute and the pickers open at 00:01:00.
     */
    private int tempsec, tempmin, temphour;
    /**
     * startStop reads this to choose between timerstart and timerstop, so every path that halts
     * the count sets it back to STOPPED.
     */
    private TimerStatus timerStatus = TimerStatus.STOPPED;
    private CountDownTimer countDownTimer;
    CountDownTimer cntr_aCounter;
    /**
     * Starts at 1 × 60 × 1000 = 60,000 ms. While counting, onTick overwrites it with the remaining
     * time, and a resumed CountDownTimer is built from that value.
     */
    private long timeCountInMilliSeconds = 1 * 60 * 1000;
    /**
     * Copy of the last onTick value; timerstop pushes it into pausetimelist.
     */
    private long elapsetime;
    /**
     * Makes onFinishTimer set up the ring and dialog once per run; startCountDownTimer clears it.
     */
    private boolean isfinishedonce = false;
    MediaPlayer mp;
    private Vibrator vibrator;
    public Dialog dialog;
    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_timer_layout, container, false);
        instance = Clock_NewTimerFragment.this;
        context = view.getContext();
        // Keeps the display awake while this view exists; onDestroyView clears the same flag.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return view;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The key listener only receives the back key while the root view holds focus, hence
        // focusable-in-touch-mode and requestFocus first.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:

                            // On the countdown panel, back leaves through the host listener. On
                            // the set-timer panel it only returns to the countdown panel and
                            // restores the change-time and reset buttons.
                            if (ll_timer.getVisibility() == View.VISIBLE) {
                                mListener.changeFragment(0);
                            } else {
                                ll_timer.setVisibility(View.VISIBLE);
                                ll_settimer.setVisibility(View.GONE);
                                txtheader.setText(getResources().getString(R.string.timer));
                                layout_main.setBackground(null);

                                imageViewchangetime_ll.setVisibility(View.VISIBLE);
                                imageViewReset_ll.setVisibility(View.VISIBLE);
                            }
                            // Returning true consumes the back press so the activity does not also
                            // handle it.
                            return true;
                        default:
                            break;
                    }
                }
                return false;
            }
        });
    }

    public static Clock_NewTimerFragment getInstance() {
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
        initListeners();

        ll_timer.setVisibility(View.VISIBLE);
        ll_settimer.setVisibility(View.GONE);
        txtheader.setText(getResources().getString(R.string.timer));
        layout_main.setBackground(null);


        // Starts empty, so the first start takes the setTimerValues path and counts the full
        // duration.
        pausetimelist = new ArrayList<>();

        serviceIntent = new Intent(getActivity(), C_Foregroundservice_timer.class);
        // The ranges 0–23 h, 0–59 min and 0–59 s cap a timer at 23:59:59. The %02d formatter draws
        // 5 as 05.
        hourPicker.setMinValue(0);
        minutePicker.setMinValue(0);
        secondPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        minutePicker.setMaxValue(59);
        secondPicker.setMaxValue(59);
        hourPicker.setFormatter("%02d");
        secondPicker.setFormatter("%02d");
        minutePicker.setFormatter("%02d");

        // The same asset font is applied to the digit views, the divider, and both normal and
        // selected picker text.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "font/font1.ttf");
        textView_first.setTypeface(typeface);
        textView_second.setTypeface(typeface);
        textView_third.setTypeface(typeface);

        txtdivider.setTypeface(typeface);

        hourPicker.setTypeface(typeface);
        minutePicker.setTypeface(typeface);
        secondPicker.setTypeface(typeface);

        hourPicker.setSelectedTypeface(typeface);
        minutePicker.setSelectedTypeface(typeface);
        secondPicker.setSelectedTypeface(typeface);

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Tears down whatever would outlive the screen: the looping ringtone, the repeating
        // vibration, the 15-second alarm counter, the countdown and the service.
        if (mp != null) {
            mp.stop();
        }
        if (vibrator != null) {
            vibrator.cancel();
        }
        if (cntr_aCounter != null) {
            cntr_aCounter.cancel();
        }

        stopCountDownTimer();
        if (serviceIntent != null) {
            stopService1(serviceIntent);
        }

    }

    private void init(View view) {
        textView_first = view.findViewById(R.id.textView_first);
        textView_second = view.findViewById(R.id.textView_second);
        textView_third = view.findViewById(R.id.textView_third);
        txtdivider = view.findViewById(R.id.textView_divider);
        imageViewReset = view.findViewById(R.id.imageViewReset);
        imageViewStartStop = view.findViewById(R.id.imageViewStartStop);
        imageViewchangetime = view.findViewById(R.id.imageViewchangetime);
        imageViewReset_ll = view.findViewById(R.id.imageViewReset_ll);
        imageViewStartStop_ll = view.findViewById(R.id.imageViewStartStop_ll);
        imageViewchangetime_ll = view.findViewById(R.id.imageViewchangetime_ll);
        txtcancel = view.findViewById(R.id.txtcancel);
        txtheader = view.findViewById(R.id.txtheader);
        ll_timer = view.findViewById(R.id.ll_timer);
        ll_settimer = view.findViewById(R.id.ll_settimer);
        layout_main = view.findViewById(R.id.layout_main);

        hourPicker = view.findViewById(R.id.np_hour);
        minutePicker = view.findViewById(R.id.np_minute);
        secondPicker = view.findViewById(R.id.np_seconds);
    }

    private void initListeners() {

        imageViewReset.setOnClickListener(this);
        imageViewStartStop.setOnClickListener(this);
        imageViewchangetime.setOnClickListener(this);
        txtcancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.imageViewReset:

                reset();
                break;
            case R.id.imageViewStartStop:

                startStop();
                break;
            case R.id.imageViewchangetime:

                Log.e("imageViewchangetime", "onClick: ");
                show_selecttime_dialog();
                break;
            // Cancel behaves exactly like the back key handler in onActivityCreated.
            case R.id.txtcancel:

                if (ll_timer.getVisibility() == View.VISIBLE) {
                    mListener.changeFragment(0);
                } else {
                    ll_timer.setVisibility(View.VISIBLE);
                    ll_settimer.setVisibility(View.GONE);
                    txtheader.setText(getResources().getString(R.string.timer));
                    layout_main.setBackground(null);

                    imageViewchangetime_ll.setVisibility(View.VISIBLE);
                    imageViewReset_ll.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    public void reset() {

        // Asks for confirmation in a non-cancelable dialog. Only OK stops the service, drops the
        // saved pause time and restores the full chosen duration.
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_deletealarm);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);

        TextView txt_dialog = (TextView) dialog.findViewById(R.id.txt_dialog);

        txt_dialog.setText(getResources().getString(R.string.resetstopatch));

        LinearLayout dialog_ok = (LinearLayout) dialog.findViewById(R.id.dialog_ok);
        LinearLayout dialog_cancel = (LinearLayout) dialog.findViewById(R.id.dialog_cancel);

        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });

        dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (serviceIntent != null) {
                    stopService1(serviceIntent);
                }

                // Clearing the pause entry makes the next timerstart call setTimerValues and count
                // from the full duration rather than the paused remainder.
                if (!pausetimelist.isEmpty() && pausetimelist != null) {
                    pausetimelist.clear();
                }

                timerreset_ifyesclick();
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    public void startStop() {
        // Both branches call startService1, the start only when timerstart did start. It toggles
        // on the static running flag, so a start sends the start action and a pause the stop one.
        if (timerStatus == TimerStatus.STOPPED) {
            timerstart();
            if (timerStatus == TimerStatus.STARTED) startService1(serviceIntent, timeCountInMilliSeconds);

            CommonUtils.flag_experience = 2;

        } else {
            timerstop();
            startService1(serviceIntent, timeCountInMilliSeconds);
        }
    }

    private void setTimerValues() {

        // Example: 1 h 2 min 3 s gives 3,600,000 + 120,000 + 3,000 = 3,723,000 ms, and all zeros
        // gives the 60,000 ms default. The largest picker choice, 86,399,000 ms, still fits in int
        // arithmetic.
        if (temphour == 0 && tempmin == 0 && tempsec == 0) {
            timeCountInMilliSeconds = 1 * 60 * 1000;
        } else {
            timeCountInMilliSeconds = temphour * 60 * 60 * 1000 + tempmin * 60 * 1000 + tempsec * 1000;
        }

        String.valueOf(TimeUnit.MILLISECONDS.toHours(timeCountInMilliSeconds));
        // Clock_TimeFormatter splits the milliseconds into the three displayed fields.
        textView_first.setText(Clock_TimeFormatter.getHourFromMillis(timeCountInMilliSeconds));
        textView_second.setText(Clock_TimeFormatter.getMinuteFromMillis(timeCountInMilliSeconds));
        textView_third.setText(Clock_TimeFormatter.getSecondFromMillis(timeCountInMilliSeconds));

    }

    /**
     * Only redraws the digits from the saved pause value. timeCountInMilliSeconds already holds
     * the same remainder from the last onTick, so the countdown that follows resumes from it.
     */
    private void setTimerValuesafterpause() {

        textView_first.setText(Clock_TimeFormatter.getHourFromMillis(pausetimelist.get(0)));
        textView_second.setText(Clock_TimeFormatter.getMinuteFromMillis(pausetimelist.get(0)));
        textView_third.setText(Clock_TimeFormatter.getSecondFromMillis(pausetimelist.get(0)));
        Log.e("newtimer", "setTimerValuesafterpause: " + textView_first.getText().toString());

    }

  private void startCountDownTimer() {

      isfinishedonce = false;
      // CountDownTimer has no pause, so each start builds a new one from the stored remainder,
      // ticking every 1000 ms.
      countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {

          @Override
          public void onTick(long millisUntilFinished) {

              // Storing the remainder on every tick lets a pause save it and lets startStop pass
              // it to the service.
              timeCountInMilliSeconds = millisUntilFinished;
              Log.e("newtimer", "onTick: else :" + timeCountInMilliSeconds);
              textView_first.setText(Clock_TimeFormatter.getHourFromMillis(timeCountInMilliSeconds));
              textView_second.setText(Clock_TimeFormatter.getMinuteFromMillis(timeCountInMilliSeconds));
              textView_third.setText(Clock_TimeFormatter.getSecondFromMillis(timeCountInMilliSeconds));
              elapsetime = timeCountInMilliSeconds;
          }

          @Override
          public void onFinish() {
              onFinishTimer();
          }
      }.start();

  }

    private void stopCountDownTimer() {
        // Null until the first start, so reset, destroy and back can run before any countdown
        // exists.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    public void show_selecttime_dialog() {
        Log.e("newtimer", "show_selecttime_dialog");
        // Swaps to the set-timer panel and hides change time and reset, leaving start/stop and
        // cancel. The service is stopped because a new duration is about to be chosen.
        ll_timer.setVisibility(View.GONE);
        ll_settimer.setVisibility(View.VISIBLE);
        txtheader.setText(getResources().getString(R.string.settimertitle));

        imageViewchangetime_ll.setVisibility(View.GONE);
        imageViewReset_ll.setVisibility(View.GONE);

        if (serviceIntent != null) {
            stopService1(serviceIntent);
        }

        // The pickers reopen on the last accepted values, or on 00:01:00 when none has been set,
        // matching the one-minute default in setTimerValues.
        if (temphour == 0 && tempmin == 0 && tempsec == 0) {
            hourPicker.setValue(0);
            minutePicker.setValue(1);
            secondPicker.setValue(0);
        } else {
            hourPicker.setValue(temphour);
            minutePicker.setValue(tempmin);
            secondPicker.setValue(tempsec);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public void timerstart() {

        // Works in two modes. With the set-timer panel showing, it accepts the picker values and
        // then calls itself once more with the panel hidden; otherwise it starts counting.
        if (ll_settimer.getVisibility() == View.VISIBLE) {
            // An all-zero choice is rejected with a toast and timerStatus stays STOPPED, so
            // startStop sends nothing to the service.
            if (hourPicker.getValue() == 0 && minutePicker.getValue() == 0 && secondPicker.getValue() == 0) {
                LogUtil.makeLog("Constraints", "ifvisible", "getvalue is  0");

                Toast.makeText(context, "Please select a valid time!", Toast.LENGTH_SHORT).show();
            } else {
                temphour = hourPicker.getValue();
                tempmin = minutePicker.getValue();
                tempsec = secondPicker.getValue();

                ll_timer.setVisibility(View.VISIBLE);
                ll_settimer.setVisibility(View.GONE);
                txtheader.setText(getResources().getString(R.string.timer));
                layout_main.setBackground(null);
                // timerstop pushes the old remainder into pausetimelist, which is cleared right
                // after so that the new duration is used instead of a resume.
                timerstop();

                if (!pausetimelist.isEmpty() && pausetimelist != null) {
                    pausetimelist.clear();
                }

                timerreset_ifyesclick();

                // Stopping the service also clears IS_SERVICE_RUNNING, so the startService1 call
                // that follows in startStop sends the start action with the new duration.
                if (serviceIntent != null) {
                    stopService1(serviceIntent);
                }

                // the set-timer panel is hidden now, so this starts the countdown
                timerstart();
            }

        } else {
            // One saved pause value means a resume, and only the digits are redrawn. Otherwise
            // setTimerValues recomputes the full duration from the temp fields.
            if (!pausetimelist.isEmpty() && pausetimelist.size() == 1) {
                Log.e("newtimer", "if in arraylist: " + String.valueOf(pausetimelist.get(0)));
                setTimerValuesafterpause();
            } else {
                Log.e("newtimer", "f not in  arraylist:  " + timeCountInMilliSeconds);
                setTimerValues();
            }

            Log.e("newtimer", "timerstart " + timeCountInMilliSeconds);

            // Reset and change time are hidden while counting, so those buttons cannot act on a
            // live countdown.
            imageViewReset_ll.setVisibility(View.GONE);
            imageViewchangetime_ll.setVisibility(View.GONE);

            imageViewStartStop.setText(getResources().getString(R.string.pause));
            timerStatus = TimerStatus.STARTED;
            startCountDownTimer();
        }
    }

    public void timerstop() {


        // Pausing shows reset and change time again and replaces the saved entry with the latest
        // remainder. For example, 41,000 ms left at the last tick is saved, and timerstart later
        // resumes from it.
        imageViewReset_ll.setVisibility(View.VISIBLE);
        imageViewchangetime_ll.setVisibility(View.VISIBLE);

        imageViewStartStop.setText(getResources().getString(R.string.start));

        Log.e("newtimer", "timerstop: " + elapsetime);
        pausetimelist.clear();
        pausetimelist.add(elapsetime);

        timerStatus = TimerStatus.STOPPED;
        stopCountDownTimer();
    }

    public void timerreset_ifyesclick() {
        // Restores the full chosen duration on screen and in timeCountInMilliSeconds, and marks
        // the timer stopped. Reset stays hidden until timerstop shows it again.
        setTimerValues();

        imageViewReset_ll.setVisibility(View.GONE);

        timerStatus = TimerStatus.STOPPED;
    }

    public void startService1(Intent serviceIntent, Long timerstring) {
        Log.e("onnewtimer_Broadcast", "startservice: ");

        // Builds its own explicit intent for C_Foregroundservice_timer on each call.
        serviceIntent = new Intent(getActivity(), C_Foregroundservice_timer.class);

        // The flag is static and shared with the service. Anything else that changes it, such as
        // stopService1, decides which action the next call here sends.
        if (!C_Foregroundservice_timer.IS_SERVICE_RUNNING) {
            serviceIntent.setAction("ACTION_START_FOREGROUND_SERVICE_TIMER");
            C_Foregroundservice_timer.IS_SERVICE_RUNNING = true;
            Log.e("onser", " inupdate notification " + serviceIntent.getAction() + " isservicerunnig: " + C_Foregroundservice_timer.IS_SERVICE_RUNNING);
        } else {
            serviceIntent.setAction("ACTION_STOP_FOREGROUND_SERVICE_TIMER");
            C_Foregroundservice_timer.IS_SERVICE_RUNNING = false;

            Log.e("onser", " inupdate notification " + serviceIntent.getAction() + " isservicerunnig: " + C_Foregroundservice_timer.IS_SERVICE_RUNNING);
        }

        // The duration in milliseconds, either full or remaining, travels to the service under
        // this extra key.
        String countdowntext_timer = "countdowntext_timer";
        serviceIntent.putExtra(countdowntext_timer, timerstring);

        // From Android 8.0 (API 26) a service started from here must use startForegroundService;
        // older versions use startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            getActivity().startForegroundService(serviceIntent);

        } else {
            getActivity().startService(serviceIntent);

        }
    }

    public void stopService1(Intent serviceIntent) {

        // Clearing the static running flag first means a following startService1 sends the start
        // action.
        C_Foregroundservice_timer.IS_SERVICE_RUNNING = false;

        serviceIntent = new Intent(getActivity(), C_Foregroundservice_timer.class);

        getActivity().stopService(serviceIntent);
    }

    public void onBackpressed() {
        // Stops the countdown and the service before relaunching the main activity and finishing
        // the host, so nothing keeps ticking behind it.
        stopCountDownTimer();
        if (serviceIntent != null) {
            stopService1(serviceIntent);
        }
        startActivity(new Intent(getActivity(), Clock_MainActivity.class));
        getActivity().finish();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The host activity must implement C_OnFragmentInteractionListener, which the back and
        // cancel handlers use to change fragment. Otherwise attaching fails with a
        // ClassCastException naming the activity.
        try {
            mListener = (C_OnFragmentInteractionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment keeps no reference to the departing activity.
        mListener = null;
    }

  public void onFinishTimer() {

      // isfinishedonce makes the alarm, timerstop and dialog run once per countdown even if this
      // method is called again.
      if (!isfinishedonce) {
          imageViewReset_ll.setVisibility(View.GONE);
          Log.e("newtimer", "onFinish: ");
          // Releases any player left from a previous alarm before creating a new one for the
          // finished ringtone.
          if (mp != null) {
              mp.release();
          }
          mp = MediaPlayer.create(getActivity(), R.raw.ringtone_finishedtimer);
          vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);

          // Waveform: wait 0 ms, vibrate 500 ms, pause 500 ms. Repeat index 0 loops it until
          // cancel.
          long[] pattern = {0, 500, 500};

          if (mp != null) {

              // ring and vibrate for 15 seconds
              cntr_aCounter = new CountDownTimer(15000, 1000) {
                  @Override
                  public void onTick(long millisUntilFinished) {
                      // Runs on each of the fifteen one-second ticks. setLooping keeps the
                      // ringtone playing between ticks until onFinish stops the sound and the
                      // vibration.
                      mp.start();
                      mp.setLooping(true);

                      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                          VibrationEffect vibrationEffect1 = VibrationEffect.createWaveform(pattern, 0);

                          vibrator.vibrate(vibrationEffect1);
                      } else {
                          vibrator.vibrate(pattern, 0);
                      }
                  }

                  @Override
                  public void onFinish() {
                      mp.stop();
                      vibrator.cancel();
                  }
              }.start();
          }

          // timerstop resets the button label and status. Reset is then hidden again, so the
          // confirm dialog is the route back to the full duration.
          timerstop();
          imageViewReset_ll.setVisibility(View.GONE);
          dialog = new Dialog(getActivity());
          dialog.setContentView(R.layout.dialog_finishtimer);
          dialog.getWindow()
                  .setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                          ViewGroup.LayoutParams.WRAP_CONTENT);
          dialog.getWindow().setBackgroundDrawable(
                  new ColorDrawable(Color.TRANSPARENT));
          dialog.getWindow().setBackgroundDrawableResource(
                  android.R.color.transparent);
          // The non-cancelable dialog closes through confirm, or through the IS_FINISHED_TIMER
          // branch below.
          dialog.setCancelable(false);

          CardView confirm = (CardView) dialog.findViewById(R.id.confirm);

          confirm.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {

                  // Confirm silences the alarm, stops the service and restores the full chosen
                  // duration so the timer can be started again.
                  if (serviceIntent != null) {
                      stopService1(serviceIntent);
                  }

                  if (cntr_aCounter != null) {
                      cntr_aCounter.cancel();
                      Log.e("hhh", "img settime if countdown not null: ");
                  }


                  if (mp != null) {
                      mp.stop();
                      vibrator.cancel();
                  }

                  dialog.dismiss();

                  if (!pausetimelist.isEmpty() && pausetimelist != null) {
                      pausetimelist.clear();
                  }

                  timerreset_ifyesclick();

              }
          });
          dialog.show();
          isfinishedonce = true;

      }

      // the service already finished the timer: silence the alarm and reset
      if (C_Foregroundservice_timer.IS_FINISHED_TIMER) {

          if (serviceIntent != null) {
              stopService1(serviceIntent);
          }

          if (cntr_aCounter != null) {
              cntr_aCounter.cancel();
              Log.e("hhh", "img settime if countdown not null: ");
          }


          if (mp != null) {
              mp.stop();

          }

          if (vibrator != null) {
              vibrator.cancel();
          }

          if (!pausetimelist.isEmpty() && pausetimelist != null) {
              pausetimelist.clear();
          }
          if (dialog != null && dialog.isShowing()) {
              dialog.dismiss();
          }

          timerreset_ifyesclick();
      }

      // Cleared after every call, so a finish reported by the service is handled once.
      C_Foregroundservice_timer.IS_FINISHED_TIMER = false;

  }

    /**
     * Pause, reset and finish all leave the timer STOPPED.
     */
    private enum TimerStatus {
        STARTED, STOPPED
    }
}
