package website.xihan.signhelper;

import app.holder.ComposerImpl;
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
        // The top bar's menu button opens the menu.
        ((functions.Function0) activity.composer.emitted.get(0).args[2]).invoke();
        activity.compose(activity.viewModel.getState().getValue());
        for (ComposerImpl.Node node : activity.composer.emitted) {
            if (node.kind.startsWith("Menu")) System.out.println("menu:        " + node);
        }
    }
}
