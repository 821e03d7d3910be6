/*
 * Runnable that fills a statistics screen from a list of daily UserStatistics. It sums points
 * separately for the entries before index 7 and for those from index 7 on. It then writes the
 * later total, the day labels and the percent change between the two sums into the fragment's
 * binding. Finally, it passes the later entries to the chart view as DateValue points. Each view
 * is written only when both the binding and that view are non-null.
 */
package statistics.coroutine;

import android.widget.TextView;

import model.DateValue;
import app.model2.UserStatistics;
import databinding.StatisticsBinding;

import kotlin.collections.CollectionsKt;

import com.bratatix.R;
import com.bratatix.ui.statistics.StatisticsFragment;
import com.bratatix.view.StatisticsView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class StatisticsUpdater implements Runnable {
    public final List<UserStatistics> data;
    public final StatisticsFragment fragment;

    public StatisticsUpdater(List<UserStatistics> data, StatisticsFragment fragment) {
        this.data = data;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        List data = this.data;
        StatisticsFragment fragment = this.fragment;
        // Both fields must be non-null; these checks throw before any view is touched.
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        List arrayList = new ArrayList();
        int size = data.size();
        // i sums the points of the earlier entries and i2 those of the later ones. arrayList keeps
        // only the later entries, for the chart.
        int i = 0;
        int i2 = 0;
        // Entries from index 7 on are the last days, the ones before are the previous days.
        for (int i3 = 0; i3 < size; i3++) {
            Object obj = data.get(i3);
            UserStatistics userStatistics = (UserStatistics) obj;
            if (i3 >= 7) {
                arrayList.add(userStatistics);
                i2 += userStatistics.points;
            } else {
                i += userStatistics.points;
            }
        }
        // The binding is read again before each view, so a null binding skips that update instead
        // of throwing.
        StatisticsBinding binding = fragment.binding;
        TextView that = binding != null ? binding.pointsText : null;
        if (that != null) {
            that.setText(fragment.getString(R.string.points_format, i2));
        }
        binding = fragment.binding;
        that = binding != null ? binding.lastDaysText : null;
        if (that != null) {
            that.setText(fragment.getString(R.string.last_days_format, 7));
        }
        binding = fragment.binding;
        that = binding != null ? binding.changeText : null;
        if (that != null) {
            String stringPlus;
            // The percent change is relative to the earlier sum, and integer division truncates.
            // For example, earlier 40 and later 30 gives (40-30)*100/40 = 25, shown as -25%.
            if (i > i2) {
                // When the earlier sum is larger and the later sum is zero or less, the result is
                // shown directly as -100%.
                if (i2 <= 0) {
                    stringPlus = "-100%";
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append('-');
                    stringBuilder.append((i - i2) * 100 / i);
                    stringBuilder.append('%');
                    stringPlus = stringBuilder.toString();
                }
            } else if (i2 <= i) {
                stringPlus = "0%";
            } else if (i <= 0) {
                stringPlus = "+100%";
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append('+');
                // For example, earlier 20 and later 50 gives (50-20)*100/20 = 150, shown as +150%.
                stringBuilder.append((i2 - i) * 100 / i);
                stringBuilder.append('%');
                stringPlus = stringBuilder.toString();
            }
            that.setText(stringPlus);
        }
        binding = fragment.binding;
        that = binding != null ? binding.vsPreviousText : null;
        if (that != null) {
            that.setText(fragment.getString(R.string.vs_previous_days_format, 7));
        }
        binding = fragment.binding;
        if (binding != null) {
            StatisticsView that2 = binding.statisticsView;
            if (that2 != null) {
                Iterable<UserStatistics> iterable = arrayList;
                // The capacity falls back to 10 when the iterable's size is not known.
                Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (UserStatistics userStatistics2 : iterable) {
                    Intrinsics.checkNotNullParameter(userStatistics2, "stats");
                    arrayList2.add(new DateValue(userStatistics2.date, userStatistics2.points));
                }
                // The chart receives a List copy of the converted entries.
                that2.setEntries(CollectionsKt.toList((ArrayList) arrayList2));
            }
        }
    }
}
