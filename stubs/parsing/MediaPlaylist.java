// Stand-in for Media3 HlsMediaPlaylist: an HLS playlist of media segments.
package parsing;

public class MediaPlaylist {
}
