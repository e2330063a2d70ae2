/*
 * Thread factory that gives every thread it creates the same name and the daemon flag chosen at
 * construction.
 */
package app.mellevo.threading;

import java.util.concurrent.ThreadFactory;

import data.result.NullChecks;

public final class NamedDaemonThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String threadName;

    public NamedDaemonThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        String name = this.threadName;
        // The name is only checked here, on each newThread call, so a null name fails when the
        // first thread is requested rather than at construction.
        NullChecks.checkNotNullParameter(name, "$name");
        Thread thread = new Thread(runnable, name);
        // Daemon threads do not keep the JVM running once all non-daemon threads have ended.
        thread.setDaemon(this.daemon);
        return thread;
    }
}
