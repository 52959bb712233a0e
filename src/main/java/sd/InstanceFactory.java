package sd;

/** An instance factory for a definition a. */
public class InstanceFactory {
    public final qd.BeanDefinition a;

    public InstanceFactory(qd.BeanDefinition a) {
        this.a = a;
    }
}
