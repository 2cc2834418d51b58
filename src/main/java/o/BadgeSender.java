/*
 * Broadcasts a badge-count intent to every receiver the package manager resolves for it.
 * sendBadgeUpdate first tries a copy carrying the BADGE_COUNT_UPDATE action, and if no receiver
 * resolves that, retries with the caller's intent unchanged. sendToReceivers gets the receivers
 * from queryReceivers and sends one package-targeted copy to each.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.Collections;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadgeException;

public class BadgeSender {

    public static List<ResolveInfo> queryReceivers(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolves = pm.queryBroadcastReceivers(intent, 0);
        // A null result from the package manager becomes an empty list, so callers can check the
        // size without a null test.
        if (resolves == null) {
            resolves = Collections.emptyList();
        }
        return resolves;
    }


    public static void sendToReceivers(Context context, Intent baseIntent) throws ShortcutBadgeException {
        List<ResolveInfo> resolves = queryReceivers(context, baseIntent);
        // With no receiver nothing would get the update, so this throws; sendBadgeUpdate relies on
        // that exception to start its fallback.
        if (resolves.size() == 0) {
            throw new ShortcutBadgeException("unable to resolve intent: " + baseIntent.toString());
        } else {
            for (ResolveInfo resolve : resolves) {
                // Each receiver gets its own copy, so setting the package for one receiver does
                // not change the intent sent to the next.
                Intent wrapped = new Intent(baseIntent);
                if (resolve != null) {
                    String pkgName = resolve.activityInfo.packageName;
                    wrapped.setPackage(pkgName);
                    context.sendBroadcast(wrapped);
                }
            }
        }
    }


    public static void sendBadgeUpdate(Context context, Intent intent) throws ShortcutBadgeException {
        Intent baseIntent = new Intent(intent);
        baseIntent.setAction("me.leolin.shortcutbadger.BADGE_COUNT_UPDATE");
        try {
            sendToReceivers(context, baseIntent);
        } catch (ShortcutBadgeException e) {
            // If this second attempt also finds no receiver, its exception propagates to the
            // caller.
            sendToReceivers(context, intent);
        }
    }

}
