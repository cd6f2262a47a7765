// Stand-in for OneSignal IApplicationService: the application the SDK runs in.
package application;

public interface AppService {
}
