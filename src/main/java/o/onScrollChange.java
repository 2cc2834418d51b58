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

    static apply.onTransact fetchFonts(Context context, List<FontRequest> requests, CancellationSignal cancellationSignal)
            throws PackageManager.NameNotFoundException {
        List<apply.asInterface[]> families = new ArrayList<>();
        for (FontRequest request : requests) {
            FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, cancellationSignal, request);
            // A failed request ends the fetch with its status.
            if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                return apply.onTransact.onTransact(result.getStatusCode(), families);
            }
            FontsContractCompat.FontInfo[] infos = result.getFonts();
            apply.asInterface[] fonts = new apply.asInterface[infos.length];
            for (int i = 0; i < infos.length; i++) {
                fonts[i] = apply.asInterface.createFontRequest(infos[i].getUri(), infos[i].getTtcIndex(), infos[i].getWeight(),
                        infos[i].isItalic(), infos[i].getResultCode());
            }
            families.add(fonts);
        }
        return apply.onTransact.onTransact(FontsContractCompat.FontFamilyResult.STATUS_OK, families);
    }
}
