/*
 * Sends a command to one BLE device, returning a PendingResult with no value.
 */
package o;

import android.content.Context;

import java.util.UUID;

public interface CommandSender
{
    PendingResult<Void> send(Context context, UUID bleDeviceUUID, DeviceProtocols bleDeviceProtocols);
}
