/*
 * Buffers log chunks and sends them in batches. a appends a chunk under the lock and adds its
 * length to the running total. b, which r0 calls, checks under the same lock whether the total or
 * the time since the last flush has reached the config limits. If so, it takes the buffer out,
 * resets the counters and calls the sender after releasing the lock.
 */
package com.braze.managers;

import com.braze.support.BrazeLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import o.Function1;

/**
 * The SDK debugger logger. Made, it has the SDK's logger forward every log line to it
 * (LogFunctionReference), which cuts the lines into chunks of at most c's payload size and hands
 * them to a(); r0 then flushes the pending chunks to the sender once c's flush size or interval is
 * reached.
 */
public final class s0 {
    public final SdkDebuggerConfig c;
    private final Function1<List<String>, ?> sender;
    private final ReentrantLock lock = new ReentrantLock();
    private final ArrayList<String> pending = new ArrayList<>();
    /**
     * Sum of the pending chunks' lengths in chars, not encoded bytes.
     */
    private long pendingBytes;
    /**
     * Starts at construction, so the first time-based flush is due one interval after the logger
     * is made.
     */
    private long lastFlushMillis = System.currentTimeMillis();

    public s0(SdkDebuggerConfig config, Function1<List<String>, ?> sender) {
        this.c = config;
        this.sender = sender;
        BrazeLogger.INSTANCE.setSdkDebuggerCallback$android_sdk_base_release(new LogFunctionReference(this));
    }

    /** Takes one chunk of log text to send. */
    public final void a(String chunk) {
        lock.lock();
        try {
            pending.add(chunk);
            pendingBytes += chunk.length();
        } finally {
            lock.unlock();
        }
    }

    /** Sends the pending chunks if their size or the time since the last flush reached c's limits. */
    public final void b() {
        List<String> batch;
        lock.lock();
        try {
            long now = System.currentTimeMillis();
            boolean due = pendingBytes >= c.sdkDebuggerFlushIntervalBytes
                    || now - lastFlushMillis >= c.sdkDebuggerFlushIntervalSeconds * 1000;
            // An empty buffer never flushes and leaves lastFlushMillis unchanged, so after a long
            // idle time the next chunk can go out on the next call.
            if (pending.isEmpty() || !due) {
                return;
            }
            batch = new ArrayList<>(pending);
            pending.clear();
            pendingBytes = 0;
            lastFlushMillis = now;
        } finally {
            lock.unlock();
        }
        // The sender runs outside the lock, so chunks added meanwhile join the next batch and a
        // slow sender does not hold up a.
        sender.invoke(batch);
    }
}
