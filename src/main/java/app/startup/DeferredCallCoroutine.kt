package app.startup

class DeferredCallCoroutine(private val repository: J6.m_2) {

    /**
     * Returns the result of X() on the injected repository unchanged.
     */
    suspend fun run(): Any? {
        return repository.X()
    }
}
