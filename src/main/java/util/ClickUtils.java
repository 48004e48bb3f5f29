package util;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

/** Click listener that ignores a second click on the same view within a second. */
public final class ClickUtils {
    public static void setOnSafeClick(View view, Function1<? super View, ?> onSafeClick) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (lastClick != 0 && now - lastClick < 1000) {
                    return;
                }
                lastClick = now;
                onSafeClick.invoke(v);
            }
        });
    }
}
