package o;

/** The base contract of {@code app.ReferenceHolder}. */
public interface r8lambdauXKUitvp6r3VX1Ma9GjUdiM6yS8 {
}
