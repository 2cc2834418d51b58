/*
 * Immutable value that pairs a path type with a remote URL; toString, hashCode and equals are all
 * built from these two fields.
 */
package com.braze.triggers.utils;

import o.r8lambdafEYjF7nXkHZxIR4R4IKB1cM;

public final class RemotePath {
    public final com.braze.triggers.enums.b pathType;
    public final String remoteUrl;

    public RemotePath(com.braze.triggers.enums.b pathType, String remoteUrl) {
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(pathType, "");
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(remoteUrl, "");
        this.pathType = pathType;
        this.remoteUrl = remoteUrl;
    }

    @Override
    public final String toString() {
        return "RemotePath(pathType=" + this.pathType + ", remoteUrl=" + this.remoteUrl + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination: a pathType hash of 5 and a URL hash of 7 give
        // 5*31+7 = 162.
        int hashCode = this.pathType.hashCode();
        return this.remoteUrl.hashCode() + (hashCode * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemotePath)) {
            return false;
        }
        RemotePath remotePath = (RemotePath) obj;
        // pathType is compared by reference, so only the same instance matches; remoteUrl is then
        // compared through a helper call.
        if (this.pathType != remotePath.pathType) {
            return false;
        }
        if (!r8lambdafEYjF7nXkHZxIR4R4IKB1cM.getFullyDrawnReporter(this.remoteUrl, remotePath.remoteUrl)) {
            return false;
        }
        return true;
    }
}
