// Stand-in for a Google Mobile Ads mediation adapter (R8-renamed).
package M3;

public interface MediationAdapter {
}
