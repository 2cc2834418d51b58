package o;

/** The calendar controller's own data; the controller holds it but reads nothing from it. */
public class CalendarData {
}
