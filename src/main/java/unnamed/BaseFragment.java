/*
 * Hands fragment subclasses their host activity as a Context, which is null while detached.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;

public class BaseFragment extends Fragment {

    public Context getHostContext() {
        return getActivity();
    }
}
