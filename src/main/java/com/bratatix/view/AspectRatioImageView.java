/*
 * Image view whose width comes from the parent's width spec and whose height follows the
 * drawable's intrinsic aspect ratio.
 */
package com.bratatix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;
public final class AspectRatioImageView extends AppCompatImageView {

    public AspectRatioImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    @Override // androidx.appcompat.widget.AppCompatImageView, android.widget.ImageView, android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        // Multiplying before dividing keeps integer precision: a 300x200 drawable at width 600
        // gives 200*600/300 = 400. With no drawable the height is 0.
        setMeasuredDimension(size, getDrawable() != null ? (getDrawable().getIntrinsicHeight() * size) / getDrawable().getIntrinsicWidth() : 0);
    }
}
