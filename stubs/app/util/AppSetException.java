// Stand-in for a Play services AppSet internal exception: storing the app-set id's last-used time failed.
package app.util;

public class AppSetException extends Exception {
    public AppSetException(String message) {
        super(message);
    }
}
