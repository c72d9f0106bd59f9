package helper;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The date format of stored dates.
 */
public final class DateFormats {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
}
