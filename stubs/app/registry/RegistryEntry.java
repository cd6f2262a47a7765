// Stand-in for a Firebase DataTransport message type (e.g. ClientMetrics); only its class is used.
package app.registry;

public final class RegistryEntry {
}
