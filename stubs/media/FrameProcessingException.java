// Stand-in for Media3 VideoFrameProcessingException: a failure while processing video frames.
package media;

public class FrameProcessingException extends Exception {
    public static final int DEFAULT_VALUE = 0;

    public FrameProcessingException(Exception cause) {
        super(cause);
    }
}
