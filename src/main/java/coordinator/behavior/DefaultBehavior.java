package coordinator.behavior;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention lets the behavior class be read by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultBehavior {
    Class value();
}
