// Stand-in for the transition library's FragmentTransitionSupport (not served): the plain FragmentTransitionImpl.
package unnamed;

public class FragmentTransitionSupport extends FragmentTransitionImpl {
}
