package app.instance;

import org.koin.core.definition.BeanDefinition;

/**
 * A Koin definition's single instance: value stays null until it is first created.
 */
public final class SingleInstance {
    public final BeanDefinition definition;
    /**
     * Null means not yet created; once created, the value is kept here for reuse.
     */
    public Object value;

    public SingleInstance(BeanDefinition definition) {
        this.definition = definition;
    }
}
