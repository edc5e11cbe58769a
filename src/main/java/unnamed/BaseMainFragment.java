/*
 * Base for screens in the main activity: it turns hardware keys and back presses into volume, back
 * and command callbacks, drives navigation through the activity's NavController and drawer, and
 * passes system-bar insets to subclasses. Host, core, arguments, view model, actions, back
 * callback and main activity come from holders whose lambdas run only when getValue is called, so
 * nothing touches the activity before the fragment is attached. onCreate registers the back
 * callback and onViewCreated attaches the insets listener. getMainActivity and getNavController
 * cast to MainActivity, so they throw ClassCastException under any other host.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.renvavel.feedme.R;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.service.play.PlayService;
import com.renvavel.feedme.ui.MainActivity;
import com.renvavel.feedme.ui.MainViewModel;
import com.renvavel.feedme.ui.nav.NavFragment;

import java.util.List;

/**
 * 主界面fragment基类
 */
public abstract class BaseMainFragment extends Fragment implements KeyCallbacks, WidgetCallbacks, ToastDelegate, HostCallbacks {

    public static final int VERSION = 8;
    public Dialog dialog;

    public final Lazy hostActivityLazy = LazyKt.lazy(() -> hostActivityOf(this));
    public final Lazy coreLazy = LazyKt.lazy(() -> coreOf(this));
    public final Lazy argumentsLazy = LazyKt.lazy(() -> argumentsOf(this));
    /**
     * Looked up in the activity's ViewModelStore, so fragments of one activity share a single
     * MainViewModel; no extras producer is given, so activity defaults apply, and
     * AppViewModelFactory builds it from the application.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, KotlinClasses.of(MainViewModel.class), new ActivityStoreSupplier(this), new CreationExtrasSupplier(null, this), () -> viewModelFactoryOf(this));
    public final Lazy actionsLazy = LazyKt.lazy(() -> newActions(this));
    public final Lazy backCallbackLazy = LazyKt.lazy(() -> newBackCallback(this));
    public final Lazy mainActivityLazy = LazyKt.lazy(() -> mainActivityOf(this));

    /**
     * Bit 2 of mask replaces duration with 2500 ms: mask 2 with duration 0 shows for 2500 ms,
     * while mask 0 keeps the given value. A non-null handler goes to UnsupportedCalls.fail
     * instead.
     */
    public static void showSnackbar$default(BaseMainFragment fragment, String message, long duration, int mask, Object handler) {
        if (handler == null) {
            fragment.showSnackbar(message, (mask & 2) != 0 ? 2500L : duration);
            return;
        }
        UnsupportedCalls.fail("Super calls with default arguments not supported in this target, function: showSnackbar");
    }

    /**
     * Bit 2 of mask drops args to null.
     */
    public static void closeDrawerAndNavTo$default(BaseMainFragment fragment, int destinationId, Bundle args, int mask, Object handler) {
        if (handler == null) {
            fragment.closeDrawerAndNavTo(destinationId, (mask & 2) != 0 ? null : args);
            return;
        }
        UnsupportedCalls.fail("Super calls with default arguments not supported in this target, function: closeDrawerAndNavTo");
    }

    /**
     * Bit 1 of mask substitutes noopAction, so the drawer opens with nothing to run afterwards.
     */
    public static void openDrawer$default(BaseMainFragment fragment, Function0<Unit> block, int mask, Object handler) {
        if (handler == null) {
            fragment.openDrawer((mask & 1) != 0 ? BaseMainFragment::noopAction : block);
            return;
        }
        UnsupportedCalls.fail("Super calls with default arguments not supported in this target, function: openDrawer");
    }

    /**
     * Returns true when the event is consumed; down events only report whether KeyBindings will
     * handle the key, and the action itself runs on the up event.
     */
    public boolean onKeyEvent(KeyEvent keyEvent) {
        if (keyEvent == null) {
            return false;
        }
        // With the control_volume preference off, volume and page keys return false so the system
        // keeps its own handling, such as changing the volume.
        if (!getCore().getPreferences().getControl_volume()) {
            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP
                    || keyEvent.getKeyCode() == KeyEvent.KEYCODE_PAGE_UP
                    || keyEvent.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN
                    || keyEvent.getKeyCode() == KeyEvent.KEYCODE_PAGE_DOWN) {
                return false;
            }
        }
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            // 如果确定处理就返回, 否则交由上层处理
            return KeyBindings.INSTANCE.isHandledOnKeyDown(keyEvent.getKeyCode());
        } else if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            // Volume/page keys and back map to fixed callbacks; every other key goes to
            // KeyBindings.handleKeyUp.
            return switch (keyEvent.getKeyCode()) {
                case KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_PAGE_UP -> {
                    this.onVolumeUp();
                    yield true;
                }
                case KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_PAGE_DOWN -> {
                    this.onVolumeDown();
                    yield true;
                }
                case KeyEvent.KEYCODE_BACK -> {
                    this.onBack();
                    yield true;
                }
                default -> KeyBindings.INSTANCE.handleKeyUp(this, keyEvent.getKeyCode(), keyEvent);
            };
        }
        // Actions other than down and up are never consumed.
        return false;
    }

    @Override
    public void onVolumeUp() {
        // default no-op
    }

    @Override
    public void onVolumeDown() {
        // default no-op
    }

    @Override
    public void onBack() {
        // Key-driven back and the dispatcher callback both end in handleBack.
        this.handleBack();
    }

    @Override
    public void onBackFallback() {
        getActions().onBackFallback();
    }

    /**
     * Hosts other than MainActivity are simply finished, since the drawer and NavController are
     * reached only through MainActivity.
     */
    @Override
    public void handleBack() {
        // 如果是MainActivity，需要做特殊处理
        if (getHostActivity() instanceof MainActivity) {
            // Top-level screens, any NavFragment or a destination listed in MainDestinations,
            // close the drawer or finish; deeper screens pop one entry instead.
            if (this instanceof NavFragment || ListUtil.contains(MainDestinations.INSTANCE.getDestinationIds(), getNavController().getCurrentDestination() != null ? Integer.valueOf(getNavController().getCurrentDestination().getId()) : null)) {
                this.logDebug("backOnMainOrNav " + (getNavController().getCurrentDestination() != null ? getNavController().getCurrentDestination().getLabel() : null));
                this.popOrFinish();
                return;
            }

            this.logDebug("backOnOther " + (getNavController().getCurrentDestination() != null ? getNavController().getCurrentDestination().getLabel() : null));
            this.popBackStackSafely();
        } else {
            getHostActivity().finish();
        }
    }

    @Override
    public void cancelActions() {
        getActions().cancelActions();
    }

    public final void popOrFinish() {
        // An open drawer absorbs the press: the first back closes it, the next one cleans
        // ItemStore and finishes the activity.
        if (getMainActivity().isDrawerOpen()) {
            getMainActivity().closeDrawer();
        } else {
            ItemStore.INSTANCE.cleanup(this.getContext());
            getHostActivity().finish();
        }
    }

    public final void popBackStackSafely() {
        try {
            // popBackStack returns false when nothing was popped; in that case, or if it throws,
            // the fragment manager's back stack is popped instead.
            if (!getNavController().popBackStack()) {
                getHostActivity().getSupportFragmentManager().popBackStack();
            }
        } catch (Exception e) {
            // fall back to the fragment manager
            getHostActivity().getSupportFragmentManager().popBackStack();
        }

    }

    public PlayService getPlayService() {
        FragmentActivity activity = getActivity();
        // A detached fragment has a null activity, which fails the instanceof test, so null comes
        // back then too; callers must check.
        PlayServiceProvider playServiceProvider = activity instanceof PlayServiceProvider activityCasted ? activityCasted : null;
        if (playServiceProvider != null) {
            return playServiceProvider.getPlayService();
        }
        return null;
    }

    public final void runNavAction(Function0<Unit> block) {
        getMainActivity().closeDrawerThen(block);
    }

    public final void closeDrawerAndNavTo(int destinationId, Bundle args) {
        runNavAction(() -> {
            NavDestination navDestination = getNavController().getCurrentDestination();
            // Skipped when already on the target; otherwise the current entry is popped first so
            // the target replaces it: [home, A] going to B becomes [home, B], not [home, A, B].
            if (navDestination == null || navDestination.getId() != destinationId) {
                getNavController().popBackStack();
                getNavController().navigate(destinationId, args);
            }
            return Unit.INSTANCE;
        });
    }

    public final void launchInViewScope(Function2<? super Scope, ? super Continuation<? super Unit>, ? extends Object> block) {
        // The view lifecycle's scope is cancelled when the view is destroyed;
        // getViewLifecycleOwner throws if no view exists yet.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), null, null, block, 3, null);
    }

    public final void showSnackbar(String message, long duration) {
        getViewModel().showSnackbar(message, duration);
    }

    public final void openDrawer(Function0<Unit> block) {
        getMainActivity().openDrawer(block);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // With this fragment as lifecycle owner, the dispatcher calls the callback only while the
        // fragment is started and removes it on destroy.
        super.onCreate(savedInstanceState);
        // for backPressed
        getHostActivity().getOnBackPressedDispatcher().addCallback(this, getBackCallback());
    }

    /**
     * @see #getActions()
     */
    public static FragmentActions newActions(BaseMainFragment fragment) {
        return new FragmentActions(fragment.getHostActivity(), fragment.getCore());
    }

    public static Unit noopAction() {
        return Unit.INSTANCE;
    }

    public static Core coreOf(BaseMainFragment fragment) {
        return fragment.getHostActivity().getCore();
    }

    @Override
    public Core getCore() {
        return (Core) coreLazy.getValue();
    }

    public static Bundle argumentsOf(BaseMainFragment fragment) {
        return fragment.getArguments();
    }

    /**
     * @see #getMainActivity()
     */
    public static MainActivity mainActivityOf(BaseMainFragment fragment) {
        // A null activity gives null; a host that is not MainActivity throws ClassCastException.
        return (MainActivity) fragment.getActivity();
    }

    @Override
    public WindowHost getHostActivity() {
        return (WindowHost) hostActivityLazy.getValue();
    }

    public final FragmentActions getActions() {
        return (FragmentActions) actionsLazy.getValue();
    }

    public static WindowHost hostActivityOf(BaseMainFragment fragment) {
        return (WindowHost) fragment.getActivity();
    }

    public static ViewModelProvider.Factory viewModelFactoryOf(BaseMainFragment fragment) {
        return new AppViewModelFactory(fragment.requireActivity().getApplication());
    }

    public static BackPressCallback newBackCallback(BaseMainFragment fragment) {
        return new BackPressCallback(fragment);
    }

    public final BackPressCallback getBackCallback() {
        return (BackPressCallback) backCallbackLazy.getValue();
    }

    public final MainActivity getMainActivity() {
        return (MainActivity) mainActivityLazy.getValue();
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModelLazy.getValue();
    }

    public final NavController getNavController() {
        // Every navigation call comes through here, so it needs a MainActivity host.
        return getMainActivity().getNavController();
    }

    public final Bundle getArgumentsBundle() {
        return (Bundle) argumentsLazy.getValue();
    }

    public List<KeyHandler> getKeyHandlers() {
        // Empty by default, which makes dispatchCommand do nothing unless a subclass overrides
        // this or implements CommandReceiver.
        return CollectionUtil.emptyList();
    }

    @Override
    public void dispatchCommand(String id) {
        // A CommandReceiver takes every command itself and the key handlers are never consulted.
        if (this instanceof CommandReceiver) {
            ((CommandReceiver) this).onCommand(id);
            return;
        }

        // stop at the first handler that takes the command
        List<KeyHandler> keyHandlers = getKeyHandlers();
        // Handlers are tried in list order, stopping at the first that returns true; if none does,
        // the command is dropped.
        for (KeyHandler handler : keyHandlers) {
            if (handler.handleCommand(id)) {
                break;
            }
        }
    }

    public boolean onKeyDownDefault(int keyCode, KeyEvent keyEvent) {
        return false;
    }

    public View findViewOrNull(int id) {
        // getView is null before the view is created and after it is destroyed, so callers get
        // null rather than an exception.
        View view = this.getView();
        if (view != null) {
            return view.findViewById(id);
        }
        return null;
    }

    @Override
    public void toast(Context context, int msgResId, int duration) {
        ToastDelegate.super.toast(context, msgResId, duration);
    }

    @Override
    public void toast(Context context, String message, int duration) {
        ToastDelegate.super.toast(context, message, duration);
    }

    @Override
    public void logException(Object message, Throwable e) {
        WidgetCallbacks.super.logException(message, e);
    }

    @Override
    public void logError(Object message) {
        WidgetCallbacks.super.logError(message);
    }

    @Override
    public void logVerbose(Object message) {
        WidgetCallbacks.super.logVerbose(message);
    }

    @Override
    public void logDebug(Object message) {
        WidgetCallbacks.super.logDebug(message);
    }

    // ========================================================================
    // WindowInsets lifecycle
    // ========================================================================

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // ViewCompat keeps one listener per view, so reattaching after a configuration change
        // replaces the old listener instead of stacking another.
        attachInsetsListener();
    }

    public void onSystemInsets(int left, int top, int right, int bottom) {
        // default no-op: subclasses may override
    }

    /**
     * Does nothing without a view, which is why onViewCreated calls it again once the view exists.
     */
    public void attachInsetsListener() {
        View rootView = this.getView();
        if (rootView != null) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                onSystemInsets(bars.left, bars.top, bars.right, bars.bottom);
                // Insets are returned unconsumed so child views still receive them.
                return insets;
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        attachInsetsListener();
    }

    public final int getTopInset() {
        var activity = getHostActivity();
        // With a 63 px status bar, a 0 px bar height and a 147 px action bar, ui_immersive "OFF"
        // gives 210 and any other setting gives 63.
        return SystemBars.INSTANCE.getStatusBarHeight(activity)
                + SystemBars.getBarHeight$default(SystemBars.INSTANCE, activity, false, false, false, 14, null)
                + (Equality.areEqual(getCore().getPreferences().getUi_immersive(), "OFF") ? getHostActivity().getResources().getDimensionPixelSize(R.dimen.actionbar_height) : 0);
    }

    // ========================================================================
    // Dialog lifecycle
    // ========================================================================

    public final void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public final Dialog getDialog() {
        return dialog;
    }
}
