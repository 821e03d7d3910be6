/*
 * Binds a list of leaderboard entries to item_leaderboard rows in a RecyclerView.
 * onCreateViewHolder inflates a row, and its ViewHolder looks up four text views once.
 * onBindViewHolder then fills in the rank, name, task count and points for the entry at that
 * position and tints the rank badge by a rule on the index.
 */
package com.bratatix.ui.leaderboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.R;

import model.LeaderboardEntry;

import java.text.SimpleDateFormat;
import java.util.List;

public final class LeaderboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference and not copied; getItemCount and onBindViewHolder read it directly each
     * time.
     */
    public final List<LeaderboardEntry> users;
    public final UserSelectionListener listener;
    public LeaderboardAdapter(List<LeaderboardEntry> users, UserSelectionListener listener) {
        super();
        this.users = users;
        this.listener = listener;
        SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd.MM.yyyy");
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LeaderboardEntry user = this.users.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Ranks are shown one-based, so position 0 displays 1.
        viewHolder.positionView.setText(String.valueOf(position + 1));
        // Position badge colour depends on the row index
        TextView badge;
        int colorResId;
        // The tests run in order and the first match wins: 0 gives bright_sun, 1 shamrock, 2
        // carnation, 3 gull_gray, 5 blue_ribbon, and 6 gull_gray because % 3 is checked before %
        // 2. The % 5 branch is reached only for odd indices not divisible by 3, such as 5 or 25.
        if(position % 4 == 0) {
            badge = viewHolder.positionView;
            colorResId = R.color.bright_sun;
        } else if(position % 3 == 0) {
            badge = viewHolder.positionView;
            colorResId = R.color.gull_gray;
        } else if(position % 2 == 0) {
            badge = viewHolder.positionView;
            colorResId = R.color.carnation;
        } else if(position % 5 == 0) {
            badge = viewHolder.positionView;
            colorResId = R.color.blue_ribbon;
        } else {
            badge = viewHolder.positionView;
            colorResId = R.color.shamrock;
        }
        viewHolder.setBackgroundTint(badge, colorResId);
        viewHolder.nameView.setText(user.name);
        // The task count is passed as a Long into the tasks_completed_number string resource.
        viewHolder.tasksView.setText(viewHolder.itemView.getContext().getString(R.string.tasks_completed_number, Long.valueOf(user.tasksCompleted)));
        viewHolder.pointsView.setText(String.valueOf(user.points));
    }

    @Override
    public final int getItemCount() {
        return this.users.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leaderboard, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Finds the row's views once when the holder is created, so binding does not search the
     * hierarchy again; the casts require these ids to be TextViews in the layout.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public TextView positionView;
        public TextView nameView;
        public TextView tasksView;
        public TextView pointsView;
        public ViewHolder(View view) {
            super(view);
            View found = view.findViewById(R.id.user_position);
            this.positionView = (TextView)found;
            found = view.findViewById(R.id.user_name);
            this.nameView = (TextView)found;
            found = view.findViewById(R.id.tasks_completed);
            this.tasksView = (TextView)found;
            found = view.findViewById(R.id.points);
            this.pointsView = (TextView)found;
        }

        /**
         * Resolves the colour resource against the row's context and applies it as a background
         * tint list.
         */
        public final void setBackgroundTint(View view, int colorResId) {
            view.setBackgroundTintList(ContextCompat.getColorStateList(this.itemView.getContext(), colorResId));
        }

    }

    public interface UserSelectionListener {
    }
}
