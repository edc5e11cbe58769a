package unnamed;

import android.content.Context;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.ui.MainActivity;
import com.renvavel.feedme.ui.MainViewModel;

/**
 * Base of the screens shown in MainActivity's navigation host and drawer: the Core, the host and
 * its view model, and the back and key presses the host hands on to the screen that shows.
 */
public abstract class BaseFragment extends Fragment {

    public Core getCore() {
        return (Core) requireActivity().getApplication();
    }

    public Core core() {
        return getCore();
    }

    public Context appContext() {
        return requireContext().getApplicationContext();
    }

    public WindowHost getBaseActivity() {
        return (WindowHost) requireActivity();
    }

    public MainActivity mainActivity() {
        return (MainActivity) requireActivity();
    }

    public MainViewModel mainViewModel() {
        return mainActivity().getViewModel();
    }

    /** Back was pressed on this screen: the previous destination shows, or the app closes. */
    public void back() {
        if (!NavHostFragment.findNavController(this).popBackStack()) {
            requireActivity().finish();
        }
    }

    /** A key the host did not handle; true when the screen used it. */
    public boolean onKeyDown(KeyEvent event) {
        return false;
    }
}
