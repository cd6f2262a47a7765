// Stand-in for Media3 HlsPlaylistParserFactory: makes parsers for HLS playlists.
package parsing;

import loading.Parser;

public interface ParserFactory {
    Parser createParser(MainPlaylist multivariantPlaylist, MediaPlaylist previousMediaPlaylist);

    Parser createDefaultParser();
}
