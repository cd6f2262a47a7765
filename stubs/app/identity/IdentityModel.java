// Stand-in for OneSignal IdentityModel: the user's identities (no fields are read by the app).
package app.identity;

public class IdentityModel {
    public IdentityModel() {
    }
}
