// Stands in for the gomobile runtime class go.Seq (the Go side's object registry, native library
// not here). mqtt.Mqtt touches it before its native init; proxies of Go objects register here.
package go;

import java.util.IdentityHashMap;
import java.util.Map;

public final class Seq {
    public interface Proxy { int incRefnum(); }

    private static final Map<Integer, Object> refs = new java.util.HashMap<>();
    private static final Map<Object, Integer> counts = new IdentityHashMap<>();

    private Seq() {}

    public static void touch() {}

    public static synchronized void trackGoRef(int refnum, Proxy p) { refs.put(refnum, p); }

    public static synchronized void incGoRef(int refnum, Proxy p) {
        refs.put(refnum, p);
        counts.merge(p, 1, Integer::sum);
    }
}
