package o;

/** The root constraint widget under the name the o solver classes use. */
public class getSubtitle extends app.WidgetContainer {
}
