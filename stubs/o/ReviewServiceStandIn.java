// Stand-in for the Play Store's in-app review service (not rebuilt): it answers every request with
// a review flow whose intent is an empty broadcast of this app, so the review flow runs end to end.
package o;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

final class ReviewServiceStandIn implements getDataMimeType {
    private final Context context;

    ReviewServiceStandIn(Context context) {
        this.context = context;
    }

    @Override
    public void requestInAppReview(String packageName, Bundle options, buildIntoRemoteViews callback) {
        Bundle result = new Bundle();
        // Unlike the Play Store service, no review card appears: the flow intent is an action-less
        // broadcast to the caller's package.
        result.putParcelable(buildIntoRemoteViews.FLOW_INTENT, PendingIntent.getBroadcast(this.context, 0,
                new Intent().setPackage(packageName), PendingIntent.FLAG_IMMUTABLE));
        callback.onResult(result);
    }
}
