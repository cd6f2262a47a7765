// Stand-in for Media3 VideoFrameProcessor.Factory.
package media;

public interface FrameProcessorFactory {
}
