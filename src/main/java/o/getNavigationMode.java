package o;

/** A helper widget that acts on the widgets it references. */
public interface getNavigationMode {
    /** References one more widget. */
    void RemoteActionCompatParcelizer(getHideOffset widget);

    /** Forgets every referenced widget. */
    void setIconAttribute();

    /** Sets up its constraints in the container before solving. */
    void read(getSubtitle container);
}
