package com.dalmeria.sdk.vast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * VAST time values: Duration and time offsets ("HH:MM:SS" or "HH:MM:SS.mmm") and percentage
 * offsets ("25%", "12.5%").
 */
public final class DurationUtils {

    public static final Pattern TIME_PATTERN = Pattern.compile("(\\d+):(\\d{2}):(\\d{2})(\\.\\d{1,3})?");
    public static final Pattern PERCENT_PATTERN = Pattern.compile("\\d+(\\.\\d+)?%");

    private DurationUtils() {
    }

    /**
     * Parses "HH:MM:SS[.mmm]" into milliseconds; a fraction shorter than three digits counts as
     * tenths or hundredths. Anything else throws NumberFormatException.
     */
    public static int parseTime(String value) {
        Matcher m = value == null ? null : TIME_PATTERN.matcher(value.trim());
        if (m == null || !m.matches()) {
            throw new NumberFormatException("Not a VAST time: " + value);
        }
        long millis = (Long.parseLong(m.group(1)) * 3600L + Integer.parseInt(m.group(2)) * 60L
                + Integer.parseInt(m.group(3))) * 1000L;
        String fraction = m.group(4);
        if (fraction != null) {
            // ".5" is 500 ms, ".05" 50 ms, ".005" 5 ms.
            String digits = (fraction.substring(1) + "00").substring(0, 3);
            millis += Integer.parseInt(digits);
        }
        if (millis > Integer.MAX_VALUE) {
            throw new NumberFormatException("VAST time too long: " + value);
        }
        return (int) millis;
    }
}
