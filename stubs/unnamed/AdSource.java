// Stand-in for the ads SDK's description of where an ad came from.
package unnamed;

public class AdSource {
}
