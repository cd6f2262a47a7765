// Stand-in for a Google Mobile Ads internal ad payload.
package payload;

public class AdPayload {
}
