package app.startup;

import java.util.ArrayList;
import java.util.List;

/** A database's writer and reader connection pools, as the acquire-timeout report reads them. */
public final class ConnectionPool {
    public final Pool writerPool = new Pool();
    public final Pool readerPool = new Pool();

    /** The connections of one pool, each written on a line of its own by dump. */
    public static final class Pool {
        public final List<String> connections = new ArrayList<>();

        public final void dump(StringBuilder builder) {
            for (String connection : connections) {
                builder.append('\t').append(connection).append('\n');
            }
        }
    }
}
