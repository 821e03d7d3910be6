/*
 * Gives every RecyclerView item a small top offset and gives the last adapter item a bottom
 * offset. That bottom offset is the larger floating action button space when endAligned is set,
 * and the normal padding otherwise.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.R;

public final class PaddingDecoration extends RecyclerView.ItemDecoration {
    public int normalPadding;
    public int smallPadding;
    public int fabPadding;
    public final boolean endAligned;

    public PaddingDecoration(Context context, boolean endAligned) {
        this.endAligned = endAligned;
        // Dimensions are read once and truncated to whole pixels by the int cast.
        smallPadding = (int) context.getResources().getDimension(R.dimen.small_padding);
        normalPadding = (int) context.getResources().getDimension(R.dimen.normal_padding);
        fabPadding = (int) context.getResources().getDimension(R.dimen.floating_action_button_space_padding);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = smallPadding;
        boolean isLast = false;
        if ((parent.getAdapter() != null)) {
            RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);

            // Stays -1 when the view has no holder; with an empty adapter, -1 equals
            // getItemCount() - 1, so the view counts as last.
            int position = -1;
            if (viewHolder != null) position = viewHolder.getAbsoluteAdapterPosition();

            // With 5 items, only position 4 gets the bottom offset.
            if (position == parent.getAdapter().getItemCount() - 1) {
                isLast = true;
            }
        }

        if (isLast) {
            outRect.bottom = endAligned ? fabPadding :normalPadding;
        }
    }
}
