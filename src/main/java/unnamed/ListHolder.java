/*
 * Holds one raw List reference, set at construction and never copied.
 */
package unnamed;

import java.util.List;

public final class ListHolder {

    public ListHolder(List list) {
        this.items = list;
    }
    public final List items;

}
