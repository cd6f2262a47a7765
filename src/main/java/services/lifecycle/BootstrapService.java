/*
 * Contract for a service with one bootstrap step, run by ServiceManager.
 */
package services.lifecycle;

public interface BootstrapService {
    void bootstrap();
}
