package unnamed;

import java.time.LocalDate;

/** A day without time, as the widgets show it. */
public final class CalendarDate {
    public final LocalDate date;

    public CalendarDate(LocalDate date) {
        this.date = date;
    }

    @Override
    public String toString() {
        return date.toString();
    }
}
