package app.sequences

/** Marks a helper that recognises the app's own char sequences. */
interface SequenceMatcher
