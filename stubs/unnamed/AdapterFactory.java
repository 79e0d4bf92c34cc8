// Stand-in for the Google Mobile Ads SDK's mediation adapter factory (no mediation adapters).
package unnamed;

public class AdapterFactory {
}
