// Stand-in for the fragment library's FragmentTransaction internals: its ops and shared element names.
package unnamed;

import java.util.ArrayList;

public class FragmentTransaction {
    public final ArrayList<Op> ops = new ArrayList<>();
    public ArrayList<String> sharedElementSourceNames;
    public ArrayList<String> sharedElementTargetNames;

    public static final class Op {
        public int cmd;
        public Fragment fragment;
    }
}
