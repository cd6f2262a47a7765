// Stand-in for Media3 DefaultExtractorInput: an ExtractorInput over bytes in memory, with a peek position.
package media.extractor;

public final class DefaultExtractorInput implements ExtractorInput {
    private final byte[] data;
    private int position;
    private int peekPosition;

    public DefaultExtractorInput(byte[] data) {
        this.data = data;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        int count = Math.min(length, data.length - position);
        if (count <= 0) {
            return -1;
        }
        System.arraycopy(data, position, buffer, offset, count);
        position += count;
        peekPosition = position;
        return count;
    }

    public boolean peekBytes(byte[] target, int offset, int length, boolean allowEndOfInput) {
        // Any shortfall gives false or IllegalStateException here. Media3 throws EOFException and
        // returns false only when no byte was available.
        if (peekPosition + length > data.length) {
            if (allowEndOfInput) {
                return false;
            }
            throw new IllegalStateException("end of input");
        }
        System.arraycopy(data, peekPosition, target, offset, length);
        peekPosition += length;
        return true;
    }

    @Override
    public void peekFully(byte[] target, int offset, int length) {
        peekBytes(target, offset, length, false);
    }

    @Override
    public void resetPeekPosition() {
        peekPosition = position;
    }
}
