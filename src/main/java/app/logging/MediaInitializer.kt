package app.logging

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever

/** Points a media retriever or extractor at a source (Glide's video decoder initializer). */
interface MediaInitializer {
    fun setRetrieverSource(retriever: MediaMetadataRetriever, o: Any)

    fun setExtractorSource(extractor: MediaExtractor, o: Any)
}
