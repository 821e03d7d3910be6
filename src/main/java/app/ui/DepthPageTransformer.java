/*
 * Animates ViewPager2 pages by their position. Pages more than one page width away on either side
 * are hidden, while pages within that range shrink toward MIN_SCALE, fade toward half opacity and
 * shift sideways.
 */
package app.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class DepthPageTransformer implements ViewPager2.PageTransformer {
    public static final float MIN_SCALE = 0.85f;
    /**
     * Evaluates to 1.0, the scale of a centred page, so the alpha divisor below is 0.15.
     */
    public static final float ALPHA_SCALE = 0.85f + 0.15f;

    public DepthPageTransformer() {
        super();
    }

    @Override
    public final void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        if (position < -1.0F) {
            view.setAlpha(0.0F);
        } else {

            if (position <= 1.0F) {
                // For position 0.1 the factor is 0.9; from 0.15 outward it stays at 0.85.
                float scaleFactor = Math.max(MIN_SCALE, 1.0F - Math.abs(position));
                float horzMargin = (float)pageWidth * (1.0F - scaleFactor) / 2.0F;

                // This is a quarter of the height's shrink. With width 1000, height 2000 and
                // factor 0.9, both margins are 50, giving translationX 0 left of centre and 100
                // right of it.
                float customMargin =  (float) pageHeight * (1.0F - scaleFactor) / 2.0F / 2.0F;

                if (position < 0.0F) {
                    view.setTranslationX(horzMargin - customMargin);
                } else {
                    view.setTranslationX(horzMargin + customMargin);
                }

                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);

                // Maps factor 0.85..1.0 to alpha 0.5..1.0; factor 0.9 gives 0.5 + 0.05 / 0.15 *
                // 0.5 ≈ 0.67.
                view.setAlpha(0.5F + (scaleFactor - MIN_SCALE) / (ALPHA_SCALE - MIN_SCALE) * 0.5F);
            } else {
                view.setAlpha(0.0F);
            }

        }
    }
}
