package unnamed;

/**
 * Function that converts a Class object through TypeDescriptorFactory.
 */
public class ClassToTypeFunction implements Callback {

    public static final ClassToTypeFunction INSTANCE = new ClassToTypeFunction();

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a Class throws ClassCastException before the factory is called.
        Class<?> clazz = (Class<?>) obj;

        return TypeDescriptorFactory.fromClass(clazz);
    }
}
