// Stand-in for SimplifySpan's SimplifySpanBuild (cn.iwgang.simplifyspan), written for this project: appends plain text
// and coloured units into a SpannableStringBuilder.
package cn.iwgang.simplifyspan;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

/**
 * Collects text into one SpannableStringBuilder. The Context and TextView are ignored here, and a
 * special unit only ever gets a foreground colour span. A unit with null or empty text is skipped.
 */
public class SimplifySpanBuild {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public SimplifySpanBuild(Context context, TextView textView) {
    }

    /** Starts with the given plain text. */
    public SimplifySpanBuild(Context context, TextView textView, String normalText) {
        appendNormalText(normalText);
    }

    public SimplifySpanBuild appendNormalText(String text) {
        if (text != null) {
            builder.append(text);
        }
        return this;
    }

    public SimplifySpanBuild appendSpecialUnit(SpecialTextUnit unit) {
        String text = unit.getText();
        if (text == null || text.isEmpty()) {
            return this;
        }
        int start = builder.length();
        builder.append(text);
        if (unit.hasSpecialTextColor()) {
            builder.setSpan(new ForegroundColorSpan(unit.getSpecialTextColor()), start, builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableStringBuilder build() {
        return builder;
    }
}
