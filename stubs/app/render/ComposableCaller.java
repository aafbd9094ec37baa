// Stand-in for Compose ui-tooling's ComposableInvoker: calls a composable by class and method name with its arguments, the composer and a changed value.
package app.render;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ComposableCaller {
    private ComposableCaller() {
    }

    public static void invokeComposable(String className, String methodName, Object composer, Object... args) throws Exception {
        Class<?> type = Class.forName(className);
        for (Method method : type.getDeclaredMethods()) {
            // The composable's own parameters come first, then the composer and the changed flags.
            if (method.getName().equals(methodName) && method.getParameterCount() == args.length + 2) {
                Object[] all = new Object[args.length + 2];
                System.arraycopy(args, 0, all, 0, args.length);
                all[args.length] = composer;
                all[args.length + 1] = 0;
                method.setAccessible(true);
                Object receiver = Modifier.isStatic(method.getModifiers()) ? null : type.getDeclaredConstructor().newInstance();
                method.invoke(receiver, all);
                return;
            }
        }
        throw new NoSuchMethodException("Composable " + className + "." + methodName + " with " + args.length + " parameters not found");
    }
}
