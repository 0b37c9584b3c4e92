/*
 * Shows the alarms held by AlarmDataSource in a RecyclerView and keeps AlarmManager in step with
 * them. Every data change goes through dataSetChanged, which arms each enabled, non-outdated alarm
 * and then redraws the list. Binding a row arms or cancels that one alarm again, according to its
 * enabled flag. Scheduling and cancelling both build a broadcast PendingIntent to AlarmReceiver
 * keyed by the alarm id, so they match. Row taps and delete taps go to SelectAlarmListener with
 * action codes 1 and 2.
 */
package com.quatadex.displaycl.adapter

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.alarm.AlarmUtils
import app.clock.adapter.AlarmToggleListener
import com.quatadex.displaycl.R
import com.quatadex.displaycl.activity.AlarmNotificationActivity
import com.quatadex.displaycl.alarm.DateTime
import com.quatadex.displaycl.database.AlarmDataSource
import com.quatadex.displaycl.databinding.AlarmRowBinding
import com.quatadex.displaycl.interfaces.SelectAlarmListener
import com.quatadex.displaycl.model.Alarm
import com.quatadex.displaycl.receiver.AlarmReceiver
import com.quatadex.displaycl.utils.CommonUtils

@Suppress("UNUSED_VARIABLE")
class AlarmsAdapter : RecyclerView.Adapter<AlarmsAdapter.AlarmsViewHolder> {
    @JvmField val mContext: Context
    private val mClockDateTime: DateTime
    private val mAlarmManager: AlarmManager

    /**
     * When this is null, row taps and delete taps do nothing.
     */
    @JvmField var selectAlarmListener: SelectAlarmListener? = null

    /**
     * Ids are list positions, so an alarm's id changes when rows above it are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class AlarmsViewHolder(@JvmField var itemBinding: AlarmRowBinding) : RecyclerView.ViewHolder(itemBinding.root)
    var sharedPreferences: SharedPreferences? = null

    /**
     * AlarmDataSource.getInstance runs before any static AlarmDataSource call. The closing
     * dataSetChanged arms stored alarms as soon as the adapter exists.
     */
    constructor(context: Context, selectAlarmListener: SelectAlarmListener?) {
        mContext = context
        AlarmDataSource.getInstance(context)
        mClockDateTime = DateTime(context)
        mAlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        this.selectAlarmListener = selectAlarmListener
        // This store holds the id of a dismissed alarm under KEY_ISALARMDISMISSED;
        // onBindViewHolder reads it back, with 0 as the default.
        sharedPreferences = context.getSharedPreferences("PREF_ALARMDISMISS", Context.MODE_PRIVATE);
        dataSetChanged()
    }

    /**
     * Same setup as the other constructor but with no listener.
     */
    constructor(context: Context) {
        mContext = context
        AlarmDataSource.getInstance(context)
        mClockDateTime = DateTime(context)
        mAlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        sharedPreferences = context.getSharedPreferences("PREF_ALARMDISMISS", Context.MODE_PRIVATE);
        dataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmsViewHolder {
        val itemBinding = AlarmRowBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return AlarmsViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        // The count comes straight from the shared data source, so changes made elsewhere show
        // only after dataSetChanged or a notify call.
        return AlarmDataSource.size()
    }

    override fun onBindViewHolder(holder: AlarmsViewHolder, position: Int) {
        val malarm = AlarmDataSource.get(holder.adapterPosition)
        val isAlarmDismissed = sharedPreferences?.getLong("KEY_ISALARMDISMISSED", 0);
        holder.itemBinding.arTime.text = mClockDateTime.formatDateForAdapter(malarm)
        holder.itemBinding.textViewAlarmDetails.text = mClockDateTime.formatDays(malarm)
        if (malarm.getmSnooze() == 0) {
            holder.itemBinding.snoozeTxt.text = "( No Snooze )"
        } else {
            holder.itemBinding.snoozeTxt.text = "( " + malarm.getmSnooze() + "m Snooze" + " )"
        }
        if (malarm.title == "") {
            holder.itemBinding.llTextViewAlarmLabel.visibility=View.GONE
        } else {
            holder.itemBinding.llTextViewAlarmLabel.visibility=View.VISIBLE
            holder.itemBinding.textViewAlarmLabel.text = malarm.title
        }
        // Binding also schedules the alarm: enabled alarms are armed (setAlarm skips outdated
        // ones), and disabled ones have both their alarm and their snooze cancelled.
        if (malarm.enabled) {
            holder.itemBinding.checkBoxAlarmActive.isChecked = true
            setAlarm(malarm)
        } else if (!malarm.enabled) {
            holder.itemBinding.checkBoxAlarmActive.isChecked = false
            cancelAlarm(malarm)
            AlarmNotificationActivity.cancelSnoozeAlarm(mContext, malarm.id.toInt())
        }
        // Toggle art for outdated alarms depends on snooze and dismissal. Disabled: "on" when
        // there is no snooze or this id was the dismissed one, else "off". Enabled: the reverse.
        // Not outdated: "on" exactly when enabled. The first setBackgroundResource in each branch
        // is overwritten by the inner ones.
        if (malarm.outdated && !malarm.enabled) {
            holder.itemBinding.checkBoxAlarmActive.setBackgroundResource(R.drawable.on);
            if (malarm.getmSnooze() == 0) {
                holder.itemBinding.checkBoxAlarmActive.setBackgroundResource(R.drawable.on);
            } else {
                holder.itemBinding.checkBoxAlarmActive.setBackgroundResource(R.drawable.off);
                if (isAlarmDismissed != null && isAlarmDismissed==malarm.id) {
                    holder.itemBinding.checkBoxAlarmActive.setBackgroundResource(R.drawable.on);
                } else {
                    holder.itemBinding.checkBoxAlarmActive.setBackgroundResource(R.drawable.off);
                }
            }
        } else if (malarm.outdated && malarm.enabled) {
            holder.itemBinding.checkBoxAlarmActive.setBackgroundResource(R.drawable.off);
            if (malarm.getmSnooze() == 0) {
                holder.itemBinding.checkBoxAlarmActive.setBackgroundResource(R.drawable.off);
            } else {
                holder.itemBinding.checkBoxAlarmActive.setBackgroundResource(R.drawable.on);
                if (isAlarmDismissed != null && isAlarmDismissed==malarm.id) {
                    holder.itemBinding.checkBoxAlarmActive.setBackgroundResource(R.drawable.off);
                } else {
                    holder.itemBinding.checkBoxAlarmActive.setBackgroundResource(R.drawable.on);
                }
            }
        } else if (!malarm.outdated && !malarm.enabled) {
            holder.itemBinding.checkBoxAlarmActive.setBackgroundResource(R.drawable.off);
        } else if (!malarm.outdated && malarm.enabled) {
            holder.itemBinding.checkBoxAlarmActive.setBackgroundResource(R.drawable.on);
        }


        // The listener gets the holder, this adapter and the bound alarm for the toggle.
        holder.itemBinding.checkBoxAlarmActive.setOnClickListener(AlarmToggleListener(holder, this, malarm))
        // The click handler splits the displayed time on spaces and keeps token 1. For "7:30 AM"
        // it stores "AM" in CommonUtils.ifamorpm before reporting action 1.
        holder.itemView.setOnClickListener { view: View? ->
            val input = holder.itemBinding.arTime.text.toString()
            val spaces = Regex(" ")
            val result = spaces.split(input)
            val nonNeglibleItemsInResult = result.dropLastWhile { it.isEmpty() }
            CommonUtils.ifamorpm = nonNeglibleItemsInResult.toTypedArray().get(1)
                if (selectAlarmListener != null) {
                    selectAlarmListener!!.onAlarmClick(holder.adapterPosition,1, malarm)
                }
        }
        // Delete reports action 2 and then cancels the scheduled and snoozed alarm. Removing the
        // row is left to the listener, and nothing happens when there is no listener.
        holder.itemBinding.gotodelete.setOnClickListener { view: View? ->
            if (selectAlarmListener != null) {
                selectAlarmListener!!.onAlarmClick(holder.adapterPosition,2,malarm)
                cancelAlarm(malarm)
                AlarmNotificationActivity.cancelSnoozeAlarm(mContext, malarm.id.toInt())
            }
        }
    }

    fun save() {
        AlarmDataSource.save()
    }

    fun update(alarm: Alarm?) {
        AlarmDataSource.update(alarm)
        dataSetChanged()
    }

     /**
      * This rewrites every alarm back through AlarmDataSource.update and re-arms and redraws the
      * list after each one.
      */
     fun updateAlarms() {
        for (i in 0 until AlarmDataSource.size()) {
            val alarm = AlarmDataSource.get(i)
            AlarmDataSource.update(alarm)
            dataSetChanged()
        }
    }

    fun add(alarm: Alarm?) {
        AlarmDataSource.add(alarm)
        dataSetChanged()
    }

    /**
     * The alarm is read and cancelled before removal, while the position still points at it.
     */
    fun delete(position: Int) {
        val alarm = AlarmDataSource.get(position)
        cancelAlarm(alarm)
        AlarmDataSource.remove(position)
        dataSetChanged()
    }

    fun onSettingsUpdated() {
        mClockDateTime.update()
        dataSetChanged()
    }

    fun getItem(position: Int): Alarm {
        return AlarmDataSource.get(position)
    }

    /**
     * Re-arming every alarm here is harmless, because FLAG_UPDATE_CURRENT replaces any pending
     * intent that has the same id.
     */
    fun dataSetChanged() {
        // Notified after the loop, so an empty list is redrawn too.
        for (i in 0 until AlarmDataSource.size()) {
            val alarm = AlarmDataSource.get(i)
            setAlarm(alarm)
        }
        notifyDataSetChanged()
    }

    private fun setAlarm(alarm: Alarm) {
        // Disabled or outdated alarms are not armed; any earlier schedule stays until cancelAlarm
        // runs.
        if (!alarm.enabled || alarm.outdated) {
            return
        }
        val intent = Intent(mContext, AlarmReceiver::class.java)
        alarm.toIntent(intent)
        // The request code is the alarm id. Intent matching ignores extras, so cancelAlarm's bare
        // intent with the same id finds this PendingIntent. Alarms whose ids agree after toInt()
        // share one slot.
        val pendingIntent = PendingIntent.getBroadcast(
            mContext,
            alarm.id.toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // alarm.date is read as wall-clock milliseconds and the device wakes. Without the
        // exact-alarm permission it is armed inexactly.
        if (AlarmUtils.canScheduleExactAlarms(mContext)) mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarm.date, pendingIntent)
        else mAlarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarm.date, pendingIntent)
    }

    /**
     * This is public so callers can cancel a single alarm's broadcast without removing it from the
     * data source.
     */
    fun cancelAlarm(alarm: Alarm) {
        val intent = Intent(mContext, AlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            mContext,
            alarm.id.toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        mAlarmManager.cancel(pendingIntent)
    }

}
