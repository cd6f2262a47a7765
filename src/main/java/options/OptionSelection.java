/*
 * Wraps a raw list of options so it can travel as a single Serializable intent extra.
 */
package options;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of options (or the chosen ones) passed between the form screens and the option picker
 * as an intent extra.
 */
public final class OptionSelection implements Serializable {

    public final List items;

    public OptionSelection(List items) {
        // A null list is replaced by an empty one, so readers never get null items.
        this.items = items != null ? items : new ArrayList();
    }

    public List getItems() {
        return items;
    }
}
