// Stand-in for a Firebase transport-runtime generated factory: the providers a runtime component is built from.
package factory;

public class ComponentFactory {
    public Object success;
    public Object retry;
    public Object error;
    public Object timeout;
    public Object uninit;
    public Object impl;
    public Object content;
}
