// Stand-in for a library registry passed to a constructor (type only).
package app.service.callbacks;

public class Registry {
}
