/*
 * Draws the days that CalendarView hands it and keeps track of the selection. select stores a
 * date, rebinds every cell so that only that day looks selected, then reports it. Each bind
 * derives a cell's number, colours and click handler from its Answer alone.
 */
package com.bratatix.view.calendar;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.model2.Answer;

/**
 * The days of the calendar, seven to a row: each day's status colours its cell (1 none done,
 * 2 some, 3 all), days outside the current month are greyed, the selected day is bold and blue;
 * a tap selects the day and reports it (yyyy-MM-dd).
 */
public final class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.DayHolder> {
    public interface OnDaySelectedListener {
        void onDaySelected(String date);
    }

    public final List<Answer> items = new ArrayList<>();
    /**
     * Starts at today in the default locale and time zone, in the same format as the Answer values
     * it is compared with.
     */
    public String selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    public OnDaySelectedListener listener;

    public void select(String date) {
        selectedDate = date;
        // A full rebind is needed because both the previously selected cell and the new one change
        // their look. select reports the date even when it was already selected.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onDaySelected(date);
        }
    }

    @Override
    public DayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DayHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar_day, parent, false));
    }

    @Override
    public void onBindViewHolder(DayHolder holder, int position) {
        Answer day = items.get(position);
        TextView view = holder.day;
        // value is a yyyy-MM-dd date: substring(8) keeps the two day digits and parseInt drops a
        // leading zero, so a value ending in -05 shows 5. A value shorter than nine characters
        // throws.
        view.setText(String.valueOf(Integer.parseInt(day.value.substring(8))));
        // attempts values other than 2 or 3 all get the same colour as 1.
        int status = day.attempts == 3 ? R.color.shamrock : day.attempts == 2 ? R.color.bright_sun : R.color.gallery;
        view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), status)));
        boolean selected = day.value.equals(selectedDate);
        boolean inMonth = day.value.startsWith(currentMonth());
        // Selection wins over month, so a selected day from another month is still blue.
        int text = selected ? R.color.blue_ribbon : inMonth ? R.color.oxford_blue : R.color.gull_gray;
        view.setTextColor(ContextCompat.getColor(view.getContext(), text));
        view.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        view.setOnClickListener(v -> select(day.value));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The month shown: the one of today (the task list loads the weeks of the current month). */
    private static String currentMonth() {
        return new SimpleDateFormat("yyyy-MM").format(new Date());
    }

    static final class DayHolder extends RecyclerView.ViewHolder {
        final TextView day;

        DayHolder(View view) {
            super(view);
            // The item layout's root must itself be the TextView, or this cast throws.
            day = (TextView) view;
        }
    }
}
