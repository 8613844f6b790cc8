/*
 * Holds a set of plain public style values (flags, sizes, text strings and one nested Entry
 * record) and lets callers fill them through chained setters, each of which assigns one field and
 * returns the same instance. builder() starts from the field defaults, while copyOf() and the
 * constructor start from another instance's values, so a shared base style can be copied and then
 * adjusted without changing the original. No setter checks or converts its argument.
 */
package app.ui.style.builder;

import androidx.annotation.Nullable;

public class StyleBuilder {
    public boolean enabled = false;
    public boolean bold = false;
    public boolean italic = false;

    /**
     * Numeric fields without an initializer start at zero, so duration and textSize read 0 until
     * set, while lines starts at 1.
     */
    public long duration;
    public float textSize;
    public int lines = 1;
    public float lineSpacing;

    public Entry entry;
    public String textColor;
    public String color;
    public String background;
    public String fontFamily;

    public String hint;
    public String title;
    public String label;
    public String icon;
    public String tooltip;
    public String subtitle;
    public String caption;
    /**
     * Padding is kept as a string and starts as "0" rather than null.
     */
    public String padding = "0";

    public boolean clickable = false;

    /**
     * Plain mutable record of a code, name, level and text, all taken from the constructor without
     * checks.
     */
    public static class Entry {
        public int code;
        public String name;
        public int level;
        public String text;

        public Entry(int code, String name, int level, String text) {
            this.code = code;
            this.name = name;
            this.level = level;
            this.text = text;
        }
    }

    /**
     * With null, every field keeps its declared default, which builder() relies on; otherwise all
     * 21 fields are copied one by one, so a new field needs a line here too or copies fall back to
     * its default.
     */
    public StyleBuilder(@Nullable StyleBuilder builder) {
        if (builder != null) {
            this.tooltip = builder.tooltip;
            this.subtitle = builder.subtitle;
            this.color = builder.color;
            this.enabled = builder.enabled;
            this.textColor = builder.textColor;
            this.background = builder.background;
            this.fontFamily = builder.fontFamily;
            this.hint = builder.hint;
            this.icon = builder.icon;
            this.title = builder.title;
            this.caption = builder.caption;
            this.italic = builder.italic;
            this.bold = builder.bold;
            this.label = builder.label;
            this.duration = builder.duration;
            // Only the reference is copied, so the original and the copy share one Entry object
            // and a change to its fields shows in both.
            this.entry = builder.entry;
            this.padding = builder.padding;
            this.textSize = builder.textSize;
            this.lineSpacing = builder.lineSpacing;
            this.lines = builder.lines;
            this.clickable = builder.clickable;
        }
    }

    /**
     * Same as calling the constructor; copyOf(null) returns a builder with default values, not
     * null.
     */
    public static StyleBuilder copyOf(@Nullable StyleBuilder builder) {
        return new StyleBuilder(builder);
    }

    public static StyleBuilder builder() {
        return new StyleBuilder(null);
    }

    public StyleBuilder subtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public StyleBuilder hint(String hint) {
        this.hint = hint;
        return this;
    }

    public StyleBuilder fontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
        return this;
    }

    public StyleBuilder title(String title) {
        this.title = title;
        return this;
    }

    public StyleBuilder entry(Entry entry) {
        this.entry = entry;
        return this;
    }

    /**
     * Any int is stored as given, including zero or negative counts.
     */
    public StyleBuilder lines(int lines) {
        this.lines = lines;
        return this;
    }

    public StyleBuilder textColor(String textColor) {
        this.textColor = textColor;
        return this;
    }

    public StyleBuilder background(String background) {
        this.background = background;
        return this;
    }

    public StyleBuilder color(String color) {
        this.color = color;
        return this;
    }

    public StyleBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    public StyleBuilder enabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public StyleBuilder lineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
        return this;
    }

    public StyleBuilder textSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    public StyleBuilder padding(String padding) {
        this.padding = padding;
        return this;
    }

    public StyleBuilder clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public StyleBuilder italic(boolean italic) {
        this.italic = italic;
        return this;
    }

    public StyleBuilder bold(boolean bold) {
        this.bold = bold;
        return this;
    }

    public StyleBuilder tooltip(String tooltip) {
        this.tooltip = tooltip;
        return this;
    }

    public StyleBuilder label(String label) {
        this.label = label;
        return this;
    }

    public StyleBuilder icon(String icon) {
        this.icon = icon;
        return this;
    }
}
