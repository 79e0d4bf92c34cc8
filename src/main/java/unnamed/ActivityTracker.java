package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the app's activities (registered by the application) and tells its listeners when the
 * app goes to the background (its last started activity stopped), comes back to the foreground,
 * is left idle (its last resumed activity paused) and is closed (its last activity destroyed).
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private Application application;
    private int createdCount;
    private int startedCount;
    private int resumedCount;
    private boolean inBackground;

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Counts start again for a new application instance, so activities of an earlier one don't
     * keep the app in the foreground.
     */
    private void follow(Activity activity) {
        Application current = activity.getApplication();
        if (current != application) {
            application = current;
            createdCount = 0;
            startedCount = 0;
            resumedCount = 0;
            inBackground = false;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        follow(activity);
        createdCount++;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        follow(activity);
        startedCount++;
        if (startedCount == 1 && inBackground) {
            inBackground = false;
            for (Listener listener : listeners) {
                listener.onForeground();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        follow(activity);
        resumedCount++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        follow(activity);
        resumedCount = Math.max(0, resumedCount - 1);
        if (resumedCount == 0) {
            for (Listener listener : listeners) {
                listener.onIdle();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        follow(activity);
        startedCount = Math.max(0, startedCount - 1);
        // A rotation stops and restarts the activity without the app leaving the screen.
        if (startedCount == 0 && !activity.isChangingConfigurations()) {
            inBackground = true;
            for (Listener listener : listeners) {
                listener.onBackground();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        follow(activity);
        createdCount = Math.max(0, createdCount - 1);
        if (createdCount == 0 && !activity.isChangingConfigurations()) {
            for (Listener listener : listeners) {
                listener.onClosed();
            }
        }
    }

    /** Hears the app's lifecycle changes. */
    public interface Listener {
        void onClosed();

        void onForeground();

        void onBackground();

        void onIdle();
    }
}
