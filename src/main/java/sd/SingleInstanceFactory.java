package sd;

/** A factory that makes its instance once. */
public class SingleInstanceFactory extends InstanceFactory {
    public SingleInstanceFactory(qd.BeanDefinition beanDefinition) {
        // Only passes the definition on; no instance is held here.
        super(beanDefinition);
    }
}
