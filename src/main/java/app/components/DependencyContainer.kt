package app.components

/** Container a component factory reads its dependencies from. */
interface DependencyContainer
