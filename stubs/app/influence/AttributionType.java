// Stand-in for OneSignal session InfluenceType: how a session is attributed.
package app.influence;

public enum AttributionType {
    DIRECT, INDIRECT, UNATTRIBUTED, DISABLED
}
