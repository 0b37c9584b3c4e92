package app.clock.adapter;

import android.view.View;

import com.google.android.gms.internal.ads.gd_2;

import ee.o_2;
import ee.q_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import qe.k_2;

import callback.AlarmActionListener;
import model.Alarm;
import state.AppState;

import ye.n_2;

public final class WordSplitClickListener implements View.OnClickListener {
    public final AlarmListAdapter.AlarmViewHolder holder;
    public final AlarmListAdapter adapter;
    public final Alarm item;

    public WordSplitClickListener(AlarmListAdapter.AlarmViewHolder holder, AlarmListAdapter adapter, Alarm alarm) {
        this.holder = holder;
        this.adapter = adapter;
        this.item = alarm;
    }

    @Override
    public void onClick(View view) {
        AlarmListAdapter.AlarmViewHolder holder = this.holder;
        k_2.f(holder, "$holder");
        AlarmListAdapter adapter = this.adapter;
        k_2.f(adapter, "this$0");

        String text = holder.binding.timeText.getText().toString();
        Pattern pattern = Pattern.compile(" ");
        k_2.e(pattern, "compile(pattern)");
        k_2.f(text, "input");
        n_2.e0(0);
        Matcher matcher = pattern.matcher(text);
        List words;
        // Split the shown time on single spaces. Adjacent spaces leave empty parts between them.
        if (!matcher.find()) {
            words = gd_2.o(text.toString());
        } else {
            ArrayList<String> parts = new ArrayList<>(10);
            int start = 0;
            do {
                parts.add(text.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(text.subSequence(start, text.length()).toString());
            words = parts;
        }

        // drop trailing empty parts
        List trimmed = q_2.c;
        if (!words.isEmpty()) {
            ListIterator iterator = words.listIterator(words.size());
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    trimmed = o_2.N((Iterable) words, iterator.nextIndex() + 1);
                    break;
                }
            }
        }
        String[] split = (String[]) ((Collection) trimmed).toArray(new String[0]);

        // Needs text after the first space. "07:30 AM" gives ["07:30", "AM"] and selects "AM", but
        // "07:30 " trims to one part and index 1 throws.
        AppState.selectedWord = split[1];
        AlarmActionListener listener = adapter.listener;
        if (listener != null) {
            // Action code 1 reports the word selection for this row.
            listener.onAlarmAction(holder.getAdapterPosition(), 1, this.item);
        }
    }
}
