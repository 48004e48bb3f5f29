/*
 * Keeps released objects in a fixed-size array used as a stack, so acquire returns the most
 * recently released one. size counts occupied slots from index 0, and acquire nulls the slot it
 * empties. An empty pool yields null, and a full pool drops released instances.
 */
package app.pool

open class SimplePool<T : Any> {
    @JvmField
    val pool: Array<Any?>

    @JvmField
    var size = 0

    constructor() {
        // Default capacity is 256 slots.
        pool = arrayOfNulls<Any?>(256)
    }

    constructor(maxPoolSize: Int) {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        } else {
            this.pool = arrayOfNulls<Any?>(maxPoolSize)
        }
    }

    open fun acquire(): T? {
        return if (this.size > 0) {
            val lastPooledIndex = this.size - 1
            val instance = this.pool[lastPooledIndex] as T
            this.pool[lastPooledIndex] = null
            --this.size
            instance
        } else {
            null as T?
        }
    }

    open fun release(instance: T) {
        if (this.size < this.pool.size) {
            this.pool[this.size] = instance
            ++this.size
        }

    }

    /**
     * Checks occupied slots by reference identity, so a distinct but equal object is accepted
     * while the same reference throws; it returns false when the pool is full, as with capacity 2
     * and size 2.
     */
    open fun releaseUnique(instance: T): Boolean {
        var index = 0

        val isInPool: Boolean
        while (true) {
            if (index < this.size) {
                if (this.pool[index] !== instance) {
                    ++index
                    continue
                }

                isInPool = true
                break
            }

            isInPool = false
            break
        }

        if (isInPool) {
            throw IllegalStateException("Already in the pool!")
        } else {
            if (this.size < this.pool.size) {
                this.pool[this.size] = instance
                ++this.size
                return true
            }

            return false
        }
    }
}
