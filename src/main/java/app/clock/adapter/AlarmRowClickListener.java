/*
 * On a row tap, reads the time text shown in the row, splits it on single spaces, drops trailing
 * empty parts, stores the second part in the static CommonUtils.ifamorpm and then reports the tap
 * to the adapter's listener with the row position and alarm. The static field is written before
 * the listener is called, so the listener sees this row's value.
 */
package app.clock.adapter;

import android.view.View;

import com.quatadex.displaycl.adapter.AlarmsAdapter;
import com.quatadex.displaycl.interfaces.SelectAlarmListener;
import com.quatadex.displaycl.model.Alarm;
import com.quatadex.displaycl.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AlarmRowClickListener implements View.OnClickListener {
    public final AlarmsAdapter.AlarmsViewHolder holder;
    public final AlarmsAdapter adapter;
    public final Alarm item;

    public AlarmRowClickListener(AlarmsAdapter.AlarmsViewHolder holder, AlarmsAdapter adapter, Alarm alarm) {
        this.holder = holder;
        this.adapter = adapter;
        this.item = alarm;
    }

    @Override
    public void onClick(View view) {
        AlarmsAdapter.AlarmsViewHolder holder = this.holder;
        // Holder and adapter are checked on click, not at construction, so a null one fails only
        // here.
        Intrinsics.checkNotNullParameter(holder, "$holder");
        AlarmsAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");

        String text = holder.itemBinding.arTime.getText().toString();
        // The pattern is a single literal space, so "07:30  AM" gives ["07:30", "", "AM"] and
        // index 1 is the empty string.
        Pattern pattern = Pattern.compile(" ");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
        Intrinsics.checkNotNullParameter(text, "input");
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(text);
        List words;
        // Split the shown time on single spaces. Adjacent spaces leave empty parts between them.
        if (!matcher.find()) {
            // With no space at all, "0730" gives ["0730"], so the index 1 read below throws.
            words = CollectionsKt.listOf(text.toString());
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
        List trimmed = CollectionsKt.emptyList();
        // When every part is empty, as for text "" or " ", trimmed stays the empty list and the
        // index 1 read below throws.
        if (!words.isEmpty()) {
            ListIterator iterator = words.listIterator(words.size());
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    // After previous(), nextIndex() is that part's index, so ["07:30", "AM", ""]
                    // stops at index 1 and keeps 2 parts.
                    trimmed = CollectionsKt.take((Iterable) words, iterator.nextIndex() + 1);
                    break;
                }
            }
        }
        String[] split = (String[]) ((Collection) trimmed).toArray(new String[0]);

        // Needs text after the first space. "07:30 AM" gives ["07:30", "AM"] and selects "AM", but
        // "07:30 " trims to one part and index 1 throws.
        CommonUtils.ifamorpm = split[1];
        // Without a listener the tap only changes the static field.
        SelectAlarmListener listener = adapter.selectAlarmListener;
        if (listener != null) {
            // Action code 1 is a row tap.
            listener.onAlarmClick(holder.getAdapterPosition(), 1, this.item);
        }
    }
}
