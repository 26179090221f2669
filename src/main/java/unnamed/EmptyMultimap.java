/*
 * Shared empty multimap over MapBase.EMPTY with size 0, whose asMap hands back that same backing
 * map object.
 */
package unnamed;

import java.util.Map;

public final class EmptyMultimap extends BaseMultimap {
    public static final EmptyMultimap INSTANCE = new EmptyMultimap(MapBase.EMPTY, 0);

    public EmptyMultimap(MapBase map, int size) {
        super(map, size);
    }

    @Override
    public final Map asMap() {
        return this.map;
    }
}
