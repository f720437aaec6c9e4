/*
 * Immutable row data built once per language. getName and getTitle return the same field, so the
 * title a row shows and the stored name can never differ.
 */
package models;

/** A row of the document program's language list: the language's code, its own name and an icon (0 for none). */
public class LanguageItem {
    private final String code;
    private final String name;
    private final int iconResId;

    public LanguageItem(String code, String name, int iconResId) {
        this.code = code;
        this.name = name;
        this.iconResId = iconResId;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /** What the row shows: the language's name in that language. */
    public String getTitle() {
        return name;
    }

    public int getIconResId() {
        return iconResId;
    }
}
