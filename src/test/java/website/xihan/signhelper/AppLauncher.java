package website.xihan.signhelper;

import framework.FrameworkService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import website.xihan.signhelper.ui.MainActivity;

/** Starts the app under Robolectric as a launcher would, and prints what the activity holds (README, "Start"). */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() {
        // The framework hands the module its service, then the launcher starts the activity.
        FrameworkService.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("activity:    " + activity.getClass().getName());
        System.out.println("application: " + activity.getApplication().getClass().getName());
        System.out.println("resumed:     " + activity.isResumed());
        System.out.println("service:     " + MyApp.service);
        System.out.println("state:       " + activity.viewModel.getState().getValue());
        for (Object node : activity.composer.emitted) System.out.println("screen:      " + node);
    }
}
