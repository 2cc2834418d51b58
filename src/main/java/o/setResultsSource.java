package o;

/** A container of KML placemarks, styles and nested containers. */
public class setResultsSource {
}
