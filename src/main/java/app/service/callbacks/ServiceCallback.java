/*
 * Single-method callback that receives a ServiceHandle through onServiceBound.
 */
package app.service.callbacks;

public interface ServiceCallback {
  void onServiceBound(ServiceHandle handle);
}
