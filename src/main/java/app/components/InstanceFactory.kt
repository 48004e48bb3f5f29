package app.components

/** Builds the cleaner component from its container. */
interface InstanceFactory {
    fun createCleaner(container: DependencyContainer): Any
}
