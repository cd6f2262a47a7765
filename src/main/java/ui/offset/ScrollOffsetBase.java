package ui.offset;

import data.NewsRepository;

/**
 * Adds no members; subclasses get NewsRepository behaviour under this type name.
 */
public abstract class ScrollOffsetBase extends NewsRepository {
}
