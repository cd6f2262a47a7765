// Stand-in for Glide's RequestManagerRetriever.RequestManagerFactory.
package factory;

public interface RequestFactory {
}
