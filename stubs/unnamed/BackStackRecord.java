// Stand-in for the fragment library's BackStackRecord: a transaction of a fragment manager.
package unnamed;

public class BackStackRecord extends FragmentTransaction {
    public FragmentManagerImpl fragmentManager;
    public boolean postponed;

    public boolean interactsWith(int containerId) {
        for (Op op : ops) {
            if (op.fragment != null && op.fragment.mContainerId == containerId) {
                return true;
            }
        }
        return false;
    }
}
