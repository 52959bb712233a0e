package sd;

/** An instance factory for a bean definition. */
public class InstanceFactory {
    public final qd.BeanDefinition beanDefinition;

    public InstanceFactory(qd.BeanDefinition beanDefinition) {
        // The definition is final and never replaced.
        this.beanDefinition = beanDefinition;
    }
}
