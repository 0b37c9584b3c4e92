/*
 * Shows rows that pair two string lists by index, together with a row number that starts at 1. The
 * row count comes from the first list only, so the second list must be at least as long.
 */
package com.quatadex.displaycl.Adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.displaycl.R;

import java.util.ArrayList;

public class LapAdapter extends RecyclerView.Adapter<LapAdapter.MyViewHolder> {
    AlertDialog.Builder builder;
    private Context context;
    /**
     * Row count and the main text of each row come from this list.
     */
    private ArrayList<String> lapList;
    /**
     * Read at the same index as lapList to fill the timestamp field.
     */
    private ArrayList<String> remaininglapList;
    String ggg = "";

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView note;
        public TextView timestamp;
        public TextView timestampindex;

        public MyViewHolder(View view) {
            super(view);
            note = (TextView) view.findViewById(R.id.note);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            timestampindex = (TextView) view.findViewById(R.id.timestampindex);
        }
    }


    public LapAdapter(Context context, ArrayList<String> notesList, ArrayList<String> remainlist) {
        this.context = context;
        this.lapList = notesList;
        this.remaininglapList = remainlist;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rowlayout_lap, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final String lap = lapList.get(position);
        // Throws IndexOutOfBoundsException if this list is shorter than lapList at the bound
        // position.
        final String remaininglap = remaininglapList.get(position);
        holder.timestamp.setText(remaininglap);
        holder.note.setText(lap);
        // The number is one higher than the position, so the row at position 0 shows "1".
        holder.timestampindex.setText(String.valueOf(position + 1));

    }

    @Override
    public int getItemCount() {
        return lapList.size();
    }
}
