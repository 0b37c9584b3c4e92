package com.quatadex.displaycl.database;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * One stopwatch row. Every field may be null, matching nullable columns read by the DAO.
 */
@Entity(tableName = "StopWatch")
public final class StopWatch implements Serializable {

    public static final DiffUtil.ItemCallback<StopWatch> DIFF_CALLBACK = new DiffUtil.ItemCallback<StopWatch>() {
        @Override
        public boolean areItemsTheSame(@NonNull StopWatch oldItem, @NonNull StopWatch newItem) {
            // Objects.equals treats two rows that both have a null id as the same item.
            return Objects.equals(oldItem.id, newItem.id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull StopWatch oldItem, @NonNull StopWatch newItem) {
            // Contents are compared with equals, so a change to either time marks the row as
            // changed.
            return oldItem.equals(newItem);
        }
    };

    /**
     * A null id on insert lets Room assign the next key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "Uid")
    public Long id;
    public Long lapTime;
    public Long overAllTime;

    /**
     * Room uses this no-argument constructor and then fills the public fields.
     */
    public StopWatch() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StopWatch that = (StopWatch) o;
        // Equality covers every field including id, so the same row with changed times is unequal.
        return Objects.equals(id, that.id) && Objects.equals(lapTime, that.lapTime) && Objects.equals(overAllTime, that.overAllTime);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal rows hash alike.
        return Objects.hash(id, lapTime, overAllTime);
    }
}
