/*
 * Shows one tappable row per day label and marks a row as selected when its position is in the
 * list that Clock_DateTime.formatDaysarray returns for the alarm. A tap runs toggleSelected, which
 * adds or removes that position through a fresh formatDaysarray call. The tap then reports the
 * position, a newly fetched days list and the booleanselect flags to the listener. Finally it
 * calls notifyDataSetChanged, so every visible row reads its state again.
 */
package com.quatadex.displaycl.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.displaycl.Classes.Clock_DateTime;
import com.quatadex.displaycl.Interface.C_BgSelectDaysListener;
import com.quatadex.displaycl.Models.Alarm;
import com.quatadex.displaycl.R;
import com.quatadex.displaycl.Utils.LogUtil;

import java.util.ArrayList;

public class Clock_WeekDaysAdapter extends RecyclerView.Adapter<Clock_WeekDaysAdapter.ViewHolder> {
    String[] dayNames;
    Context context;
    /**
     * Fixed at 7 entries, so dayNames can hold at most 7 labels. Binding position 7 or higher
     * throws ArrayIndexOutOfBoundsException.
     */
    boolean[] booleanselect = new boolean[7];
    private C_BgSelectDaysListener cBgSelectDaysListener;
    /**
     * Static, so one list is shared by every instance of this adapter and outlives each of them.
     */
    public static ArrayList<Integer> selectedIds = new ArrayList<>();
    private Clock_DateTime mClockDateTime;
    private Alarm mAlarm;


    public Clock_WeekDaysAdapter(Context context, String[] dayNames, C_BgSelectDaysListener cBgSelectDaysListener, Alarm mAlarm, Clock_DateTime  mClockDateTime) {
        this.context = context;
        this.dayNames = dayNames;
        this.cBgSelectDaysListener = cBgSelectDaysListener;
        this.mAlarm=mAlarm;
        this.mClockDateTime=mClockDateTime;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rowlayout_alarmdays, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Row count and labels both come from dayNames, so the labels fix which index stands for
        // which day.
        holder.myTextView.setText(dayNames[position]);
        // A row counts as selected when its adapter position, meaning the index into dayNames,
        // is in the days list.
        if (mClockDateTime.formatDaysarray(mAlarm).contains(position)) {
            LogUtil.makeLog("selectionday", "mDateTime.formatDaysarray :", "if : " + mClockDateTime.formatDaysarray(mAlarm));
            holder.myTextView.setSelected(true);
            holder.myTextView.setPressed(true);
            // The flag array is only updated for rows that have been bound or tapped; any other
            // entry keeps its last value, which starts as false.
            booleanselect[position]= true;
            holder.myTextView.setBackground(context.getResources().getDrawable(R.drawable.bg_alarmpress));
        } else {
            LogUtil.makeLog("selectionday", "mDateTime.formatDaysarray :", "else : " + mClockDateTime.formatDaysarray(mAlarm));
            holder.myTextView.setSelected(false);
            holder.myTextView.setPressed(false);
            booleanselect[position]= false;
            holder.myTextView.setBackground(context.getResources().getDrawable(R.drawable.bg_alarmunpress));
        }

        holder.myTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The toggle runs before the listener call, so the listener gets flags and a days
                // list that already include this tap.
                toggleSelected(position, booleanselect);
                if (cBgSelectDaysListener != null) {
                    cBgSelectDaysListener.onDaysClick(position,mClockDateTime.formatDaysarray(mAlarm),booleanselect);
                }
                // A full refresh rebinds every row, which redraws this row from the changed days
                // list.
                notifyDataSetChanged();
                LogUtil.makeLog("Constraints", "selectedIds", selectedIds + " :" + booleanselect.length);

            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per label; see booleanselect for the upper limit.
        return dayNames.length;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView myTextView;

        ViewHolder(View itemView) {
            super(itemView);
            myTextView = (TextView) itemView.findViewById(R.id.btn_days);
        }
    }


    /**
     * The Integer parameter makes remove(position) remove by value, not by index: for position 2
     * it removes the element equal to 2, not the element at index 2. With an int parameter it
     * would remove by index and could throw.
     */
    public void toggleSelected(Integer position, boolean[] booleanselect) {

        if (mClockDateTime.formatDaysarray(mAlarm).contains(position)) {
            LogUtil.makeLog("selectionday", "mDateTime.formatDaysarray :", "toggleSelected : " + mClockDateTime.formatDaysarray(mAlarm));
            mClockDateTime.formatDaysarray(mAlarm).remove(position);
            booleanselect[position]=false;

        } else {
            LogUtil.makeLog("selectionday", "mDateTime.formatDaysarray :", "toggleSelected : " + mClockDateTime.formatDaysarray(mAlarm));
            mClockDateTime.formatDaysarray(mAlarm).add(position);
            booleanselect[position]=true;

        }

    }
}
