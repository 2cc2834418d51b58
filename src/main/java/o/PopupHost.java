package o;

/** The drawable that plays an animation, as the shape layer names it. */
public class PopupHost extends app.RenderHost {
}
