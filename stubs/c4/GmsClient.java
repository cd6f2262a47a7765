// Stand-in for a Play services base GmsClient: the services version it needs.
package c4;

public interface GmsClient {
    int getRequiredVersion();
}
