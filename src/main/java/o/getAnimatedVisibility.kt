package o

/** The GIF frame-delay rewriting source, under the name the decoder uses: [IndexOfSource]. */
typealias getAnimatedVisibility = IndexOfSource
