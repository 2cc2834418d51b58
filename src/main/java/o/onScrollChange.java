/*
 * Fetches each request in list order with FontsContractCompat and copies every returned FontInfo
 * into a FontRequests.FontInfo, one array per request, kept in request order.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.CancellationSignal;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.ArrayList;
import java.util.List;

/** Asks the font providers for the font files of each request, the first request's fonts first. */
final class onScrollChange {
    private onScrollChange() {
    }

    static FontRequests.FontFamilyResult fetchFonts(Context context, List<FontRequest> requests, CancellationSignal cancellationSignal)
            throws PackageManager.NameNotFoundException {
        List<FontRequests.FontInfo[]> families = new ArrayList<>();
        for (FontRequest request : requests) {
            FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, cancellationSignal, request);
            // A failed request ends the fetch with its status.
            if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                // Families already fetched are kept: with three requests where the second fails,
                // the result holds the first family and the second's status.
                return FontRequests.FontFamilyResult.create(result.getStatusCode(), families);
            }
            FontsContractCompat.FontInfo[] infos = result.getFonts();
            FontRequests.FontInfo[] fonts = new FontRequests.FontInfo[infos.length];
            for (int i = 0; i < infos.length; i++) {
                // A font's own result code is copied as it is and does not change the overall
                // status.
                fonts[i] = FontRequests.FontInfo.create(infos[i].getUri(), infos[i].getTtcIndex(), infos[i].getWeight(),
                        infos[i].isItalic(), infos[i].getResultCode());
            }
            families.add(fonts);
        }
        // An empty request list gives STATUS_OK with no families.
        return FontRequests.FontFamilyResult.create(FontsContractCompat.FontFamilyResult.STATUS_OK, families);
    }
}
