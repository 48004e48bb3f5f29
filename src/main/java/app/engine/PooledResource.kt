package app.engine

/** Empty poolable object the default CompositeHelper factory hands out. */
class PooledResource
