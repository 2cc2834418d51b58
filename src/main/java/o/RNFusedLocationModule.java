/*
 * Checks once per process whether a previous run left a crash marker file, caching the answer
 * behind a lock. checkLastCrash looks for last_crash in the given directory, then at a nested
 * native marker path, optionally deletes the file it found, and stores the result. setCachedResult
 * can supply the answer instead, but only before any check has run; whichever initializes first
 * decides what later calls return.
 */
package o;

import java.io.File;

public final class RNFusedLocationModule {
    private static final RNFusedLocationModule INSTANCE = new RNFusedLocationModule();
    private Boolean cachedResult = null;
    private boolean initialized = false;
    private final Object lock = new Object();

    private RNFusedLocationModule() {
    }

    public static RNFusedLocationModule getInstance() {
        return INSTANCE;
    }

    public Boolean checkLastCrash(String sentryDir, boolean deleteAfterCheck) {
        synchronized (this.lock) {
            // After the first real check or setCachedResult, the cached value is returned and the
            // arguments are ignored.
            if (this.initialized) {
                return this.cachedResult;
            }
            // A null directory returns null without marking the state initialized, so a later call
            // with a directory still performs the check.
            if (sentryDir == null) {
                return null;
            }
            // Set before any file access, so a failure below still counts as the one check.
            this.initialized = true;
            File lastCrashFile = new File(sentryDir, "last_crash");
            File nativeCrashFile = new File(sentryDir, ".sentry-native/last_crash");
            try {
                boolean crashed = false;
                // The plain marker wins; the nested one is only checked, and only deleted, when
                // the plain one is absent.
                if (lastCrashFile.exists()) {
                    if (deleteAfterCheck) {
                        try {
                            // Delete failures are ignored; the crash still counts as detected.
                            lastCrashFile.delete();
                        } catch (Throwable ignored) {
                        }
                    }
                    crashed = true;
                } else if (nativeCrashFile.exists()) {
                    if (deleteAfterCheck) {
                        try {
                            nativeCrashFile.delete();
                        } catch (Throwable ignored) {
                        }
                    }
                    crashed = true;
                }
                this.cachedResult = Boolean.valueOf(crashed);
                return this.cachedResult;
            } catch (Throwable e) {
                // Any error while probing the files caches false, reported as no crash.
                this.cachedResult = false;
                return this.cachedResult;
            }
        }
    }

    public void setCachedResult(boolean crashed) {
        synchronized (this.lock) {
            // Ignored once a result is cached, so it cannot override a completed check.
            if (!this.initialized) {
                this.cachedResult = Boolean.valueOf(crashed);
                this.initialized = true;
            }
        }
    }
}
