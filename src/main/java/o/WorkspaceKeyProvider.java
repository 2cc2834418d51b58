/*
 * Implementations can supply the key from anywhere; callers see only this one getter.
 */
package o;

/**
 * Gives the key of the workspace whose surveys the SDK shows.
 */
public interface WorkspaceKeyProvider {
    String getWorkspaceKey();
}
