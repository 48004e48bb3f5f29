package result

/** A lookup that answered; data holds what it found. */
class Success<T>(val data: T)
