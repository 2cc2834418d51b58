package app;

/** The drawable that plays an animation, as the app's shape models name it. */
public class RenderHost extends o.isShowingPopup {
}
