/*
 * Shows Note rows with their text and timestamp. Each row's delete icon opens a popup built from
 * menu_stopwatch, and its rename and delete items send the row position to the matching listener.
 * The adapter never changes notesList or the database itself. Any change to the list, and the
 * notify call that refreshes the rows, is up to the listeners' owner.
 */
package com.quatadex.displaycl.Adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.displaycl.Database.DatabaseHelper;
import com.quatadex.displaycl.Interface.Passwordpositionlistener;
import com.quatadex.displaycl.Interface.Updatestopwatchpositionlistener;
import com.quatadex.displaycl.Models.Note;
import com.quatadex.displaycl.R;

import java.util.List;

public class NotesAdapter  extends RecyclerView.Adapter<NotesAdapter.MyViewHolder> {

    private Context context;
    private List<Note> notesList;
    DatabaseHelper databaseHelper;
    AlertDialog.Builder builder;
    Passwordpositionlistener passwordpositionlistener;
    Updatestopwatchpositionlistener updatestopwatchpositionlistener;

    /**
     * Holds the note text, timestamp and menu icon views of one row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView note;
        public TextView timestamp;
        public ImageView delete;
        public TextView timestampindex;
        public MyViewHolder(View view) {
            super(view);
            note = (TextView) view.findViewById(R.id.note);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            delete = (ImageView) view.findViewById(R.id.delete);
        }
    }


    public NotesAdapter(Context context, List<Note> notesList, Passwordpositionlistener c_passwordpositionlistener,
                        Updatestopwatchpositionlistener updatestopwatchpositionlistener) {
        this.context = context;
        this.notesList = notesList;
        this.passwordpositionlistener = c_passwordpositionlistener;
        this.updatestopwatchpositionlistener = updatestopwatchpositionlistener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.note_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Each bind creates a new DatabaseHelper and AlertDialog.Builder and overwrites these
        // fields, so they always hold the ones made for the most recently bound row.
        databaseHelper = new DatabaseHelper(context);
        final Note note = notesList.get(position);
        builder = new AlertDialog.Builder(context);
        holder.note.setText(note.getNote());
        holder.timestamp.setText(note.getTimestamp());
        // Tapping the icon only opens a menu. Nothing is deleted until a menu item is chosen and a
        // listener acts on it.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PopupMenu popup = new PopupMenu(context, view);
                popup.inflate(R.menu.menu_stopwatch);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            // Rename goes to updatestopwatchpositionlistener and delete goes to
                            // passwordpositionlistener. Without the matching listener the item
                            // does nothing.
                            case R.id.action_rename:
                                if (updatestopwatchpositionlistener != null) {
                                    // The position is captured when the row was bound, so it
                                    // matches notesList only as the list stood at that bind.
                                    updatestopwatchpositionlistener.updateclick(position);
                                }
                                break;
                            case R.id.action_delete:
                                if (passwordpositionlistener != null) {
                                    passwordpositionlistener.deleteclick(position);
                                }
                                break;
                        }
                        // Returning false tells PopupMenu the item click was not consumed, even
                        // after a listener has been called.
                        return false;
                    }
                });
                popup.show();
            }
        });
    }



    @Override
    public int getItemCount() {
        // Follows the list the caller passed in. The caller changes that list and notifies the
        // adapter; the adapter does not copy it.
        return notesList.size();
    }




}
