package ui.offset;

import ui.behavior.OffsetAwareBehavior;

/**
 * Adds no members; subclasses get OffsetAwareBehavior behaviour under this type name.
 */
public abstract class ScrollOffsetBase extends OffsetAwareBehavior {
}
