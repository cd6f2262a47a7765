// Stand-in for Media3 HlsMultivariantPlaylist: the top-level HLS playlist listing variants.
package parsing;

public class MainPlaylist {
}
