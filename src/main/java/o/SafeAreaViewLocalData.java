/*
 * Immutable value holding a view's insets, placement mode and edge set. Field-wise equals and
 * hashCode let two instances with the same state compare equal and hash alike.
 */
package o;

import java.util.Objects;

public final class SafeAreaViewLocalData {
    private final Edges insets;
    private final PlacementMode mode;
    private final EdgeSet edges;

    public SafeAreaViewLocalData(Edges insets, PlacementMode mode, EdgeSet edges) {
        // All three fields are required, and a null argument throws NullPointerException here.
        // Because of that, hashCode can call each field's hashCode without null checks.
        Objects.requireNonNull(insets, "");
        Objects.requireNonNull(mode, "");
        Objects.requireNonNull(edges, "");

        this.insets = insets;
        this.mode = mode;
        this.edges = edges;
    }

    public final Edges getInsets() {
        return insets;
    }

    public final PlacementMode getMode() {
        return mode;
    }

    public final EdgeSet getEdges() {
        return edges;
    }

    @Override
    public String toString() {
        return "SafeAreaViewLocalData(insets=" + this.insets + ", mode=" + this.mode + ", edges=" + this.edges + ")";
    }

    @Override
    public int hashCode() {
        // The hash is (insets·31 + mode)·31 + edges, using each field's own hashCode.
        int result = insets.hashCode();

        result = result * 31 + mode.hashCode();
        result = result * 31 + edges.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof SafeAreaViewLocalData)) return false;

        SafeAreaViewLocalData it = (SafeAreaViewLocalData) other;

        if (!Objects.equals(this.insets, it.insets)) return false;

        // Mode is compared by identity with !=, unlike insets and edges, which use equals.
        if (this.mode != it.mode) return false;

        if (!Objects.equals(this.edges, it.edges)) return false;

        return true;
    }
}
