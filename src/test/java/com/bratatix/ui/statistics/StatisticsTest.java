/*
 * Writes two weeks of rows straight into the app's database, obtained from the Hilt singleton
 * component, then opens the statistics screen and checks the points total, the week-on-week change
 * and the seven chart bars. The rows are then updated, and the screen is left and re-entered to
 * check that the figures reload and that the chart scale is replaced rather than extended. Days
 * are formatted from the device calendar so the rows line up with today.
 */
package com.bratatix.ui.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bratatix.AppDriver;
import com.bratatix.MainActivity;
import com.bratatix.R;
import com.bratatix.view.StatisticsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.di.SingletonComponent;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    /**
     * Points for the earlier seven days, oldest first; they add up to 40, and LAST_WEEK adds up to
     * 50.
     */
    private static final int[] PREVIOUS_WEEK = {10, 0, 5, 5, 10, 5, 5};
    private static final int[] LAST_WEEK = {5, 5, 10, 10, 5, 5, 10};

    @Test
    public void twoWeeksOfRowsGiveTheWeeksPointsChangeAndChart() {
        SupportSQLiteDatabase db = database();
        String[] days = new String[14];
        for (int i = 0; i < 14; i++) {
            // i = 0 gives 13 days ago and i = 13 gives today, so days run oldest to newest and the
            // last seven end today.
            days[i] = day(i - 13);
            int points = i < 7 ? PREVIOUS_WEEK[i] : LAST_WEEK[i - 7];
            db.execSQL("INSERT INTO user_statistics (user_id, dictionary_id, date, points, wins, defeats) VALUES ('', 'en-ru', ?, ?, 0, 0)",
                    new Object[] {days[i], points});
        }

        MainActivity activity = AppDriver.launch();
        AppDriver.openFromDrawer(activity, R.id.statisticsFragment);
        StatisticsFragment screen = (StatisticsFragment) AppDriver.current(activity);
        AppDriver.waitFor(() -> screen.binding.pointsText.getText().length() > 0);
        // 50 is the sum of LAST_WEEK, and +25% is (50 − 40) / 40.
        assertEquals("50 points", screen.binding.pointsText.getText().toString());
        assertEquals("+25%", screen.binding.changeText.getText().toString());
        assertEquals("Last 7 days", screen.binding.lastDaysText.getText().toString());
        assertEquals("vs previous 7 days", screen.binding.vsPreviousText.getText().toString());
        StatisticsView chart = screen.binding.statisticsView;
        assertEquals(7, chart.entries.size());
        for (int i = 0; i < 7; i++) {
            assertEquals(days[7 + i], chart.entries.get(i).date);
            assertEquals(LAST_WEEK[i], chart.entries.get(i).value);
        }
        assertEquals(5, chart.scaleValues.size());
        // A chart given its entries before layout gets its bar width once laid out.
        StatisticsView early = new StatisticsView(activity, null);
        early.setEntries(chart.entries);
        early.layout(0, 0, chart.getWidth(), chart.getHeight());
        assertTrue(early.barWidth > 0);
        assertEquals(chart.barWidth, early.barWidth, 0.01f);

        // Fewer points this week: the change goes negative; back on the same chart, the scale is redrawn, not added to.
        db.execSQL("UPDATE user_statistics SET points = 0 WHERE date IN (?, ?)", new Object[] {days[10], days[13]});
        AppDriver.openFromDrawer(activity, R.id.settingsFragment);
        // Going back returns to statistics, and the checks below read the same screen and chart
        // objects, which are updated in place.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.waitFor(() -> screen.binding.changeText.getText().toString().equals("-25%"));
        assertEquals("30 points", screen.binding.pointsText.getText().toString());
        // Still five values after the reload, not five more added to the old ones.
        assertEquals(5, chart.scaleValues.size());
    }

    private static SupportSQLiteDatabase database() {
        SingletonComponent component = (SingletonComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        // A writable database from the same provider the app uses, so the rows land where the
        // screen's query reads.
        return component.databaseProvider.get().getOpenHelper().getWritableDatabase();
    }

    private static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        // The local date as yyyy-MM-dd, the form used in the rows' date column.
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }
}
