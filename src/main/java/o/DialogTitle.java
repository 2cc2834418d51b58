package o;

/** The registry of model-loader factories that a factory is built from. */
public interface DialogTitle {
}
