package app.firebase;

import app.coroutines.context.CoroutineContext;
import app.coroutines.context.CoroutineContextElement;
import app.coroutines.context.CoroutineContextKey;
import app.coroutines.context.EmptyCoroutineContext;
import app.functional.TwoArgFunction;

/**
 * The shared behaviour of contexts: lookup, removal and joining by key.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /** The element itself when its key matches, else null. */
    public static CoroutineContextElement getElement(CoroutineContextElement element, CoroutineContextKey key) {
        return element.getKey().equals(key) ? element : null;
    }

    /** The empty context when the element's key matches, else the element. */
    public static CoroutineContext minusKeyOf(CoroutineContextElement element, CoroutineContextKey key) {
        return element.getKey().equals(key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /** Adds the elements of other to context; an element of other replaces one with the same key. */
    public static CoroutineContext plusContext(CoroutineContext context, CoroutineContext other) {
        // Returns context itself, unchanged, when there is nothing to add.
        if (other == EmptyCoroutineContext.INSTANCE) {
            return context;
        }
        // Folds the elements of other onto context in order. Each element first removes any
        // element with its key, so other wins on a clash.
        return (CoroutineContext) other.fold(context, (acc, item) -> {
            CoroutineContextElement element = (CoroutineContextElement) item;
            CoroutineContext rest = ((CoroutineContext) acc).minusKey(element.getKey());
            // If nothing is left after the removal, the element stands alone, so no Combined ever
            // wraps an empty left.
            return rest == EmptyCoroutineContext.INSTANCE ? element : new Combined(rest, element);
        });
    }

    /** A context of two or more elements: the ones in left plus element. */
    private static final class Combined implements CoroutineContext {
        private final CoroutineContext left;
        private final CoroutineContextElement element;

        Combined(CoroutineContext left, CoroutineContextElement element) {
            this.left = left;
            this.element = element;
        }

        @Override
        public Object fold(Object operation, TwoArgFunction twoArgFunction) {
            // Folds left first, so elements come out in the order they were added.
            return twoArgFunction.invoke(left.fold(operation, twoArgFunction), element);
        }

        @Override
        public CoroutineContextElement get(CoroutineContextKey key) {
            // Looks at the newest element first and only then at the rest.
            CoroutineContextElement found = element.get(key);
            return found != null ? found : left.get(key);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContextKey key) {
            // plusContext adds each key at most once, so removing it here leaves left whole.
            if (element.get(key) != null) {
                return left;
            }
            CoroutineContext newLeft = left.minusKey(key);
            // Returns this when nothing was removed, so callers can check for a change by
            // identity.
            if (newLeft == left) {
                return this;
            }
            // An emptied left collapses to the element alone rather than a Combined.
            return newLeft == EmptyCoroutineContext.INSTANCE ? element : new Combined(newLeft, element);
        }

        @Override
        public CoroutineContext plus(CoroutineContext coroutineContext) {
            return plusContext(this, coroutineContext);
        }
    }

    /** The value of a long read as unsigned 64 bits. */
    public static double unsignedValue(long value) {
        // Splits off the low 11 bits so the high 53 bits fit a double exactly, leaving one
        // rounding. Example: -1 gives 2^64 - 1, about 1.8e19.
        return (value >>> 11) * 2048.0 + (value & 2047);
    }
}
