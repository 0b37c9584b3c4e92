/*
 * Lists day-name buttons for choosing the days an alarm repeats on. Each row's state comes from
 * the day indices returned by mClockDateTime.formatDaysarray(mAlarm). A listed index gets the
 * pressed background and a true flag in booleanSelect. A tap goes through toggleSelected, which
 * adds or removes that index and flips the flag. The tap then reports to SelectDaysListener and
 * rebinds every row with notifyDataSetChanged.
 */
package com.quatadex.displaycl.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quatadex.displaycl.R
import com.quatadex.displaycl.alarm.DateTime
import com.quatadex.displaycl.databinding.RowlayoutAlarmdaysBinding
import com.quatadex.displaycl.interfaces.SelectDaysListener
import com.quatadex.displaycl.model.Alarm

class WeekDaysAdapter(
    context: Context,
    var dayNames: Array<String>,
    private val selectDaysListener: SelectDaysListener?,
    private val mAlarm: Alarm?,
    private val mClockDateTime: DateTime?,
) :
    RecyclerView.Adapter<WeekDaysAdapter.WeekDaysViewHolder>() {
    var context: Context
    /**
     * Holds one flag per day, indexed by adapter position, and is rewritten on each bind and each
     * toggle. The listener receives this same array instance, so it sees later changes.
     */
    var booleanSelect : BooleanArray

    class WeekDaysViewHolder(itemView: RowlayoutAlarmdaysBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var itemBinding: RowlayoutAlarmdaysBinding

        init {
            itemBinding = itemView
        }
    }

    init {
        this.context = context

        // Fixed at seven slots, so dayNames must not hold more than seven entries.
        booleanSelect = BooleanArray(7)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekDaysViewHolder {

        val itemView = RowlayoutAlarmdaysBinding.inflate(LayoutInflater.from(context), parent, false)

        return WeekDaysViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return dayNames.size
    }

    override fun onBindViewHolder(holder: WeekDaysViewHolder, position: Int) {
        holder.itemBinding.btnDays.text = dayNames[holder.adapterPosition]


        // With no mClockDateTime the chain yields null, which == true turns into false, so the day
        // shows as unselected.
        val isSelected =
            mClockDateTime?.formatDaysarray(mAlarm)?.contains(holder.adapterPosition) == true
        if (isSelected) {
            holder.itemBinding.btnDays.isSelected = true
            holder.itemBinding.btnDays.isPressed = true
            booleanSelect[holder.adapterPosition] = true
            holder.itemBinding.btnDays.setBackground(
                context.resources.getDrawable(
                    R.drawable.bg_alarmpress
                )
            )
        }else{
            holder.itemBinding.btnDays.isSelected = false
            holder.itemBinding.btnDays.isPressed = false
            booleanSelect[holder.adapterPosition] = false
            holder.itemBinding.btnDays.setBackground(
                context.resources.getDrawable(
                    R.drawable.bg_alarmunpress
                )
            )
        }
        holder.itemBinding.btnDays.setOnClickListener {


            toggleSelected(holder.adapterPosition, booleanSelect)

            // With no mClockDateTime the listener is not called.
            if (mClockDateTime != null) selectDaysListener?.onDaysClick(
                holder.adapterPosition,
                mClockDateTime.formatDaysarray(mAlarm),
                booleanSelect
            )


            // Rebinds every row, so each button's background is redrawn from the updated day
            // indices.
            notifyDataSetChanged()
        }
    }


    /**
     * If the position is absent from the day indices it is added; otherwise it is removed, and
     * booleanselect is set to match. For example, with indices [1, 3] a tap on position 3 removes
     * 3 and sets booleanselect[3] to false. With no mClockDateTime nothing changes.
     */
    private fun toggleSelected(position: Int, booleanselect: BooleanArray) {
            if (mClockDateTime != null) {
                if (mClockDateTime.formatDaysarray(mAlarm).contains(position)) {
                    mClockDateTime.formatDaysarray(mAlarm).remove(position)
                    booleanselect[position] = false
                } else {

                        mClockDateTime.formatDaysarray(
                            mAlarm
                        ).add(position)
                    booleanselect[position] = true

                }
        }


    }


}
