package n8

/** A translation language, by its code. */
data class LanguageModel(val code: String)
