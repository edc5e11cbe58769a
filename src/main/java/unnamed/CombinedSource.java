/*
 * Combines two content sources into one fill result. Each combine call asks both sources for a
 * result with the same value, layout direction and density, and writes each result into its own
 * buffer. It appends the held payload's bytes to the buffer fed by mergedBuffer2, then merges
 * firstBuffer and mergedBuffer into secondBuffer, which is returned wrapped in a Fill. The three
 * buffers are made once per instance and shared by every call on it.
 */
package unnamed;

public final class CombinedSource implements ContentSource {
    public final DataBuffer firstBuffer;
    public final DataBuffer mergedBuffer;
    public final DataBuffer secondBuffer;
    public final ContentSource firstBuffer2;
    public final ContentSource mergedBuffer2;
    public final ValueHolder<Payload> secondBuffer2;

    public CombinedSource(ValueHolder<Payload> secondBuffer2, ContentSource firstBuffer2, ContentSource mergedBuffer2) {
        this.firstBuffer2 = firstBuffer2;
        this.mergedBuffer2 = mergedBuffer2;
        this.secondBuffer2 = secondBuffer2;
        // Created once here and reused. combine resets all three at its start, so each call starts
        // over instead of adding to what the last call wrote.
        this.firstBuffer = Buffers.create();
        this.mergedBuffer = Buffers.create();
        this.secondBuffer = Buffers.create();
    }

    // Writes both sources' results into their buffers, applies the state's payload to the
    // second one and merges both into the combined buffer.
    @Override
    public ContentResult combine(long value, LayoutDir layoutDirection, DensityInfo density) {
        this.firstBuffer.reset();
        this.mergedBuffer.reset();
        this.secondBuffer.reset();
        ContentResult combine = this.firstBuffer2.combine(value, layoutDirection, density);
        // Both sources are asked before either result is checked, so the second source is called
        // even when the first result is then rejected.
        ContentResult combine2 = this.mergedBuffer2.combine(value, layoutDirection, density);
        if (combine instanceof ContentResult.Fill) {
            DataBuffer.fill(this.firstBuffer, ((ContentResult.Fill) combine).getValue(), 0L, 2, null);
        } else if (combine instanceof ContentResult.Text) {
            DataBuffer.writeString(this.firstBuffer, ((ContentResult.Text) combine).getValue(), null, 2, null);
        } else if (combine instanceof ContentResult.Bytes) {
            DataBuffer.writeBytes(this.firstBuffer, ((ContentResult.Bytes) combine).getValue(), null, 2, null);
        } else {
            // Any other result type, null included since instanceof is false for null, is reported
            // and makes combine return null without merging.
            ErrorReporter.report();
            return null;
        }
        if (combine2 instanceof ContentResult.Fill) {
            DataBuffer.fill(this.mergedBuffer, ((ContentResult.Fill) combine2).getValue(), 0L, 2, null);
        } else if (combine2 instanceof ContentResult.Text) {
            DataBuffer.writeString(this.mergedBuffer, ((ContentResult.Text) combine2).getValue(), null, 2, null);
        } else if (combine2 instanceof ContentResult.Bytes) {
            DataBuffer.writeBytes(this.mergedBuffer, ((ContentResult.Bytes) combine2).getValue(), null, 2, null);
        } else {
            ErrorReporter.report();
            return null;
        }
        DataBuffer buffer = this.mergedBuffer;
        Payload payload = this.secondBuffer2.getValue();
        // Written after the source content, so the payload bytes follow it in mergedBuffer.
        // getValue is read on every call, so the current payload is used, and a null payload ends
        // in a NullPointerException here.
        buffer.write(payload.toBytes());
        this.secondBuffer.merge(this.firstBuffer, this.mergedBuffer, MergeOperation.OPTIONS.defaults());
        return new ContentResult.Fill(this.secondBuffer);
    }

    public final DataBuffer getMergedBuffer() {
        return mergedBuffer;
    }

    public final DataBuffer getSecondBuffer() {
        return secondBuffer;
    }

    public final DataBuffer getFirstBuffer() {
        return firstBuffer;
    }
}
