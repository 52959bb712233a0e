package qd;

/** A dependency definition. */
public class BeanDefinition {
}
