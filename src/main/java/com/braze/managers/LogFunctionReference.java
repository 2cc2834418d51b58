package com.braze.managers;

import com.braze.coroutine.BrazeCoroutineScope;
import com.braze.support.BrazeLogger;

import java.util.List;

import o.CoroutineBuilders;
import o.FunctionReferenceBase;
import o.Function4;
import o.Preconditions;
import o.StringHelpers;
import o.Unit;

/**
 * Lets s0's log method be passed as a four-argument function. invoke casts each argument and
 * forwards it to the receiver.
 */
public final class LogFunctionReference extends FunctionReferenceBase implements Function4 {
    public LogFunctionReference(s0 sdkDebuggerLogger) {
        super(4, sdkDebuggerLogger, s0.class, "log",
                "log$android_sdk_base_release(Ljava/lang/String;Lcom/braze/support/BrazeLogger$Priority;Ljava/lang/String;Ljava/lang/Throwable;)V",
                0);
    }

    @Override
    public final Object invoke(Object tagValue, Object priorityValue, Object messageValue, Object throwableValue) {
        String tag = (String) tagValue;
        BrazeLogger.Priority priority = (BrazeLogger.Priority) priorityValue;
        String message = (String) messageValue;
        Object throwable = (Throwable) throwableValue;
        String buffer = "";
        Preconditions.checkParameter(tag, "");
        Preconditions.checkParameter(priority, "");
        Preconditions.checkParameter(message, "");
        s0 logger = (s0) this.receiver;
        logger.getClass();
        Preconditions.checkParameter(tag, "");
        Preconditions.checkParameter(priority, "");
        Preconditions.checkParameter(message, "");
        // Nothing is forwarded unless logger.c is enabled. Messages containing the SDK version
        // banner text are dropped.
        if (logger.c.isEnabled && !StringHelpers.containsText(message, "Braze v36.0.0 .", false, 2, null)) {
            // Lines are joined into chunks; a chunk is handed on once the next line would exceed the payload limit.
            for (String line : (List<String>) StringHelpers.splitText(new StringBuilder()
                    .append(priority).append(' ').append(tag).append(": ").append(message).append(' ')
                    .append(throwable == null ? "" : throwable).toString(), new String[]{"\n"}, false, 0, 6, null)) {
                // With a limit of 100, a 60-character buffer and a 50-character line give 110. The
                // buffer goes out and the line starts the next one. A single line over the limit
                // still goes out whole; an empty buffer is never handed out.
                int bufferLength = buffer.length();
                if (bufferLength > 0 && line.length() + bufferLength > logger.c.sdkDebuggerMaxPayloadBytes) {
                    logger.a(priority + ": " + buffer);
                    buffer = line;
                    continue;
                }
                buffer = buffer + "\n" + line;
            }
            // Hands over whatever remains after the last line.
            if (buffer.length() > 0) {
                logger.a(buffer);
            }
            // This is launched once per forwarded message, after all chunks have been passed to
            // logger.a.
            CoroutineBuilders.launch(BrazeCoroutineScope.INSTANCE, null, null, new r0(logger, null), 3, null);
        }
        return Unit.INSTANCE;
    }
}
