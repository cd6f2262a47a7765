// Stand-in for a library's identity-mapping holder (type only; callers only cast to it).
package mapping;

public interface MapperHolder {
}
