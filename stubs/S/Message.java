// Stand-in for AndroidX FontRequestWorker.TypefaceResult (R8-renamed): a status and, when it is 0, the value.
package S;

public final class Message {
    public final int status;
    public final Object value;

    public Message(int status, Object value) {
        this.status = status;
        this.value = value;
    }
}
