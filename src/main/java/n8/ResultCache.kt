package n8

/** Held by the text translation screen; it keeps nothing yet. */
class ResultCache
