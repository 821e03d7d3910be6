/*
 * An immutable holder: the constructor stores five values, and each getter returns one of them
 * unchanged. Only descriptionRes is a boxed Integer, so it alone can be null, and a caller must
 * check it before using it as an int.
 */
package model;

/** A grammar topic row: the tense it opens, its badge text, title and description strings, and badge colour. */
public final class GrammarItem {
    private final int tense;
    private final String category;
    private final int titleRes;
    private final Integer descriptionRes;
    private final int colorRes;

    public GrammarItem(int tense, String category, int titleRes, Integer descriptionRes, int colorRes) {
        this.tense = tense;
        this.category = category;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.colorRes = colorRes;
    }

    public int getTense() {
        return tense;
    }

    public String getCategory() {
        return category;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public Integer getDescriptionRes() {
        return descriptionRes;
    }

    public int getColorRes() {
        return colorRes;
    }
}
