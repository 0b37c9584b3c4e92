/*
 * Shows the stored alarms as a compact list for the clock screen and does not schedule anything
 * with AlarmManager. Each bind reads three preference files: the dismissed alarm id, the theme
 * text color and the 24-hour setting. When 24-hour display is on, it converts the 12-hour time
 * text from Clock_DateTime to "H:mm". It then either shows the row at a fixed height or collapses
 * it to zero size. That choice uses the same outdated, enabled, snooze and dismissed-id tests that
 * Clock_AlarmsAdapter uses for its toggle background.
 */
package com.quatadex.displaycl.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.displaycl.Classes.Clock_DateTime;
import com.quatadex.displaycl.Database.Clock_DataSource;
import com.quatadex.displaycl.Models.Alarm;
import com.quatadex.displaycl.R;
import com.quatadex.displaycl.Utils.LogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class Clock_AlarmsAdapter_In_Clock extends RecyclerView.Adapter<Clock_AlarmsAdapter_In_Clock.ViewHolder>
{
    private final String TAG = "AlarmMe";
    private Context mContext;
    private Clock_DateTime mClockDateTime;
    private Clock_DataSource mClockDataSource;
    /**
     * Both formatters are created on every bind; getEnableStatus uses displayFormat, so it needs a
     * bind to have run first.
     */
    SimpleDateFormat displayformatinput;
    SimpleDateFormat displayFormat;
    /**
     * 24-hour text made by the latest bind and reused by getEnableStatus for the same row.
     */
    String outputText;
    SharedPreferences sharedpreferences;
    SharedPreferences pref;
    private static final String PREF_NAME = "clockdatapreference";
    private static final String KEY_IS_SELECTED_THEME = "isthemeselected";
    public static final String PREF_ALARMDISMISS = "PREF_ALARMDISMISS";
    public static final String KEY_ISALARMDISMISSED = "KEY_ISALARMDISMISSED";
    public static final String KEY_TXT_COLOR = "txtcolor";
    /**
     * 0 equals Context.MODE_PRIVATE.
     */
    int PRIVATE_MODE = 0;
    SharedPreferences prefSec;
    /**
     * Read from settingdatapreference on every bind; it stays false, meaning 12-hour display, when
     * the key is unset.
     */
    Boolean isSelecteds24hour = false;
    private static final String KEY_SHOW_HOURFORMAT = "keyshow24hours";
    private static final String PREF_SETTING_DATA = "settingdatapreference";
    Date date = null;

    /**
     * Constructs a new {@link Clock_AlarmsAdapter_In_Clock} to a given {@link Context}
     */
    public Clock_AlarmsAdapter_In_Clock(Context context)
    {
        mContext = context;
        mClockDataSource = Clock_DataSource.getInstance(context);
        mClockDateTime = new Clock_DateTime(context);
        // This adapter schedules nothing, so this only triggers redraws.
        dataSetChanged();
}

    public void save()
    {
        Clock_DataSource.save();
    }


    public void update(Alarm alarm)
    {
        Clock_DataSource.update(alarm);
        LogUtil.makeLog("dismiss_quit","alarm id 6 : ", alarm.getEnabled()+ "");
        dataSetChanged();
    }


    /**
     * Writes each alarm back to the store; dataSetChanged inside the loop adds further
     * notifications on every pass.
     */
    public void updateAlarms()
    {
        Log.i(TAG, "AlarmListAdapter.updateAlarms()");
        for (int i = 0; i < Clock_DataSource.size(); i++)
        {
            Clock_DataSource.update(Clock_DataSource.get(i));
            dataSetChanged();
        }
    }

    public void add(Alarm alarm)
    {
        Clock_DataSource.add(alarm);
        dataSetChanged();
    }

    public void onSettingsUpdated()
    {
        mClockDateTime.update();
        dataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Create a new view
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.alarm_row_for_clock, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position)
    {
        final Alarm malarm = Clock_DataSource.get(position);
        // New formatters per bind use the device's default locale, which also decides the AM/PM
        // marker they expect.
        displayFormat = new SimpleDateFormat("H:mm");
        displayformatinput = new SimpleDateFormat("hh:mm a");
        // The visible row height comes from alarmindication_height, with a dimen_5 left margin and
        // a dimen_10 bottom margin; getEnableStatus applies these params.
        final float dimension = mContext.getResources().getDimension(R.dimen.alarmindication_height);
        final float dimension1 = mContext.getResources().getDimension(R.dimen.dimen_10);
        final float dimension2 = mContext.getResources().getDimension(R.dimen.dimen_5);
        RecyclerView.LayoutParams lparams = new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) dimension);
        lparams.setMargins((int)dimension2,0,0,(int) dimension1);

        pref = mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        sharedpreferences = mContext.getSharedPreferences(PREF_ALARMDISMISS, Context.MODE_PRIVATE);
        long dismissedAlarmId = sharedpreferences.getLong(KEY_ISALARMDISMISSED, 0);
        Boolean isThemeSelected = pref.getBoolean(KEY_IS_SELECTED_THEME, false);
        prefSec = mContext.getSharedPreferences(PREF_SETTING_DATA, PRIVATE_MODE);
        isSelecteds24hour = prefSec.getBoolean(KEY_SHOW_HOURFORMAT, false);

        // Example: formatDateForAdapter gives "07:30 PM", displayformatinput parses it and
        // displayFormat renders "19:30"; the parse needs exactly the hh:mm a shape.
        String time1 = mClockDateTime.formatDateForAdapter(malarm);
        Date date;
        try {
            date = displayformatinput.parse(time1);
        } catch (ParseException e)
        {
            e.printStackTrace();
            date = null;
        }
        outputText = displayFormat.format(date);

        if(isSelecteds24hour){
            holder.ar_time.setText(outputText);
            Log.e("artime", "onBindViewHolder: if" + outputText);
        }else {
            holder.ar_time.setText(mClockDateTime.formatDateForAdapter(malarm));
            Log.e("artime", "onBindViewHolder: else" + mClockDateTime.formatDateForAdapter(malarm));
        }
        holder.time.setText(mClockDateTime.formatDays(malarm));



        if (isThemeSelected)
        {
            // A stored color of 0 counts as unset and keeps the layout's colors; any other value
            // tints both texts and the dot image.
            int textcolor = pref.getInt(KEY_TXT_COLOR, 0);
            if(textcolor!=0)
            {
                holder.ar_time.setTextColor(textcolor);
                holder.time.setTextColor(textcolor);
                holder.dotimg.setColorFilter(textcolor);
            }
        }


        // Rows are never removed from the adapter; a hidden alarm is collapsed with
        // getDisableStatus instead. An outdated alarm that is off is shown when its snooze is 0 or
        // it is the last dismissed alarm. An outdated alarm that is on is hidden in exactly those
        // cases, so an outdated, on alarm with snooze 10 that was not dismissed is shown. An alarm
        // that is not outdated is shown only if enabled.
        if(getItem(position).getOutdated() && (!getItem(position).getEnabled()))//outdated(true) && off(true)
        {
            getEnableStatus(holder, lparams, malarm);

            if (malarm.getmSnooze()==0){
                getEnableStatus(holder, lparams, malarm);
            }else {
                getDisableStatus(holder);
                if(dismissedAlarmId ==  malarm.getId() ){
                    getEnableStatus(holder, lparams, malarm);
                }else {
                    getDisableStatus(holder);
                }
            }


        }else if((getItem(position).getOutdated()) && (getItem(position).getEnabled()))//outdated(true) && on(true)
        {
            getDisableStatus(holder);
            if (malarm.getmSnooze()==0){
                getDisableStatus(holder);
            }else {
                getEnableStatus(holder, lparams, malarm);
                if(dismissedAlarmId ==  malarm.getId() ){
                    getDisableStatus(holder);
                }else {
                    getEnableStatus(holder, lparams, malarm);
                }
            }
        }else if((!getItem(position).getOutdated()) && (!getItem(position).getEnabled()))//outdated(false) && off(true)
        {
            getDisableStatus(holder);

        }else if((!getItem(position).getOutdated()) && (getItem(position).getEnabled()))//outdated(false) && on(true)
        {
            getEnableStatus(holder, lparams, malarm);
        }


    }

    @Override
    public int getItemCount()
    {
        Log.i(TAG, "AlarmLmDataSourceistAdapter" + Clock_DataSource.size());
        return Clock_DataSource.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reads straight from the shared store, so each call in onBindViewHolder is a fresh lookup.
     */
    public Alarm getItem(int position) {
        return Clock_DataSource.get(position);
    }

    private void dataSetChanged()
    {
        // Calls notifyDataSetChanged once per stored alarm, so an empty store triggers no redraw.
        for (int i = 0; i < Clock_DataSource.size(); i++)
        {
            notifyDataSetChanged();
        }
    }

    /**
     * Caches the views of alarm_row_for_clock; ll_main is the container that is shown or collapsed
     * for each alarm.
     */
    static final class ViewHolder extends RecyclerView.ViewHolder
    {
        final TextView time;
        final TextView ar_time;
        final TextView label;
        final LinearLayout ll_main;
        final ImageView dotimg;


        ViewHolder(View v)
        {
            super(v);
            time = v.findViewById(R.id.textView_alarm_details);
            ar_time = v.findViewById(R.id.ar_time);
            label = v.findViewById(R.id.textView_alarm_title);
            dotimg = v.findViewById(R.id.dotimg);
            ll_main = v.findViewById(R.id.ll_main);
        }
    }


    /**
     * Makes the row visible at the bind's size and rewrites its time and days, choosing outputText
     * or the 12-hour text by the same 24-hour flag; outputText must come from the current bind. A
     * failed parse into date is only printed.
     */
    public void getEnableStatus(ViewHolder holder, RecyclerView.LayoutParams lparams, Alarm malarm) {
        holder.ll_main.setVisibility(View.VISIBLE);
        holder.ll_main.setLayoutParams(lparams);

        try {
            date = displayFormat.parse(mClockDateTime.formatDateForAdapter(malarm));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if(isSelecteds24hour){
            holder.ar_time.setText(outputText);
            Log.e("artime", "onBindViewHolder: getenable if " + outputText);
        }else {
            holder.ar_time.setText(mClockDateTime.formatDateForAdapter(malarm));
            Log.e("artime", "onBindViewHolder: getenable else " + mClockDateTime.formatDateForAdapter(malarm));
        }
        holder.time.setText(mClockDateTime.formatDays(malarm));
    }

    /**
     * Hides the row and gives it 0×0 layout params, so the collapsed item also takes no space in
     * the RecyclerView.
     */
    public void getDisableStatus(ViewHolder holder) {
            holder.ll_main.setVisibility(View.GONE);

        RecyclerView.LayoutParams mLayoutParams = new RecyclerView.LayoutParams(0,0);
        holder.ll_main.setLayoutParams(mLayoutParams);
    }
}
