package app.startup

class DeferredCallCoroutine(private val repository: kotlinx.coroutines.Deferred<*>) {

    /**
     * Returns the result of await() on the injected repository unchanged.
     */
    suspend fun run(): Any? {
        return repository.await()
    }
}
