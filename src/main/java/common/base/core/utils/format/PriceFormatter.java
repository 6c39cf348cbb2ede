/*
 * Rounds prices half-up to two decimals and prints them without trailing zeros, and maps null text
 * to an empty string.
 */
package common.base.core.utils.format;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 价格与文字的显示格式
 */
public class PriceFormatter {

    /**
     * 金额（元）最多两位小数，去掉末尾的 0：19.99、25.5、100
     */
    public static String format(double price) {
        return new DecimalFormat("0.##").format(round(price, 2));
    }

    /**
     * 显示用文字：null 显示为空串
     */
    public static String format(String text) {
        return text == null ? "" : text;
    }

    /**
     * 四舍五入到 scale 位小数
     */
    public static double round(double value, int scale) {
        // Going through Double.toString makes 2.675 round to 2.68; new BigDecimal(2.675) would see
        // 2.67499... and give 2.67.
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
