/*
 * Lists alarms through an AlarmsAdapter that reports row actions back to onAlarmClick. Adding and
 * editing both open AddEditAlarmActivity; an edit also sends the row's position and the alarm's
 * fields written into the intent, which that screen reads back. Deleting goes through a
 * confirmation dialog whose OK listener receives the position and the dialog. On every resume the
 * list is redrawn and either the list or the empty placeholder is shown.
 */
package com.quatadex.displaycl.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.AddAlarmClickListener
import app.ui.BackOrPrivacyPolicyClickListener
import app.ui.BackPressActivity
import app.ui.DeleteAlarmClickListener
import app.ui.DismissDialogClickListener
import app.ui.AddAlarmOrSupportClickListener
import com.quatadex.displaycl.adapter.AlarmsAdapter
import com.quatadex.displaycl.database.AlarmDataSource
import com.quatadex.displaycl.databinding.ActivityAlarmBinding
import com.quatadex.displaycl.databinding.DialogDeletealarmBinding
import com.quatadex.displaycl.interfaces.SelectAlarmListener
import com.quatadex.displaycl.model.Alarm

class AlarmActivity : BackPressActivity(), SelectAlarmListener {
    lateinit var binding: ActivityAlarmBinding
    lateinit var adapter: AlarmsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlarmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The second argument registers this activity as the listener for row actions.
        adapter = AlarmsAdapter(this, this)
        binding.alarmList.layoutManager = LinearLayoutManager(this)
        binding.alarmList.adapter = adapter
        binding.txtcancel.setOnClickListener(BackOrPrivacyPolicyClickListener(this, 0))
        binding.fab.setOnClickListener(AddAlarmClickListener(this, 0))
        binding.emptyAddalarmLl.setOnClickListener(AddAlarmOrSupportClickListener(this, 0))
    }

    /** The add/edit screen changes the store, so the list is redrawn on every return. */
    override fun onResume() {
        super.onResume()
        adapter.notifyDataSetChanged()
        // With no alarms, the empty placeholder is shown and the list is hidden; otherwise the
        // reverse.
        binding.emptyLl.visibility = if (AlarmDataSource.size() == 0) View.VISIBLE else View.GONE
        binding.alarmList.visibility = if (AlarmDataSource.size() == 0) View.GONE else View.VISIBLE
    }

    fun addAlarm() {
        startActivity(Intent(this, AddEditAlarmActivity::class.java))
    }

    /** Action 1 edits the alarm (sent with its place in the store), action 2 asks before deleting it. */
    override fun onAlarmClick(position: Int, action: Int, alarm: Alarm) {
        // Any action other than 1 or 2 is ignored.
        if (action == 1) {
            val intent = Intent(this, AddEditAlarmActivity::class.java).putExtra("position", position)
            alarm.writeTo(intent)
            startActivity(intent)
        } else if (action == 2) {
            val dialog = Dialog(this)
            val dialogBinding = DialogDeletealarmBinding.inflate(layoutInflater)
            dialog.setContentView(dialogBinding.root)
            // The position is fixed when the dialog opens; it is what the OK listener acts on.
            dialogBinding.dialogOk.setOnClickListener(DeleteAlarmClickListener(this, position, dialog))
            dialogBinding.dialogCancel.setOnClickListener(DismissDialogClickListener(dialog, 0))
            // The row's delete button has already disarmed the alarm; a redraw re-arms it if kept.
            dialog.setOnDismissListener { adapter.notifyDataSetChanged() }
            dialog.show()
        }
    }
}
