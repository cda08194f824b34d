// Stand-in for SimplifySpan's SpecialTextUnit (cn.iwgang.simplifyspan), written for this project: a piece of text with its own colour.
package cn.iwgang.simplifyspan.unit;

public class SpecialTextUnit {
    private final String text;
    private int textColor;
    private boolean hasTextColor;

    public SpecialTextUnit(String text) {
        this.text = text;
    }

    public SpecialTextUnit setSpecialTextColor(int textColor) {
        this.textColor = textColor;
        this.hasTextColor = true;
        return this;
    }

    public String getText() {
        return text;
    }

    public int getSpecialTextColor() {
        return textColor;
    }

    public boolean hasSpecialTextColor() {
        return hasTextColor;
    }
}
