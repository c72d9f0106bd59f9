// Stand-in for joda-time's renamed DateTimeFormat.forPattern (not the real library): hands on to joda-time.
package org.joda.time.format;

public final class a_2 {
    public static j4.a_2 a(String pattern) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern(pattern);
        return new j4.a_2(formatter, pattern, formatter.getLocale(), false, formatter.getChronology());
    }
}
