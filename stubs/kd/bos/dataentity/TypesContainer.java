/*
 * Stand-in for the host platform's TypesContainer, which is not part of this project. It keeps
 * one instance per class name, created on first request through the class's no-argument
 * constructor.
 */
package kd.bos.dataentity;

import java.util.HashMap;
import java.util.Map;

public class TypesContainer {

    private static final Map<String, Object> singletons = new HashMap<>();

    /**
     * Returns the instance kept for the class name, creating and keeping it on the first call.
     * A class that cannot be loaded or created throws an IllegalStateException naming it.
     */
    public static synchronized Object getOrRegisterSingletonInstance(String className) {
        Object instance = singletons.get(className);
        if (instance == null) {
            try {
                instance = Class.forName(className).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | LinkageError e) {
                throw new IllegalStateException("Cannot create an instance of " + className, e);
            }
            singletons.put(className, instance);
        }
        return instance;
    }
}
