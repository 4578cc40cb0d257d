package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

public final class DateParsing {
    /** An ISO day such as "2026-01-31"; anything else gives null. */
    public static CalendarDate parseDate(String text) {
        try {
            return new CalendarDate(LocalDate.parse(text));
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
