package app.service.callbacks;

/** Handle of a bound service, handed to ServiceCallback.onServiceBound. */
public interface ServiceHandle {
}
