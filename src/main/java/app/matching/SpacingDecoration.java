/*
 * Gives every row the same offsets: small_padding on the left and right, and marginSpacing above
 * and below.
 */
package app.matching;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.R;

import kotlin.jvm.internal.Intrinsics;
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public int endSpacing;
    public final int marginSpacing;
    public int startSpacing;

    public SpacingDecoration(Context context, int marginSpacing) {
        this.marginSpacing = marginSpacing;
        // getDimension returns pixels as a float, and the cast truncates, so 10.5 becomes 10.
        this.startSpacing = (int) context.getResources().getDimension(R.dimen.small_padding);
        this.endSpacing = (int) context.getResources().getDimension(R.dimen.small_padding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        rect.left = this.startSpacing;
        // Top and bottom offsets add up between neighbours: with marginSpacing 8, adjacent rows
        // sit 16 pixels apart, while the first and last rows get 8 at the list edges.
        rect.top = this.marginSpacing;
        rect.right = this.endSpacing;
        rect.bottom = this.marginSpacing;
    }
}
