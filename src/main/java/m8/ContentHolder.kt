package m8

/** Held by the text translation screen; it keeps nothing yet. */
class ContentHolder
