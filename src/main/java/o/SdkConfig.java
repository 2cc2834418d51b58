/*
 * Holds the workspace key given to the constructor and serves it as a WorkspaceKeyProvider; after
 * setWorkspaceKey, getWorkspaceKey returns the new value.
 */
package o;

/**
 * The SDK's settings: the workspace key it was started with.
 */
public class SdkConfig implements WorkspaceKeyProvider {
    private String workspaceKey;

    public SdkConfig(String workspaceKey) {
        this.workspaceKey = workspaceKey;
    }

    public void setWorkspaceKey(String workspaceKey) {
        this.workspaceKey = workspaceKey;
    }

    @Override
    public String getWorkspaceKey() {
        return workspaceKey;
    }
}
