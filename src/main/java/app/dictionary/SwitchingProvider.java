package app.dictionary;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Owner producer of a `by viewModels(ownerProducer)` delegate: every kind returns the owner the
 * wrapped producer gives.
 */
public final class SwitchingProvider extends Lambda implements Function0 {
    public final int kind;
    public final Function0 ownerProducer;

    public SwitchingProvider(Function0 ownerProducer, int kind) {
        super(0);
        this.kind = kind;
        this.ownerProducer = ownerProducer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
