/*
 * Pairs a class with a ResourceEncoder for values of that class. Both fields are final and are set
 * only by the constructor.
 */
package path.animation;

import app.cache.ResourceEncoder;

public final class ClassBinding<T> {
    public final Class<T> type;

    public final ResourceEncoder<T> value;

    public ClassBinding(Class<T> clazz, ResourceEncoder<T> value) {
        this.type = clazz;
        this.value = value;
    }
}
