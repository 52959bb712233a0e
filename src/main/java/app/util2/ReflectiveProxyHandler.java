/*
 * InvocationHandler that forwards each proxied call to a target object by looking the method up
 * again through the target's own class loader, then invoking it on the target.
 */
package app.util2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveProxyHandler implements InvocationHandler {
    public final Object target;

    public ReflectiveProxyHandler(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object realTarget = this.target;
        ClassLoader classLoader = realTarget.getClass().getClassLoader();
        try {
            // The declaring interface is reloaded by name through the target's loader and searched
            // with the proxy method's parameter types; a null target fails earlier at getClass.
            Class<?> clazz = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
            Class<?>[] paramTypes = method.getParameterTypes();
            Method realMethod = clazz.getDeclaredMethod(method.getName(), paramTypes);
            return realMethod.invoke(realTarget, args);
        } catch (InvocationTargetException e) {
            // Unwrapping rethrows the target's own exception to the proxy's caller; any other
            // reflection failure is wrapped in a RuntimeException.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Reflection failed for method " + method, e);
        }
    }
}
