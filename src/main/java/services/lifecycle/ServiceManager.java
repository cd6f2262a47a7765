/*
 * Runs lifecycle hooks over two injected service lists: bootstrap() calls each BootstrapService in
 * list order, and start() calls each StartableService in list order. The constructor keeps the
 * lists it is given rather than copies, and an exception thrown by one service stops the rest of
 * that loop.
 */
package services.lifecycle;

import checks.Checks;

import java.util.Iterator;
import java.util.List;

public final class ServiceManager {
    private final List<BootstrapService> _bootstrapServices;

    private final List<StartableService> _startableServices;

    public ServiceManager(List<? extends BootstrapService> _bootstrapServices, List<? extends StartableService> _startableServices) {
        Checks.checkParameter(_bootstrapServices, "_bootstrapServices");
        Checks.checkParameter(_startableServices, "_startableServices");
        // Raw casts store lists of subtypes under the plain element type; the lists are only read
        // after this.
        this._bootstrapServices = (List)_bootstrapServices;
        this._startableServices = (List)_startableServices;
    }

    public final void bootstrap() {
        Iterator iterator = this._bootstrapServices.iterator();

        while(iterator.hasNext()) {
            ((BootstrapService)iterator.next()).bootstrap();
        }

    }

    public final void start() {
        Iterator iterator = this._startableServices.iterator();

        while(iterator.hasNext()) {
            ((StartableService)iterator.next()).start();
        }

    }
}
