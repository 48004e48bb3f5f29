/*
 * Calls DictionaryApi for a word and wraps the outcome in Success or Failure instead of throwing,
 * so callers get one of these two through the Any return.
 */
package app.language.repo

import api.DictionaryApi
import result.Failure
import result.Success

class DictionaryApiClient(private val dictionaryApi: DictionaryApi) {

    suspend fun lookupWord(word: String): Any {
        val response = try {
            dictionaryApi.getWordDefinitions(word)
        } catch (e: Exception) {
            return Failure(e.message ?: "Unknown error")
        }

        return try {
            if (response.isSuccessful) {
                val result = response.body()
                // A successful response with a null body becomes Success(emptyList()); only a
                // non-null body is passed to d_2.S.
                Success(result?.let {
                    com.bumptech.glide.d_2.S(it)
                } ?: emptyList ())
            } else {
                Failure("Error code: ${response.code()}")
            }
        } catch (e: Exception) {
            Failure(e.message ?: "Unknown error")
        }
    }
}
