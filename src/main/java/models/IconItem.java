/*
 * An immutable value for one icon choice. All three fields are fixed at construction, so a change
 * of selection means building a new IconItem.
 */
package models;

/** One choice of IconPickerAdapter: the value it stands for, its background and its flag. */
public class IconItem {
    private final String value;
    private final int backgroundRes;
    private final boolean selected;

    public IconItem(String value, int backgroundRes, boolean selected) {
        this.value = value;
        this.backgroundRes = backgroundRes;
        this.selected = selected;
    }

    public String getValue() {
        return value;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public boolean isSelected() {
        return selected;
    }
}
