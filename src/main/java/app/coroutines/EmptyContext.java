/*
 * The context with no elements, shared as the singleton INSTANCE. Folding returns the initial
 * value, lookups return null, removing any key returns itself, and adding returns the other
 * context as is. Other code tests for emptiness by comparing against INSTANCE by reference, and
 * readResolve keeps that working after deserialization.
 */
package app.coroutines;

import app.functions.BinaryFunction;
import app.runtime.ParamChecks;

import java.io.Serializable;

public final class EmptyContext implements CoroutineContext, Serializable {

    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final <R> R fold(R initial, BinaryFunction<? super R, ? super Element, ? extends R> operation) {
        ParamChecks.checkNotNull(operation, "operation");
        return initial;
    }

    @Override
    public final <E extends Element> E get(Key<E> key) {
        ParamChecks.checkNotNull(key, "key");
        return null;
    }

    @Override
    public final int hashCode() {
        // A constant hash fits a class meant to have just the one instance.
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(Key<?> key) {
        ParamChecks.checkNotNull(key, "key");
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        ParamChecks.checkNotNull(context, "context");
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    /**
     * Replaces any deserialized copy with INSTANCE, so reference comparisons with
     * EmptyContext.INSTANCE still hold.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
