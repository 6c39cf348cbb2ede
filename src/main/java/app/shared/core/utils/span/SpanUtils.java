/*
 * Builds styled text for display: highlight colors the first match of a substring, stylePart also
 * bolds it, and wrap plus toSpan build colored text from escaped HTML font tags. The other public
 * methods only call highlight.
 */
package app.shared.core.utils.span;

import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * 文字染色：整段文字中的某一段用指定颜色显示。
 */
public class SpanUtils {

    /**
     * text 中第一次出现的 part 染成 color；part 为空或找不到时原样返回
     */
    public static Spanned highlight(int color, String text, String part) {
        SpannableString span = new SpannableString(text);
        // An empty or null part gives -1, and so does a failed indexOf. For example, text "Total
        // 88" with part "88" gives start 6 and colors characters 6 and 7 (end 8 is exclusive).
        int start = TextUtils.isEmpty(part) ? -1 : text.indexOf(part);
        if (start >= 0) {
            span.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static Spanned colorPart(int color, String text, String part) {
        return highlight(color, text, part);
    }

    public static Spanned colorize(int color, String text, String part) {
        return highlight(color, text, part);
    }

    public static Spanned buildColorSpan(int color, String text, String part) {
        return highlight(color, text, part);
    }

    public static Spanned getColoredText(int color, String text, String part) {
        return highlight(color, text, part);
    }

    public static Spanned getHighlightText(int color, String text, String part) {
        return highlight(color, text, part);
    }

    public static Spanned colorText(int color, String text, String part) {
        return highlight(color, text, part);
    }

    /**
     * 同 highlight，染色的一段再加粗
     */
    public static Spanned stylePart(int color, String text, String part) {
        // The cast holds because highlight always returns a SpannableString. The start is found
        // again the same way, so the bold covers exactly the colored range.
        SpannableString span = (SpannableString) highlight(color, text, part);
        int start = TextUtils.isEmpty(part) ? -1 : text.indexOf(part);
        if (start >= 0) {
            span.setSpan(new StyleSpan(Typeface.BOLD), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * 用 font 标签给文字上色（color 为空时只转义文字），多段拼好后交给 toSpan
     */
    public static String wrap(String text, String color) {
        // Text is escaped before wrapping, so characters such as < in it stay literal after
        // Html.fromHtml; color is inserted as given.
        String escaped = TextUtils.htmlEncode(text == null ? "" : text);
        if (TextUtils.isEmpty(color)) return escaped;
        return "<font color=\"" + color + "\">" + escaped + "</font>";
    }

    public static Spanned toSpan(String html) {
        return Html.fromHtml(html);
    }
}
