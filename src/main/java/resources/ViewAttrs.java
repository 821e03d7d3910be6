/*
 * Gives three R.styleable arrays plain names; each field refers to the same array object as R, not
 * a copy.
 */
package resources;

import com.bratatix.R;

/** The styleable attribute sets the custom views read. */
public final class ViewAttrs {
    public static final int[] menuItemViewAttrs = R.styleable.MenuItemView;
    public static final int[] settingsOptionViewAttrs = R.styleable.SettingsOptionView;
    public static final int[] selectValueViewAttrs = R.styleable.SelectValueView;
}
