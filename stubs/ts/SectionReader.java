// Stand-in for Media3 SectionReader: reassembles PSI sections for its payload reader.
package ts;

public final class SectionReader {
    public final SectionPayloadReader reader;

    public SectionReader(SectionPayloadReader reader) {
        this.reader = reader;
    }
}
