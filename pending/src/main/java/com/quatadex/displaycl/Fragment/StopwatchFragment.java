/*
 * Runs a stopwatch screen with laps, named saved times and a companion foreground service. A
 * self-reposting StopwatchRunnable adds the uptime that passed since lastMillis to
 * totalMilliseconds on each pass of the main looper. It formats the result with or without hours
 * and, once laps exist, also shows the split since the last lap. start() and stop() post and
 * remove that runnable and write state into two SharedPreferences files, and startstopclick()
 * pairs each with a call to startService1, which alternates the service between its start and stop
 * actions. Laps live in two parallel lists shown by LapAdapter, and named times go through
 * DatabaseHelper into notesList shown by NotesAdapter.
 */
package com.quatadex.displaycl.Fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.displaycl.Adapters.LapAdapter;
import com.quatadex.displaycl.Adapters.NotesAdapter;
import com.quatadex.displaycl.Classes.Clock_TimeFormatter;
import com.quatadex.displaycl.Database.DatabaseHelper;
import com.quatadex.displaycl.Interface.C_OnFragmentInteractionListener;
import com.quatadex.displaycl.Interface.Passwordpositionlistener;
import com.quatadex.displaycl.Interface.Updatestopwatchpositionlistener;
import com.quatadex.displaycl.Models.Note;
import com.quatadex.displaycl.R;
import com.quatadex.displaycl.RecyclerviewDecoration.RecyclerTouchListener;
import com.quatadex.displaycl.Services.Foregroundservice_stopwatch;
import com.quatadex.displaycl.Utils.CommonUtils;
import com.quatadex.displaycl.Utils.ConstantsNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the note adapter's edit and delete callback through the two listener interfaces,
 * so NotesAdapter row actions come back to updateclick and deleteclick.
 */
public class StopwatchFragment extends Fragment implements Passwordpositionlistener, Updatestopwatchpositionlistener {

    View view;
    private TextView timertextview;
    public TextView laptxtview, resetbtn, noresulttxtview_lap;
    /**
     * Static, so the field holds whichever start/stop button init() bound last, across instances.
     */
    private static TextView startstopbtn;
    private TextView norseulttext, remainingtime;
    private TextView txtcancel;
    public FrameLayout resetbtn_ll, startstopbtn_ll, laptxtview_ll;
    private boolean clicked = false;
    private NotesAdapter mAdapter;
    public LapAdapter lpadapter;
    private List<Note> notesList = new ArrayList<>();
    private RecyclerView rv;
    private int i = 0;
    /**
     * Parallel lists, index for index: laplist holds the total time at each lap and
     * remainingtimelist the split since the lap before; LapAdapter is given both.
     */
    ArrayList<String> laplist = new ArrayList<>();
    ArrayList<String> remainingtimelist = new ArrayList<>();
    Handler handler;
    /**
     * timeInMilliseconds, StartTime and TimeBuff belong to the lap runnable; stop() folds
     * timeInMilliseconds into TimeBuff so a later run can continue from the buffered amount.
     */
    long timeInMilliseconds = 0L;
    long UpdateTime = 0L;
    /**
     * Value of totalMilliseconds at the last lap; the running split is totalMilliseconds minus
     * this, and zero means no lap has been taken yet.
     */
    long differencemillisec;
    long StartTime = 0L;
    long TimeBuff = 0L;
    /**
     * totalMilliseconds is the running total, built only from uptime deltas while the stopwatch
     * runs; temptotalmilli copies it at the end of each tick and is read for logging.
     */
    public long totalMilliseconds, temptotalmilli;
    private boolean mStarted = false;
    int Seconds, Minutes, MilliSeconds;
    /**
     * Set in onCreateView, so getInstance returns the fragment whose view was created most
     * recently, or null before any was.
     */
    public static StopwatchFragment instance;
    /**
     * Static run flag read by startstopclick, lapclick and the save button; start() sets it and
     * stop() clears it.
     */
    public static boolean started;
    private ImageView savebtn;
    private DatabaseHelper db;
    public RecyclerView recyclerview_lap;
    public LinearLayout ll_lap;
    private LinearLayout stopwatch_db_ll;
    Typeface ttf;
    Context context;
    AlertDialog.Builder builder;
    private Animation animationUp, animationDown;
    /**
     * Uptime at the previous tick; start() resets it to now, so time spent paused is never added
     * to the total.
     */
    private long lastMillis;
    String notificationtext, updatedtimertext, updatedremainingtext;
    String stringdifference;
    Intent intentnotification;
    private String headername;

    private Handler stopwatchHandler, elasehandler;

    private Runnable timerThread, elapseThread;

    private C_OnFragmentInteractionListener mListener;

    // Lap timer driven by StartTime and TimeBuff
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Lap time is uptime since StartTime plus any TimeBuff carried from earlier runs. The
            // one-hour test at 3600000 ms looks at timeInMilliseconds alone, while the text comes
            // from UpdateTime whenever TimeBuff is nonzero.
            timeInMilliseconds = SystemClock.uptimeMillis() - StartTime;
            UpdateTime = TimeBuff + timeInMilliseconds;
            Seconds = (int) (UpdateTime / 1000 % 60);
            Minutes = (int) (UpdateTime / 1000 / 60);
            MilliSeconds = (int) (UpdateTime % 1000);
            if (timeInMilliseconds >= 3600000) {
                if (TimeBuff != 0) {
                    remainingtime.setText(Clock_TimeFormatter.getTimeFromMillis(UpdateTime));
                    updatedremainingtext = Clock_TimeFormatter.getTimeFromMillis(UpdateTime);
                    Log.e("timebuff", "run: 1" + Clock_TimeFormatter.getTimeFromMillis(UpdateTime));
                    Log.e("getvalue", "onClick: 3 " + updatedremainingtext);
                } else {
                    remainingtime.setText(Clock_TimeFormatter.getTimeFromMillis(timeInMilliseconds));
                    updatedremainingtext = Clock_TimeFormatter.getTimeFromMillis(timeInMilliseconds);
                    Log.e("timebuff", "run: 2" + Clock_TimeFormatter.getTimeFromMillis(timeInMilliseconds));
                    Log.e("getvalue", "onClick: 4 " + updatedremainingtext);
                }
            } else if (TimeBuff != 0) {
                remainingtime.setText(Clock_TimeFormatter.getTimeFromMillis_nwithouthours(UpdateTime));
                updatedremainingtext = Clock_TimeFormatter.getTimeFromMillis_nwithouthours(UpdateTime);
                Log.e("timebuff", "run: 3 :" + Clock_TimeFormatter.getTimeFromMillis_nwithouthours(UpdateTime));
                Log.e("getvalue", "onClick: 5 " + updatedremainingtext);
            } else {
                remainingtime.setText(Clock_TimeFormatter.getTimeFromMillis_nwithouthours(timeInMilliseconds));
                updatedremainingtext = Clock_TimeFormatter.getTimeFromMillis_nwithouthours(timeInMilliseconds);
                Log.e("timebuff", "run: 4 :" + Clock_TimeFormatter.getTimeFromMillis_nwithouthours(UpdateTime));
                Log.e("getvalue", "onClick: 6 " + updatedremainingtext);
                Log.e("getvalue", "onClick: 2 secondtime " + updatedtimertext);
            }
            // Reposts itself with no delay, so it repeats on each pass of the handler's looper
            // until removeCallbacks(runnable) in stop() or reset.
            handler.post(runnable);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The static instance and context are bound here, before onViewCreated runs init and the
        // listeners that pass context to the preference writers.
        view = inflater.inflate(R.layout.fragment_stopwatch, container, false);
        instance = this;
        context = view.getContext();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host must implement C_OnFragmentInteractionListener, because the cancel label
            // and back key call changeFragment on it; a host that lacks it fails here with a
            // ClassCastException naming the activity.
            mListener = (C_OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment no longer holds the activity after detaching.
        mListener = null;
    }

    public static StopwatchFragment getInstance() {
        return instance;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built before any click listener is set, so startstopclick, save and reset do not see it
        // null once the view exists.
        serviceIntent = new Intent(getActivity(), Foregroundservice_stopwatch.class);
        init(view);
        getActivity().getIntent().getStringExtra("stopwatchfragment");
        // The lap panel starts hidden; its visibility also acts as the "laps exist" flag read by
        // StopwatchRunnable and start().
        ll_lap.setVisibility(View.GONE);
        // Handlers are made on the main thread here, so both runnables and their view updates run
        // there; timerThread must exist before the start button can post it.
        handler = new Handler();
        stopwatchHandler = new Handler();
        timerThread = new StopwatchRunnable();
        startstopbtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startstopclick();

            }
        });
        resetbtn.setOnClickListener(new ResetClickListener());
        // db must exist before getAllNotes and toggleEmptyNotes, both of which query it.
        db = new DatabaseHelper(getActivity());
        builder = new AlertDialog.Builder(getActivity());
        notesList.addAll(db.getAllNotes());

        mAdapter = new NotesAdapter(getActivity(), notesList, this, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(mLayoutManager);
        rv.setAdapter(mAdapter);
        toggleEmptyNotes();
        lpadapter = new LapAdapter(getActivity(), laplist, remainingtimelist);
        LinearLayoutManager lpLayoutManager1 = new LinearLayoutManager(getActivity());
        // Reverse layout with stack-from-end puts the last lap added at the top, and lapclick
        // scrolls to laplist.size() - 1 to keep it in view.
        lpLayoutManager1.setReverseLayout(true);
        lpLayoutManager1.setStackFromEnd(true);
        recyclerview_lap.setLayoutManager(lpLayoutManager1);
        recyclerview_lap.setAdapter(lpadapter);
        lpadapter.notifyDataSetChanged();
        togglelapdata();
        rv.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rv, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        savebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("savebtn", "onClick: " + timertextview.getText().toString());


                if (timertextview.getText() == "00.00.00") {
                    Toast.makeText(getActivity(), "Please set stopwatch first to save!", Toast.LENGTH_SHORT).show();

                }
                // Only a display other than 00.00.00 can be saved; the name dialog then reads the
                // stored time from the display text.
                if (!timertextview.getText().toString().equals("00.00.00")) {
                    // A running stopwatch is stopped first, and the service told, so the saved
                    // time matches the display and does not keep changing.
                    if (started == true) {
                        stop();
                        startService1(serviceIntent, totalMilliseconds);
                    }
                    showwifi_title_dialog(false);

                } else {
                    Toast.makeText(getActivity(), "Please set stopwatch first to save!", Toast.LENGTH_SHORT).show();
                }
            }
        });


        laptxtview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lapclick();
            }
        });

    }


    /**
     * Main clock tick: adds the uptime since lastMillis to totalMilliseconds, e.g. lastMillis
     * 10000 and now 10016 adds 16 ms, then updates the main display, the split, the notification
     * text and reposts itself.
     */
    private class StopwatchRunnable implements Runnable {
        @Override
        public void run() {
            long currentMillis = SystemClock.uptimeMillis();
            totalMilliseconds += (currentMillis - lastMillis);
            lastMillis = currentMillis;
            Log.e("timetime", "totalMilliseconds: " + totalMilliseconds);
            Log.e("remainingtime", "lastMillis: " + lastMillis);
            // 3600000 ms is one hour; from there on the main display uses the formatter with
            // hours.
            if (totalMilliseconds >= 3600000) {
                timertextview.setText(Clock_TimeFormatter.getTimeFromMillis(totalMilliseconds));
                updatedtimertext = Clock_TimeFormatter.getTimeFromMillis(totalMilliseconds);
                Log.e("getvalue", "onClick: 1 " + Clock_TimeFormatter.getTimeFromMillis(totalMilliseconds));
            } else {
                timertextview.setText(Clock_TimeFormatter.getTimeFromMillis_nwithouthours(totalMilliseconds));
                updatedtimertext = Clock_TimeFormatter.getTimeFromMillis_nwithouthours(totalMilliseconds);
                Log.e("getvalue", "onClick: 2 " + Clock_TimeFormatter.getTimeFromMillis_nwithouthours(totalMilliseconds));
            }

            // Split since the last lap: a lap at totalMilliseconds 65000 sets differencemillisec
            // to 65000, so at 80000 the split shows 15000 ms. While no lap exists the split field
            // is held at zero.
            if (ll_lap.getVisibility() == View.VISIBLE) {
                if (differencemillisec != 0) {
                    long remainingmillies = totalMilliseconds - differencemillisec;
                    if (remainingmillies >= 3600000) {
                        remainingtime.setText(Clock_TimeFormatter.getTimeFromMillis(remainingmillies));
                        updatedremainingtext = Clock_TimeFormatter.getTimeFromMillis(remainingmillies);
                        Log.e("getvalue", "diff 1" + Clock_TimeFormatter.getTimeFromMillis(remainingmillies));
                    } else {
                        remainingtime.setText(Clock_TimeFormatter.getTimeFromMillis_nwithouthours(remainingmillies));
                        updatedremainingtext = Clock_TimeFormatter.getTimeFromMillis_nwithouthours(remainingmillies);
                        Log.e("getvalue", "diff 2 " + Clock_TimeFormatter.getTimeFromMillis_nwithouthours(remainingmillies));
                    }
                }
            } else {
                remainingtime.setText(Clock_TimeFormatter.getTimeFromMillis_nwithouthours(0));
                updatedremainingtext = Clock_TimeFormatter.getTimeFromMillis_nwithouthours(0);
            }
            // Kept for start() and stop(), which write it as durationstopwatch in the "Stopwatch"
            // preferences.
            notificationtext = String.valueOf(timertextview.getText());
            // Reposts with no delay, so the tick repeats each looper pass until stop() removes
            // timerThread.
            stopwatchHandler.post(timerThread);
            temptotalmilli = totalMilliseconds;
        }
    }


    /**
     * Binds all views from the inflated layout; it has to run before the adapter and listener
     * setup in onViewCreated, which use these fields.
     */
    private void init(View view) {
        txtcancel = (TextView) view.findViewById(R.id.txtcancel);
        timertextview = (TextView) view.findViewById(R.id.timertextview);
        laptxtview = (TextView) view.findViewById(R.id.laptxtview);
        startstopbtn = (TextView) view.findViewById(R.id.startstopbtn);
        resetbtn = (TextView) view.findViewById(R.id.resetbtn);
        laptxtview_ll = (FrameLayout) view.findViewById(R.id.laptxtview_ll);
        resetbtn_ll = (FrameLayout) view.findViewById(R.id.resetbtn_ll);
        startstopbtn_ll = (FrameLayout) view.findViewById(R.id.startstopbtn_ll);
        savebtn = (ImageView) view.findViewById(R.id.savebtn);
        norseulttext = (TextView) view.findViewById(R.id.empty_notes_view);
        rv = (RecyclerView) view.findViewById(R.id.recycler_view);
        remainingtime = (TextView) view.findViewById(R.id.remainingtime);
        noresulttxtview_lap = (TextView) view.findViewById(R.id.empty_notes_viewlap);
        recyclerview_lap = (RecyclerView) view.findViewById(R.id.recycler_viewlap);
        ll_lap = (LinearLayout) view.findViewById(R.id.ll_lap);
        stopwatch_db_ll = (LinearLayout) view.findViewById(R.id.stopwatch_db_ll);

        animationUp = AnimationUtils.loadAnimation(getActivity(), R.anim.slideup);
        animationDown = AnimationUtils.loadAnimation(getActivity(), R.anim.slidedown);


        txtcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel leaves the screen the same way as the back key, through
                // changeFragment(0).
                mListener.changeFragment(0);
            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //Handling the Back key
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN of the back key is consumed, navigating through
                // changeFragment(0); every other key returns false and passes on.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        mListener.changeFragment(0);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the tick and then the service, so neither outlives the fragment; serviceIntent
        // stays null if no view was ever created.
        stop();
        if (serviceIntent != null) {
            stopService1(serviceIntent);
        }
    }


    /**
     * Toggling list and empty notes view
     */
    private void toggleEmptyNotes() {
        // Goes by the database count, not notesList, so the empty label follows what is stored.
        if (db.getNotesCount() > 0) {
            norseulttext.setVisibility(View.GONE);
        } else {
            norseulttext.setVisibility(View.VISIBLE);
        }
    }

    private void togglelapdata() {
        // The lap panel shows while any lap exists and hides once reset clears laplist.
        if (laplist.size() > 0) {
            ll_lap.setVisibility(View.VISIBLE);

        } else {
            ll_lap.setVisibility(View.GONE);

        }
    }

    @Override
    public void updateclick(int adapterPosition) {
        // Hands the note at that adapter position to showNoteDialog in edit mode.
        showNoteDialog(true, notesList.get(adapterPosition), adapterPosition);
    }

    public void start() {

        // While running, the button reads pause, reset is hidden and lap is shown; stop() reverses
        // all three.
        startstopbtn.setText(getActivity().getResources().getString(R.string.pause));
        resetbtn_ll.setVisibility(View.GONE);
        laptxtview_ll.setVisibility(View.VISIBLE);
        // isstart_stopwatch is written as "false" here and "true" in stop(), in the
        // "stopwatch_startstop" file.
        savePreferences("isstart_stopwatch", "false", context);
        // lastMillis has to be reset before the first tick is posted, or the paused interval would
        // be added to totalMilliseconds.
        lastMillis = SystemClock.uptimeMillis();
        Log.e("remainingtime", "start: " + lastMillis);
        stopwatchHandler.post(timerThread);
        // With laps present, the lap clock takes its reference from this moment.
        if (ll_lap.getVisibility() == View.VISIBLE) {
            mStarted = true;
            StartTime = SystemClock.uptimeMillis();
        }
        // Stores the last formatted display; on the very first start notificationtext is still
        // null, since no tick has run yet.
        savePreferencesformainwatch("durationstopwatch", notificationtext, context);
        started = true;
        clicked = true;
        // Shared run state in ConstantsNotification: true here, false in stop().
        ConstantsNotification.playbtn = true;
    }

    public void stop() {
        startstopbtn.setText(getActivity().getResources().getString(R.string.start));
        resetbtn_ll.setVisibility(View.VISIBLE);
        laptxtview_ll.setVisibility(View.GONE);
        savePreferences("isstart_stopwatch", "true", context);
        Log.e("isactiveornot", "stopmethod");
        mStarted = false;
        started = false;
        // Folds the current lap-clock run into TimeBuff, so a later run of the lap runnable
        // continues from that amount.
        TimeBuff += timeInMilliseconds;
        // Removing both callbacks ends the self-reposting loops, while totalMilliseconds keeps its
        // value for the next start().
        stopwatchHandler.removeCallbacks(timerThread);
        handler.removeCallbacks(runnable);
        savePreferencesformainwatch("durationstopwatch", notificationtext, context);
        ConstantsNotification.playbtn = false;
    }


    /**
     * Creating new note
     */
    private void createNote(String note, String datee) {
        // The row is read back by its new id so the list holds the stored form; if getNote returns
        // null, the list and views stay unchanged.
        long id = db.insertNote(note, datee);

        // get the newly inserted note from db
        Note n = db.getNote(id);

        if (n != null) {
            // adding new note to array list at 0 position
            notesList.add(0, n);

            // refreshing the list
            mAdapter.notifyDataSetChanged();
            toggleEmptyNotes();
        }


    }

    /**
     * Updating a note
     */
    private void updateNote(String note, int position) {
        // The text passed in replaces the note's timestamp field, then the same object is written
        // to the database and the row at position is redrawn.
        Note n = notesList.get(position);
        // updating note text
        n.setTimestamp(note);

        // updating note in db
        db.updateNote(n);

        // refreshing the list
        notesList.set(position, n);
        mAdapter.notifyItemChanged(position);

        toggleEmptyNotes();
    }

    /**
     * Deleting a note
     */
    private void deleteNote(int position) {
        // deleting the note from db
        db.deleteNote(notesList.get(position));

        // removing the note from the list
        notesList.remove(position);
        // The list entry is removed before both notifications, which read the adapter's new size.
        mAdapter.notifyItemRemoved(position);
        mAdapter.notifyDataSetChanged();

        toggleEmptyNotes();
    }


    /**
     * Opens dialog with Edit - Delete options
     * Edit - 0
     * Delete - 1
     */
    private void showActionsDialog(final int position) {
        CharSequence colors[] = new CharSequence[]{"Edit", "Delete"};

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Choose option");
        builder.setItems(colors, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0, the Edit entry, opens showNoteDialog in edit mode for the note at
                // position.
                if (which == 0) {
                    showNoteDialog(true, notesList.get(position), position);
                }
            }
        });
        builder.show();
    }


    private void showNoteDialog(boolean shouldUpdate, Note note, int position) {

    }


    private void showwifi_title_dialog(boolean shouldUpdate) {
        final Dialog promptsView_pixel;
        final EditText inputNote;


        promptsView_pixel = new Dialog(getActivity());
        promptsView_pixel.setContentView(R.layout.dialog_save_stopwatch);
        promptsView_pixel.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Not cancelable, so only the cancel and save buttons close the name dialog.
        promptsView_pixel.setCancelable(false);
        promptsView_pixel.show();
        inputNote = (EditText) promptsView_pixel.findViewById(R.id.note);
        LinearLayout dialog_ok = (LinearLayout) promptsView_pixel.findViewById(R.id.save);
        LinearLayout dialog_cancel = (LinearLayout) promptsView_pixel.findViewById(R.id.cancel);
        TextView dialog_title = (TextView) promptsView_pixel.findViewById(R.id.dialog_title);
        // Uses the edit-note title when shouldUpdate is true; the save button always passes false.
        dialog_title.setText(getString(shouldUpdate ? R.string.lbl_edit_note_title : R.string.addwifiname));

        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("closebtm", "show");
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(inputNote.getWindowToken(), 0);
                promptsView_pixel.dismiss();
            }
        });

        dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name keeps the dialog open and shows a toast instead of saving.
                if (TextUtils.isEmpty(inputNote.getText().toString())) {

                    Toast.makeText(getActivity(), "Please enter name!", Toast.LENGTH_SHORT).show();

                } else {
                    promptsView_pixel.dismiss();
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED | InputMethodManager.SHOW_IMPLICIT, 0);
                    // The stored time comes from the display text split on dots, which the code
                    // expects to have at least three parts. At or above an hour, 01.02.03 becomes
                    // 01hour02min03sec; below it, 05.30.12 becomes 05min30sec and the last part is
                    // dropped.
                    String curTime = timertextview.getText().toString();
                    String[] part = curTime.split("\\.");

                    String firstpart = part[0];
                    String secondpart = part[1];
                    String thirdpart = part[2];

                    if (totalMilliseconds >= 3600000) {
                        createNote(inputNote.getText().toString(), firstpart + "hour" + secondpart + "min" + thirdpart + "sec");
                    } else {
                        createNote(inputNote.getText().toString(), firstpart + "min" + secondpart + "sec");
                    }

                }
            }
        });


    }


    /**
     * Records a lap only while running and the display isn't 00.00.00. The total goes into
     * laplist, the split shown at that moment into remainingtimelist, and differencemillisec moves
     * to the current total so the next split counts from here.
     */
    public void lapclick() {
        Log.e("savebtn", "laptxtview: " + timertextview.getText());

        if (started == true) {
            if (timertextview.getText().equals("00.00.00")) {
                Toast.makeText(getActivity(), "Please start stopwatch!", Toast.LENGTH_SHORT).show();

            } else {

                ll_lap.setVisibility(View.VISIBLE);

                mStarted = true;
                // Zeroing TimeBuff and resetting StartTime restarts the lap clock from this lap.
                TimeBuff = 0L;
                StartTime = SystemClock.uptimeMillis();
                laplist.add(updatedtimertext);
                Log.e("timetime", "totalMilliseconds: inlap " + totalMilliseconds);
                differencemillisec = totalMilliseconds;
                Log.e("getvalue", "differencemillisec 2 " + Clock_TimeFormatter.getTimeFromMillis_nwithouthours(differencemillisec));
                // The lap count is stored as a string under isstart_stopwatch_lap.
                savePreferences("isstart_stopwatch_lap", laplist.size() + "", context);
                remainingtimelist.add(String.valueOf(remainingtime.getText()));
            }
            // The first split is overwritten with the first lap's total: before any lap the split
            // field is held at zero, and the first lap is measured from zero, so both columns must
            // match. A first lap at 12 s shows 12 s in both.
            remainingtimelist.set(0, laplist.get(0));

            lpadapter.notifyDataSetChanged();
            recyclerview_lap.scrollToPosition(laplist.size() - 1);
            Log.e("nnn", "onViewCreated: " + laplist.size());
        } else {
            Toast.makeText(getActivity(), "Please start stopwatch for lap!", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void deleteclick(final int adapterPosition) {
        // Reuses the builder field, so each call resets its message and buttons before making a
        // new dialog; Yes deletes the row at adapterPosition.
        builder.setMessage("Are you sure want to delete?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteNote(adapterPosition);
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    private void savePreferences(String key, String value, Context context) {
        // Commits synchronously to the "stopwatch_startstop" file, which is separate from the
        // "Stopwatch" file used by savePreferencesformainwatch.
        SharedPreferences sharedPreferences = context.getSharedPreferences("stopwatch_startstop", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    private void savePreferencesformainwatch(String key, String value, Context context) {
        // Writes the displayed duration as durationstopwatch in the "Stopwatch" file; reset writes
        // a single space there.
        SharedPreferences sharedPreferences = context.getSharedPreferences("Stopwatch", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    private class ResetClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Both displays at 00.00.00 means there is nothing to reset, so the reset button is
            // hidden again.
            if (remainingtime.getText().equals("00.00.00") && timertextview.getText().equals("00.00.00")) {
                Toast.makeText(getActivity(), "Please start stopwatch to reset!", Toast.LENGTH_SHORT).show();
                resetbtn_ll.setVisibility(View.GONE);
            } else {
                final Dialog dialog = new Dialog(getActivity());
                dialog.setContentView(R.layout.dialog_deletealarm);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCancelable(false);
                final TextView message = (TextView) dialog.findViewById(R.id.txt_dialog);
                message.setText(getResources().getString(R.string.resetstopatch));
                final LinearLayout btn_yes = (LinearLayout) dialog.findViewById(R.id.dialog_ok);
                final LinearLayout btn_no = (LinearLayout) dialog.findViewById(R.id.dialog_cancel);
                btn_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                btn_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // stop() ends both loops before the counters are zeroed, so no queued tick
                        // adds time back afterwards; the next start() sets lastMillis again.
                        stop();
                        mStarted = false;
                        TimeBuff += timeInMilliseconds;
                        handler.removeCallbacks(runnable);
                        lastMillis = 0L;
                        totalMilliseconds = 0L;
                        timeInMilliseconds = 0L;
                        TimeBuff = 0L;
                        // totalMilliseconds was just zeroed, so the without-hours branch runs and
                        // both displays show zero.
                        if (totalMilliseconds >= 3600000) {
                            timertextview.setText(Clock_TimeFormatter.getTimeFromMillis(totalMilliseconds));
                            remainingtime.setText(Clock_TimeFormatter.getTimeFromMillis(timeInMilliseconds));
                        } else {
                            timertextview.setText(Clock_TimeFormatter.getTimeFromMillis_nwithouthours(totalMilliseconds));
                            remainingtime.setText(Clock_TimeFormatter.getTimeFromMillis_nwithouthours(timeInMilliseconds));
                        }
                        // Clears the laps and their splits along with their stored count and
                        // duration, then hides the lap panel through togglelapdata.
                        laplist.clear();
                        remainingtimelist.clear();
                        savePreferences("isstart_stopwatch_lap", " ", context);
                        savePreferencesformainwatch("durationstopwatch", " ", context);
                        lpadapter.notifyDataSetChanged();
                        togglelapdata();
                        resetbtn_ll.setVisibility(View.GONE);

                        // Reset ends the service outright instead of toggling it through
                        // startService1.
                        if (serviceIntent != null) {
                            stopService1(serviceIntent);
                        }
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        }
    }

    Intent serviceIntent;

    /**
     * Each tap flips between stop() and start(), then calls startService1, which alternates the
     * service action and carries the current total in the intent.
     */
    public void startstopclick() {
        if (started == true) {
            stop();
            startService1(serviceIntent, totalMilliseconds);
            Log.e("onser", " ss on stop :" + temptotalmilli);
        } else {
            start();
            startService1(serviceIntent, totalMilliseconds);
            CommonUtils.flag_experience = 2;
            Log.e("onser", " ss totalMilliseconds :" + temptotalmilli);
        }
    }


    /**
     * Picks the action from the static IS_SERVICE_RUNNING flag and flips it, so successive calls
     * alternate: the first start sends ACTION_START_FOREGROUND_SERVICE and the following pause
     * sends ACTION_STOP_FOREGROUND_SERVICE. A new intent is built each time, with the total in the
     * countdowntext extra.
     */
    public void startService1(Intent intent, Long totalonclick) {
        Intent serviceIntent = new Intent(getActivity(), Foregroundservice_stopwatch.class);
        if (!Foregroundservice_stopwatch.IS_SERVICE_RUNNING) {
            serviceIntent.setAction("ACTION_START_FOREGROUND_SERVICE");
            Foregroundservice_stopwatch.IS_SERVICE_RUNNING = true;
            Log.e("onser", " inupdate notification " + serviceIntent.getAction() + " isservicerunnig: " + Foregroundservice_stopwatch.IS_SERVICE_RUNNING);
        } else {
            serviceIntent.setAction("ACTION_STOP_FOREGROUND_SERVICE");
            Foregroundservice_stopwatch.IS_SERVICE_RUNNING = false;
            Log.e("onser", " inupdate notification " + serviceIntent.getAction() + " isservicerunnig: " + Foregroundservice_stopwatch.IS_SERVICE_RUNNING);

        }
        serviceIntent.putExtra("countdowntext", totalonclick);
        // From API 26 a service started this way has to go through startForegroundService; older
        // versions use startService.
        if (Build.VERSION.SDK_INT >= 26) {
            getActivity().startForegroundService(serviceIntent);
            Log.e("onnewtimer_Broadcast", "startservice: if " + timertextview.getText().toString());

        } else {
            getActivity().startService(serviceIntent);
            Log.e("onnewtimer_Broadcast", "startservice: else " + timertextview.getText().toString());
        }

    }

    public void stopService1(Intent intent) {
        // The flag is cleared before stopping, so the next startService1 sends the start action
        // again.
        Foregroundservice_stopwatch.IS_SERVICE_RUNNING = false;
        Intent serviceIntent = new Intent(getActivity(), Foregroundservice_stopwatch.class);
        getActivity().stopService(serviceIntent);
        Log.e("onstopwatchclick", "stopService1 resetclick: " + timeInMilliseconds);
    }
}
