/*
 * Wires the day grid to CalendarAdapter: the constructor builds the layout, setListener hands the
 * day listener to the adapter, and setItems swaps the adapter's days and selects again.
 */
package com.bratatix.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.R;

import java.util.List;

import app.model2.Answer;

/**
 * A month calendar in Monday-to-Sunday weeks under a row of weekday names. It keeps the selected
 * day (today at first) across reloads: each new set of day statuses reports that day again.
 */
public final class CalendarView extends LinearLayout {
    public final CalendarAdapter adapter = new CalendarAdapter();

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToRoot true makes the layout's views children of this LinearLayout, stacked by the
        // vertical orientation set above.
        LayoutInflater.from(context).inflate(R.layout.view_calendar, this, true);
        RecyclerView days = findViewById(R.id.calendar_days);
        // Seven columns make each row one week.
        days.setLayoutManager(new GridLayoutManager(context, 7));
        days.setAdapter(adapter);
    }

    public void setListener(CalendarAdapter.OnDaySelectedListener listener) {
        adapter.listener = listener;
    }

    /** Days from a Monday to a Sunday, each with its status (1 none done, 2 some, 3 all). */
    public void setItems(List<Answer> days) {
        adapter.items.clear();
        adapter.items.addAll(days);
        // Selecting again rebinds the new days and reports the kept date, even if that date is not
        // among them. Call setListener first, or this first report is lost.
        adapter.select(adapter.selectedDate);
    }
}
