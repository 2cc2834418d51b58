package o;

/** Draws a layer of map data on a map (the renderer itself is not rebuilt here). */
public abstract class createFromRemoteAction {
}
