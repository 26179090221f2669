/*
 * Callback that delivers a whole list of items in a single onItems call.
 */
package unnamed;

import java.util.List;

public interface ListListener {
    void onItems(List items);
}
