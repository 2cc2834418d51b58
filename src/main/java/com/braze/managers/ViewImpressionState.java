/*
 * Holds, for one campaign, a weakly referenced view and whether its impression has been logged.
 * Only the flag can change, and LogBannerImpressionAction sets it under a shared lock.
 */
package com.braze.managers;

import java.lang.ref.WeakReference;

import o.Preconditions;

public final class ViewImpressionState {
    public final String campaignId;
    public final WeakReference viewRef;
    public boolean impressionLogged;

    public ViewImpressionState(String campaignId, WeakReference viewRef, boolean impressionLogged) {
        Preconditions.checkParameter(campaignId, "");
        Preconditions.checkParameter(viewRef, "");
        this.campaignId = campaignId;
        this.viewRef = viewRef;
        this.impressionLogged = impressionLogged;
    }
}
