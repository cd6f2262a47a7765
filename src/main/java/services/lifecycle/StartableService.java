/*
 * Contract for a service with one start step, run by ServiceManager.start().
 */
package services.lifecycle;

public interface StartableService {
    void start();
}
