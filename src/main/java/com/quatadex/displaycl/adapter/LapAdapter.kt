/*
 * Lists stopwatch laps through a ListAdapter, which diffs each submitted list with
 * StopWatch.DIFF_CALLBACK and updates only the rows that changed. Each row shows the lap number,
 * the lap time and the overall time, both formatted by Utils.timeConversion.
 */
package com.quatadex.displaycl.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quatadex.displaycl.database.StopWatch
import com.quatadex.displaycl.databinding.LayoutLapItemBinding
import com.quatadex.displaycl.utils.Utils

class LapAdapter(): ListAdapter<StopWatch,
        LapAdapter.LapViewHolder>(StopWatch.DIFF_CALLBACK) {

    /**
     * This is set from the parent in onCreateViewHolder, so reading it before the first row is
     * created throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            LapViewHolder {
        context = parent.context
        val itemBinding = LayoutLapItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return LapViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: LapViewHolder, position: Int) {
        val lap = getItem(position)
        // Laps come newest first: the last row is lap 1, position 0 the latest lap n.
        holder.itemBinding.timestampindex.setText((itemCount - position).toString())
        // Both lapTime and overAllTime must be non-null for any submitted lap, or the !! throws
        // NullPointerException during binding.
        holder.itemBinding.note.setText(Utils.timeConversion(lap.lapTime!!))
        holder.itemBinding.timestamp.setText(Utils.timeConversion(lap.overAllTime!!))
    }

    class LapViewHolder(
        var itemBinding: LayoutLapItemBinding
    ) : RecyclerView.ViewHolder(itemBinding.root)
}
