/*
 * Immutable value pairing a non-null campaign id with a timestamp, with equality, hashing and text
 * form over both fields.
 */
package com.braze.managers;

import o.Preconditions;

public final class CampaignData {
    public final String id;
    public final long timestamp;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CampaignData)) {
                return false;
            }
            CampaignData campaignData = (CampaignData) obj;
            if (!Preconditions.areEqual(this.id, campaignData.id) || this.timestamp != campaignData.timestamp) {
                return false;
            }
            return true;
        }
        return true;
    }

    public CampaignData(String id, long timestamp) {
        Preconditions.checkParameter(id, "");
        this.id = id;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        return "CampaignData(id=" + this.id + ", timestamp=" + this.timestamp + ')';
    }

    @Override
    public final int hashCode() {
        // Combines the two fields in the same order equals compares them, so equal instances
        // always produce equal hashes.
        return (this.id.hashCode() * 31) + Long.hashCode(this.timestamp);
    }
}
