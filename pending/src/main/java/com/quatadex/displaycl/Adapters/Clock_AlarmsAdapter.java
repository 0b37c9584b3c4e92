/*
 * Shows the stored alarms as a RecyclerView list and keeps the system alarm schedule in step with
 * them. Every list change goes through dataSetChanged, which schedules each enabled, not-outdated
 * alarm with AlarmManager and then redraws. Binding a row then re-applies that row's state: it
 * schedules the alarm if enabled, or cancels it and its snooze if not. Alarms live in the shared
 * Clock_DataSource, which the adapter reads by position on every call rather than keeping its own
 * list. Row taps, including delete, go to an optional listener with an action code, so the caller
 * decides what to open or remove.
 */
package com.quatadex.displaycl.Adapters;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.displaycl.Activity.Clock_AlarmNotification;
import com.quatadex.displaycl.BroadcastReciver.Clock_AlarmReceiver;
import com.quatadex.displaycl.Classes.Clock_DateTime;
import com.quatadex.displaycl.Database.Clock_DataSource;
import com.quatadex.displaycl.Interface.C_BgSelectAlarmListener;
import com.quatadex.displaycl.Models.Alarm;
import com.quatadex.displaycl.R;
import com.quatadex.displaycl.Utils.CommonUtils;
import com.quatadex.displaycl.Utils.LogUtil;

public final class Clock_AlarmsAdapter extends RecyclerView.Adapter<Clock_AlarmsAdapter.ViewHolder>
{
    private final String TAG = "AlarmMe";
    private Context mContext;
    private AlarmManager mAlarmManager;
    private Clock_DateTime mClockDateTime;
    private Clock_DataSource mClockDataSource;
    private C_BgSelectAlarmListener cBgSelectAlarmListener;
    /**
     * Reopened on every bind to read the id of the most recently dismissed alarm.
     */
    SharedPreferences sharedpreferences;
    /**
     * Preference file and key that hold the id of the last dismissed alarm; onBindViewHolder reads
     * a missing value as 0.
     */
    public static final String PREF_ALARMDISMISS = "PREF_ALARMDISMISS";
    public static final String KEY_ISALARMDISMISSED = "KEY_ISALARMDISMISSED";

    /**
     * Constructs a new {@link Clock_AlarmsAdapter} to a given {@link Context}
     */
    public Clock_AlarmsAdapter(Context context)
    {
        mContext = context;
        mClockDataSource = Clock_DataSource.getInstance(context);
        mClockDateTime = new Clock_DateTime(context);
        mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Schedules every enabled alarm already in the store, so creating the adapter re-arms them
        // with AlarmManager.
        dataSetChanged();
    }

    /**
     * Same setup as the one-argument constructor, plus the listener for row and delete taps;
     * without a listener those taps do nothing.
     */
    public Clock_AlarmsAdapter(Context context, C_BgSelectAlarmListener cBgSelectAlarmListener)
    {
        mContext = context;
        mClockDataSource = Clock_DataSource.getInstance(context);
        mClockDateTime = new Clock_DateTime(context);
        mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        this.cBgSelectAlarmListener = cBgSelectAlarmListener;
        dataSetChanged();
    }

    public void save()
    {
        Clock_DataSource.save();
    }


    /**
     * Writes the alarm to the store before dataSetChanged, so the rescheduling pass and the redraw
     * see the new values.
     */
    public void update(Alarm alarm)
    {
        Clock_DataSource.update(alarm);
        LogUtil.makeLog("dismiss_quit","alarm id 6 : ", alarm.getEnabled()+ "");
        dataSetChanged();
    }


    /**
     * Writes each stored alarm back through Clock_DataSource.update; dataSetChanged runs inside
     * the loop, so with n alarms the scheduling pass and the redraw happen n times, and not at all
     * when the store is empty.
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

    /**
     * Cancels before removing, because after removal index points at the next alarm or past the
     * end; index must be a valid position.
     */
    public void delete(int index)
    {
        cancelAlarm(Clock_DataSource.get(index));
        Clock_DataSource.remove(index);
        dataSetChanged();
    }

    public void onSettingsUpdated()
    {
        mClockDateTime.update();
        dataSetChanged();
    }

    public Alarm getItem(int position)
    {
        return Clock_DataSource.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Create a new view
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.alarm_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position)
    {
        // Binding has side effects as well as filling the row: it re-arms or cancels this alarm's
        // system schedule, so every redraw re-syncs AlarmManager with the stored enabled flag.
        final Alarm malarm = Clock_DataSource.get(position);
        sharedpreferences = mContext.getSharedPreferences(PREF_ALARMDISMISS, Context.MODE_PRIVATE);
        long dismissedAlarmId = sharedpreferences.getLong(KEY_ISALARMDISMISSED, 0);

        holder.ar_time.setText(mClockDateTime.formatDateForAdapter(malarm));
        holder.time.setText(mClockDateTime.formatDays(malarm));
        // A snooze of 0 means none; a snooze of 5 shows as "( 5m Snooze )".
        if(malarm.getmSnooze()==0){
         holder.snooze_txt.setText("( No Snooze )");
        }else {
            holder.snooze_txt.setText("( " + malarm.getmSnooze() + "m" + " Snooze )");
        }

        // An empty title hides the whole label container instead of showing a blank line.
        if(malarm.getTitle().equals("")){
            holder.textView_alarm_label_ll.setVisibility(View.GONE);
        }else {
            holder.textView_alarm_label_ll.setVisibility(View.VISIBLE);
            holder.textView_alarm_label.setText(malarm.getTitle());
        }

        LogUtil.makeLog("AlarmMe", "dismiss_quit1", "inadapter :"+"id "+ malarm.getEnabled()+
                "outdated :" + malarm.getOutdated());
        // The toggle's checked state follows enabled; a disabled alarm also has any pending snooze
        // cancelled, keyed by the alarm id cast to int.
        if (malarm.getEnabled())
        {
            holder.sign.setChecked(true);
            LogUtil.makeLog("AlarmMe", "getalarmstatus", "starting if :" + malarm.getEnabled());
            setAlarm(malarm);

        }

        else if(!malarm.getEnabled())
        {
            holder.sign.setChecked(false);
            LogUtil.makeLog("AlarmMe","getalarmstatus", "starting else :" + malarm.getEnabled());
            cancelAlarm(malarm);
            Clock_AlarmNotification.cancelSnoozeAlarm(mContext, (int) malarm.getId());

        }

        // Only the toggle background is chosen here. For an outdated alarm the drawable is the
        // opposite of enabled, unless the alarm has a snooze and is not the last dismissed one.
        // Example: outdated, disabled, snooze 5, dismissed id 3 and alarm id 7 gives off, while
        // the same alarm with id 3 gives on. An alarm that is not outdated shows on exactly when
        // it is enabled.
        if(malarm.getOutdated() &&(!malarm.getEnabled()))//outdated(true) && off(true)
        {
            holder.sign.setBackgroundResource(R.drawable.on);
            if (malarm.getmSnooze()==0){
                holder.sign.setBackgroundResource(R.drawable.on);
            }else {
                holder.sign.setBackgroundResource(R.drawable.off);
                if(dismissedAlarmId ==  malarm.getId() ){
                    holder.sign.setBackgroundResource(R.drawable.on);
                    LogUtil.makeLog("AlarmMe", "dismiss_quit1", "if :" + 2);
                }else {
                    holder.sign.setBackgroundResource(R.drawable.off);
                    LogUtil.makeLog("AlarmMe", "dismiss_quit1", "else :" + 2);
                }
            }
            LogUtil.makeLog("AlarmMe", "dismiss_quit1", "inadapter :"+ 1);

        }else if((malarm.getOutdated()) && (malarm.getEnabled())){//outdated(true) && on(true)

            holder.sign.setBackgroundResource(R.drawable.off);
            if (malarm.getmSnooze()==0){
                holder.sign.setBackgroundResource(R.drawable.off);
            }else {
                holder.sign.setBackgroundResource(R.drawable.on);
                if(dismissedAlarmId ==  malarm.getId() ){
                    holder.sign.setBackgroundResource(R.drawable.off);
                    LogUtil.makeLog("AlarmMe", "dismiss_quit1", "if :" + 2);
                }else {
                    holder.sign.setBackgroundResource(R.drawable.on);
                    LogUtil.makeLog("AlarmMe", "dismiss_quit1", "else :" + 2);
                }
            }
            LogUtil.makeLog("AlarmMe", "dismiss_quit1", "inadapter :"+ 2);

        }else if((!malarm.getOutdated()) && (!malarm.getEnabled()))//outdated(false) && off(true)
        {
            holder.sign.setBackgroundResource(R.drawable.off);
            LogUtil.makeLog("AlarmMe", "dismiss_quit1", "inadapter :"+ 3);

        }else if((!malarm.getOutdated()) && (malarm.getEnabled()))//outdated(false) && on(true)
        {
            holder.sign.setBackgroundResource(R.drawable.on);
            LogUtil.makeLog("AlarmMe", "dismiss_quit1", "inadapter :"+ 4);

        }

        // Flips enabled on the alarm taken from the store without calling Clock_DataSource.update,
        // then dataSetChanged re-arms enabled alarms and the redraw rebinds this row.
        holder.sign.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (holder.sign.isChecked())
                {
                    malarm.setEnabled(true);
                    LogUtil.makeLog("AlarmMe", "getalarmstatus", "if :" + (malarm.getEnabled()));
                }
                else
                {
                    malarm.setEnabled(false);
                    LogUtil.makeLog("AlarmMe","getalarmstatus","else :"+(malarm.getEnabled()));
                }
                dataSetChanged();

            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //preventing double clicks, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }

                // mLastClickTime is one field for the whole adapter, so a tap on any row blocks
                // taps on every other row for the next second.
                mLastClickTime = SystemClock.elapsedRealtime();
                String date = holder.ar_time.getText().toString();
                // Takes the second space-separated word of the shown time ("07:30 PM" gives "PM")
                // and stores it in a shared static; the text must contain a space, or index [1]
                // throws.
                String[] splitStrarray = date.split(" ");
                CommonUtils.ifamorpm = splitStrarray[1];
                if (cBgSelectAlarmListener != null) {
                    // Action code 1 is a row tap and 2 is a delete tap; position is the value
                    // captured when the row was bound.
                    cBgSelectAlarmListener.onAlarmClick(position,1,malarm);
                }
            }
        });

        holder.gotodelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete is handled only when a listener exists; this cancels the alarm and its
                // snooze, while removing it from the list is left to the listener.
                if (cBgSelectAlarmListener != null) {
                    cBgSelectAlarmListener.onAlarmClick(position,2,malarm);
                    cancelAlarm(malarm);
                    Clock_AlarmNotification.cancelSnoozeAlarm(mContext, (int) malarm.getId());

                }
            }
        });

    }

    /**
     * Time of the last accepted row tap, from SystemClock.elapsedRealtime; the starting value 0
     * lets the first tap through.
     */
    private long mLastClickTime = 0;
    private void dataSetChanged()
    {
        // Notifies once after the loop, so an empty list is redrawn too.
        // Disabled alarms are not cancelled here; that happens when the row is bound.
        for (int i = 0; i < Clock_DataSource.size(); i++)
        {
            setAlarm(Clock_DataSource.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Arms an exact RTC_WAKEUP broadcast to Clock_AlarmReceiver at alarm.getDate(), with the
     * alarm's fields written into the intent. The id cast to int is the request code, and
     * FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent, so re-arming the same
     * alarm moves it instead of adding a second one. Disabled or outdated alarms are left as they
     * are.
     */
    private void setAlarm(Alarm alarm)
    {
        if (alarm.getEnabled() && !alarm.getOutdated())
        {
            LogUtil.makeLog("AlarmMe", "alarmstatus", "inadapter : setalarm : " + (alarm.getEnabled()));
            Intent alarmChanged = new Intent(mContext, Clock_AlarmReceiver.class);
            alarm.toIntent(alarmChanged);

            PendingIntent mAlarmSender = PendingIntent.getBroadcast(mContext, (int) alarm.getId(), alarmChanged, PendingIntent.FLAG_UPDATE_CURRENT);
            mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, alarm.getDate(), mAlarmSender);

            LogUtil.makeLog("AlarmMe","Lockalarm","inadapter : setalarm : "+ alarm.getId());
        }
    }

    /**
     * Rebuilds the PendingIntent from the receiver class and the alarm id as request code, the
     * same pair setAlarm uses, and cancels whatever AlarmManager holds for it, whatever the
     * enabled flag is.
     */
    private void cancelAlarm(Alarm alarm)
    {
        LogUtil.makeLog("AlarmMe", "alarmstatus", "inadapter : cancelalarm : " + (alarm.getEnabled()));
        Intent alarmChanged = new Intent(mContext, Clock_AlarmReceiver.class);
        PendingIntent mAlarmSender = PendingIntent.getBroadcast(mContext, (int) alarm.getId(), alarmChanged, PendingIntent.FLAG_UPDATE_CURRENT);
        mAlarmManager.cancel(mAlarmSender);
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
     * Caches the views of alarm_row so binding does not look them up again; sign is the on/off
     * toggle whose background onBindViewHolder picks.
     */
    static final class ViewHolder extends RecyclerView.ViewHolder
    {
        final TextView time;
        final TextView snooze_txt;
        final TextView ar_time;
        LinearLayout textView_alarm_label_ll;
        final TextView label;
        final TextView textView_alarm_label;
        final ImageView gotoedit;
        final ImageView gotodelete;
        ToggleButton sign;
        ViewHolder(View v)
        {
            super(v);
            time = v.findViewById(R.id.textView_alarm_details);
            snooze_txt = v.findViewById(R.id.snooze_txt);
            ar_time = v.findViewById(R.id.ar_time);
            label = v.findViewById(R.id.textView_alarm_title);
            textView_alarm_label = v.findViewById(R.id.textView_alarm_label);
            textView_alarm_label_ll = v.findViewById(R.id.ll_textView_alarm_label);
            gotoedit = v.findViewById(R.id.gotoedit);
            gotodelete = v.findViewById(R.id.gotodelete);
            sign=v.findViewById(R.id.checkBox_alarm_active);
        }

    }
}
