// Stand-in for joda-time's renamed DateTimeFormatter (not the real library): hands on to joda-time's formatter.
package j4;

import java.util.Locale;

import org.joda.time.Chronology;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

public final class a_2 {
    public final DateTimeFormatter a;
    public final String b;
    public final Locale c;
    public final boolean d;
    public final Chronology e;

    public a_2(DateTimeFormatter formatter, String pattern, Locale locale, boolean offsetParsed, Chronology chronology) {
        this.a = formatter;
        this.b = pattern;
        this.c = locale;
        this.d = offsetParsed;
        this.e = chronology;
    }

    public String a(DateTime dateTime) {
        return a.withLocale(c).withChronology(e).print(dateTime);
    }
}
