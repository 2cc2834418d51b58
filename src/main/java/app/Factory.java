package app;

/** What ViewParents hands out by default (its defaultFactory); nothing asks more of it. */
public interface Factory {
}
