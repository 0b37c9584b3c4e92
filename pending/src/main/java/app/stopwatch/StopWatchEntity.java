package app.stopwatch;

import androidx.recyclerview.widget.q_2;

import java.io.Serializable;
import java.util.Objects;

/**
 * One stopwatch row. Every field may be null, matching nullable columns read by the DAO.
 */
public final class StopWatchEntity implements Serializable {

    public static final q_2.d_2<StopWatchEntity> DIFF_CALLBACK = new q_2.d_2<StopWatchEntity>() {};

    public Long id;
    public Long lapTime;
    public Long overAllTime;

    public StopWatchEntity() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StopWatchEntity that = (StopWatchEntity) o;
        // Equality covers every field including id, so the same row with changed times is unequal.
        return Objects.equals(id, that.id) && Objects.equals(lapTime, that.lapTime) && Objects.equals(overAllTime, that.overAllTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, lapTime, overAllTime);
    }
}
