/*
 * Update policies an adapter can carry; ItemAdapter fixes its own at ALLOW.
 */
package app.recycler;

public enum UpdatePolicy {
    ALLOW,

    PREVENT_WHEN_EMPTY,

    PREVENT
}
