package api

import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Wiktionary's query API: the page for a word, with its definitions as an HTML extract under
 * query.pages.
 */
interface DictionaryApi {

    @GET("w/api.php?action=query&format=json&prop=extracts&redirects=1")
    suspend fun getWordDefinitions(@Query("titles") word: String): Response<JsonObject>
}
