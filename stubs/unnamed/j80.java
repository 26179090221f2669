package unnamed;

import java.text.DecimalFormat;

/**
 * Stand-in for MPAndroidChart's PercentFormatter (minified j80; not served here): b is the number
 * format, and values are shown with a percent sign.
 */
public class j80 {
    public DecimalFormat b = new DecimalFormat("###,###,##0.0");

    public String getFormattedValue(float value) {
        return b.format(value) + " %";
    }
}
