/*
 * Room access to the stopwatch table: reads rows newest first by Uid as LiveData, as a plain list,
 * or only the newest row (null when empty), and inserts, updates or deletes rows; insert returns
 * the new row id.
 */
package com.quatadex.displaycl.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface StopWatchDao {
    @Query("SELECT * FROM stopwatch order by Uid DESC")
    fun getAll(): LiveData<List<StopWatch>>

    @Query("SELECT * FROM stopwatch order by Uid DESC")
    fun getAllFinal(): List<StopWatch>

    @Query("SELECT * FROM stopwatch order by Uid DESC limit 1")
    fun getLast(): StopWatch?

    @Insert
    fun insert(task: StopWatch): Long

    @Update
    fun update(task: StopWatch): Int

    @Delete
    fun delete(task: StopWatch)

    @Delete
    fun deleteAll(list : List<StopWatch>): Int
}
