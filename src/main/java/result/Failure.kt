package result

/** A lookup that failed, with the reason. */
class Failure(val message: String)
