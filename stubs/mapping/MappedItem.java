// Stand-in for a library's identity-mapping value type (type only; callers only cast to it).
package mapping;

public interface MappedItem {
}
