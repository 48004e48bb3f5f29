package providers;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initializer of a lazily created list; kind 2 is the voice conversation's message list.
 */
public final class ListInitializer extends Lambda implements Function0 {
    public final int kind;

    public ListInitializer(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
