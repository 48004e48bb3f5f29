package home;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Told whether the free home's ad configuration fetch succeeded. */
public final class FetchCallback implements Function1<Boolean, Unit> {
    public static final FetchCallback INSTANCE = new FetchCallback();

    @Override
    public Unit invoke(Boolean loaded) {
        Log.e("TAG", "ad config fetched: " + loaded);
        return Unit.INSTANCE;
    }
}
