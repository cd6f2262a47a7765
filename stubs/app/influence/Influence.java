// Stand-in for OneSignal session Influence: one attribution.
package app.influence;

public class Influence {
}
