package app.perf;

import android.app.ActivityManager;
import android.content.Context;

import core.Logger;

/**
 * Holds the runtime, the activity manager and a snapshot of the device memory info.
 */
public final class MemoryReader {
    public final ActivityManager activityManager;
    public final ActivityManager.MemoryInfo memoryInfo;
    public final Runtime runtime;

    static {
        // Loading this class also creates the shared logger instance.
        Logger.getInstance();
    }

    public MemoryReader(Context context) {
        this.runtime = Runtime.getRuntime();
        ActivityManager manager = (ActivityManager) context.getSystemService("activity");
        this.activityManager = manager;
        this.memoryInfo = new ActivityManager.MemoryInfo();
        // The memory info is filled once in the constructor, and nothing in this class refreshes
        // it later.
        manager.getMemoryInfo(this.memoryInfo);
    }
}
