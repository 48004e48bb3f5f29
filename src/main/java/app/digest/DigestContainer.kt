package app.digest

import java.security.MessageDigest

/** Poolable holder of one MessageDigest (Glide's safe-key digest container role). */
class DigestContainer(@JvmField val messageDigest: MessageDigest)
