// Stand-in for a Play services base holder of a connected GmsClient.
package binding;

public class ClientHolder {
    public Object client;
}
