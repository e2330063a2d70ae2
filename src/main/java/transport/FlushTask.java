/*
 * Moves buffered bytes from a Connection into its frame writer as a WriteTask whose mode is picked
 * by kind. Kind 0 copies only the complete part of pendingData and then subtracts the unackedBytes
 * it saw; any other kind copies all pending data and flushes the writer. Both modes copy and clear
 * their pending flag under connection.lock, then write after leaving it, with Tracing calls around
 * each run and Tracing.end in finally.
 */
package transport;

import buffers.DataBuffer;

import tasks.WriteTask;

import tracing.Tracing;

public final class FlushTask extends WriteTask {
    public final int kind;
    public final Connection connection;

    public FlushTask(final Connection connection, final int kind) {
        super(connection);
        this.kind = kind;
        // Both branches store the same connection and call Tracing.init(), so kind only matters in
        // runTask.
        if (kind != 1) {
            this.connection = connection;
            Tracing.init();
            return;
        }
        this.connection = connection;
        Tracing.init();
    }

    private void writeAndFlush() {
        Tracing.beginOuter();
        Tracing.beginInner();
        final DataBuffer buffer = new DataBuffer();
        try {
            Connection sink;
            synchronized (this.connection.lock) {
                final DataBuffer pendingData = this.connection.pendingData;
                buffer.write(pendingData, pendingData.size);
                sink = this.connection;
                sink.writeFlushPending = false;
            }
            sink.frameWriter.write(buffer, buffer.size);
            this.connection.frameWriter.flush();
        }
        finally {
            Tracing.end();
        }
    }

    @Override
    public final void runTask() {
        switch (this.kind) {
            default: {
                writeAndFlush();
                return;
            }
            case 0: {
                Tracing.beginOuter();
                Tracing.beginInner();
                final DataBuffer buffer = new DataBuffer();
                try {
                    Connection sink;
                    int pendingCount;
                    // Only complete segments are taken; the rest stays pending
                    synchronized (this.connection.lock) {
                        final DataBuffer pendingData = this.connection.pendingData;
                        buffer.write(pendingData, pendingData.completeByteCount());
                        sink = this.connection;
                        sink.dataFlushPending = false;
                        pendingCount = sink.unackedBytes;
                    }
                    sink.frameWriter.write(buffer, buffer.size);
                    synchronized (this.connection.lock) {
                        // The amount read under the first lock is subtracted rather than resetting
                        // to zero: if unackedBytes was 300 then and reached 800 during the write,
                        // 500 remains.
                        this.connection.unackedBytes -= pendingCount;
                    }
                }
                finally {
                    Tracing.end();
                }
                return;
            }
        }
    }
}
