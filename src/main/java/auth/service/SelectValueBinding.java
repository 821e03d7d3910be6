/*
 * A plain holder with no inflate method: the caller finds the icon, the two texts and the value
 * container, and the final fields keep exactly those views.
 */
package auth.service;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of layout_select_value_view (iv_icon, tv_text, tv_title, value_container). */
public final class SelectValueBinding {
    public final ImageView icon;
    public final TextView text;
    public final TextView title;
    public final LinearLayout valueContainer;

    public SelectValueBinding(ImageView icon, TextView text, TextView title, LinearLayout valueContainer) {
        this.icon = icon;
        this.text = text;
        this.title = title;
        this.valueContainer = valueContainer;
    }
}
