/*
 * Wraps a FramedWriter and passes each FrameWriter call straight to it, adding one to
 * connection.controlFrameCount for three frame kinds: ping acknowledgements, settings
 * acknowledgements and stream resets. The counter is raised before the delegate is called, and
 * close() reaches the delegate through closeDelegate().
 */
package transport;

import buffers.DataBuffer;

import framing.ErrorCode;
import framing.FrameWriter;
import framing.FramedWriter;

import shared.FrameSettings;

import java.io.IOException;
import java.util.List;

/**
 * Forwards every frame to the delegate and counts control frames on the connection.
 */
public final class CountingFrameWriter implements FrameWriter
{
    public final FrameWriter delegate;
    public final Connection connection;
    
    public CountingFrameWriter(final Connection connection, final FramedWriter delegate) {
        this.connection = connection;
        this.delegate = delegate;
    }
    
    @Override
    public final void writeHeaders(final boolean finished, final int streamId, final List headers) throws IOException {
        // Headers, data and window updates are forwarded without counting.
        this.delegate.writeHeaders(finished, streamId, headers);
    }
    
    @Override
    public final void writeWindowUpdate(final int streamId, final long delta) throws IOException {
        this.delegate.writeWindowUpdate(streamId, delta);
    }
    
    @Override
    public final void writePing(final int first, final int second, final boolean ack) throws IOException {
        // Only pings with ack set are counted; a ping this side starts, with ack false, leaves the
        // counter unchanged.
        if (ack) {
            final Connection connection = this.connection;
            ++connection.controlFrameCount;
        }
        this.delegate.writePing(first, second, ack);
    }
    
    @Override
    public final void writeSettings(final FrameSettings settings) throws IOException {
        // Plain settings frames are not counted; only writeSettingsAck adds to the count.
        this.delegate.writeSettings(settings);
    }
    
    @Override
    public final void writeSettingsAck(final FrameSettings settings) throws IOException {
        final Connection connection = this.connection;
        // Because the increment comes first, a write that throws has already been counted.
        ++connection.controlFrameCount;
        this.delegate.writeSettingsAck(settings);
    }
    
    public final void closeDelegate() throws IOException {
        this.delegate.close();
    }
    
    @Override
    public final void close() throws IOException {
        this.closeDelegate();
    }
    
    @Override
    public final void writeData(final int streamId, final int length, final DataBuffer source, final boolean finished) throws IOException {
        this.delegate.writeData(streamId, length, source, finished);
    }
    
    @Override
    public final void flush() throws IOException {
        this.delegate.flush();
    }
    
    @Override
    public final int maxDataLength() {
        return this.delegate.maxDataLength();
    }
    
    @Override
    public final void writeGoAway(final ErrorCode errorCode, final byte[] debugData) throws IOException {
        // GOAWAY frames pass through uncounted.
        this.delegate.writeGoAway(errorCode, debugData);
    }
    
    @Override
    public final void writeReset(final int streamId, final ErrorCode errorCode) throws IOException {
        final Connection connection = this.connection;
        // Each reset adds exactly one regardless of error code, so resets on streams 3 and 5 raise
        // the count by two.
        ++connection.controlFrameCount;
        this.delegate.writeReset(streamId, errorCode);
    }
    
    @Override
    public final void writePreface() throws IOException {
        this.delegate.writePreface();
    }
}
