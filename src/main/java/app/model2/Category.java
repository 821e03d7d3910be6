/*
 * Maps each word category to a stable string key and three Android resource ids: a color, an icon
 * and a title. Screens can colour, illustrate and label a category straight from its constant, and
 * the key gives a plain string for the same choice. The five colours are reused across categories,
 * so a colour alone does not identify a category.
 */
package app.model2;

import com.bratatix.R;

/**
 * Each constant is built with its key, then its colour, then its icon, then its title, in that
 * order.
 */
public enum Category {
    ANIMALS("animals", R.color.bright_sun, R.drawable.ic_category_animals, R.string.category_animals),
    ANIMALS_DOMESTIC("animals_domestic", R.color.shamrock, R.drawable.ic_category_animals_domestic, R.string.category_animals_domestic),
    BIRDS("birds", R.color.carnation, R.drawable.ic_category_birds, R.string.category_birds),
    INSECTS("insects", R.color.blue_ribbon, R.drawable.ic_category_insects, R.string.category_insects),
    FRUITS("fruits", R.color.bright_sun, R.drawable.ic_category_fruits, R.string.category_fruits),
    VEGETABLES("vegetables", R.color.yellow_orange, R.drawable.ic_category_vegetables, R.string.category_vegetables),
    TREES("trees", R.color.shamrock, R.drawable.ic_category_trees, R.string.category_trees),
    FLOWERS("flowers", R.color.carnation, R.drawable.ic_category_flowers, R.string.category_flowers),
    /**
     * The key here is "anatomy", while the icon and title resources are named after body parts, so
     * a lookup must use the key string and not a resource name.
     */
    ANATOMY("anatomy", R.color.bright_sun, R.drawable.ic_category_body_parts, R.string.category_body_parts),
    RELIGION("religion", R.color.blue_ribbon, R.drawable.ic_category_religion, R.string.category_religion),
    PROFESSION("profession", R.color.shamrock, R.drawable.ic_category_profession, R.string.category_profession),
    HEALTH("health", R.color.yellow_orange, R.drawable.ic_category_health, R.string.category_health),
    FAMILY("family", R.color.carnation, R.drawable.ic_category_family, R.string.category_family),
    CLOTHES("clothes", R.color.bright_sun, R.drawable.ic_category_clothes, R.string.category_clothes),
    KITCHEN("kitchen", R.color.yellow_orange, R.drawable.ic_category_kitchen, R.string.category_kitchen),
    TOOLS("tools", R.color.blue_ribbon, R.drawable.ic_category_tools, R.string.category_tools),
    TRANSPORT("transport", R.color.shamrock, R.drawable.ic_category_transport, R.string.category_transport),
    FOOD("food", R.color.bright_sun, R.drawable.ic_category_food, R.string.category_food),
    DRINKS("drinks", R.color.yellow_orange, R.drawable.ic_category_drinks, R.string.category_drinks),
    COLORS("colors", R.color.carnation, R.drawable.ic_category_colors, R.string.category_colors);

    /**
     * Lower-case text that names the category; each constant has a different key.
     */
    public final String key;
    /**
     * These ids are compile-time resource ids, so they must be resolved through a Context before
     * use.
     */
    public final int colorRes;
    public final int iconRes;
    public final int titleRes;

    Category(String key, int colorRes, int iconRes, int titleRes) {
        this.key = key;
        this.colorRes = colorRes;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }
}
