/*
 * Forwards analytics events to a wrapped AppMeasurementSdk and keeps one listener handler per
 * string key. Method a logs an event only when all three V3.a checks pass, and it adds an "_r"
 * flag for one key pair. Method b registers a handler in the shared concurrent map for the keys
 * "fiam" and "clx" only, and refuses a key that already has a handler.
 */
package U3;

import E3.e_2;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ConcurrentHashMap;

import o5.B_2;

public final class c_2 implements b_2 {
  public static volatile c_2 c;
  public final AppMeasurementSdk a_2;

  /**
   * Maps each key accepted by b to the handler built for it, so at most one handler exists per
   * non-empty key.
   */
  public final ConcurrentHashMap b;

  public c_2(AppMeasurementSdk sdk) {
    Preconditions.checkNotNull(sdk);
    this.a_2 = sdk;
    this.b = new ConcurrentHashMap();
  }

  public final void a(String str, String str2, Bundle bundle) {
    if (V3.a.a(str)
        && V3.a.b(bundle, str2)
        && V3.a.d(str, str2, bundle)) {
      String str3 = "clx";
      // Other key pairs are logged unchanged. For "clx" with "_ae", the caller's bundle is changed
      // in place: "_r" is set to 1 before logging.
      if (!str3.equals(str) || !"_ae".equals(str2)) {
        this.a_2.logEvent(str, str2, bundle);
      } else {
        bundle.putLong("_r", 1L);
        this.a_2.logEvent(str, str2, bundle);
      }
    }
  }

  public final e_2 b(String str, B_2 listener) {
    Object handler;
    Preconditions.checkNotNull(listener);
    if (V3.a.a(str)) {
      boolean isEmpty = str.isEmpty();
      ConcurrentHashMap concurrentHashMap = this.b;
      // A non-empty key that already maps to a handler returns null here, so a second registration
      // for "fiam" or "clx" leaves the first handler in place.
      if (!isEmpty && concurrentHashMap.containsKey(str) && concurrentHashMap.get(str) != null) {
        return null;
      }
      if ("fiam".equals(str)) {
        handler =
            new V3.c_2(
                this.a_2, listener);
      } else if ("clx".equals(str)) {
        handler =
            new V3.e_2(
                this.a_2, listener);
      } else {
        // Unknown keys return null without touching the map.
        return null;
      }
      concurrentHashMap.put(str, handler);
      return new e_2(8);
    }
    return null;
  }
}
