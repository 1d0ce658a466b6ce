/*
 * Base for a context element that acts as a context holding only itself. Folding applies the
 * operation once to this element, lookup and removal match only the element's own key, and adding
 * goes through the shared merge routine, so single elements and larger contexts merge by the same
 * rules.
 */
package app.coroutines;

import app.coroutines.CoroutineContext.Element;
import app.coroutines.CoroutineContext.Key;
import app.functions.BinaryFunction;
import app.runtime.ParamChecks;

public abstract class AbstractContextElement implements Element
{
    /**
     * Fixed at construction and never null; get and minusKey compare against it through getKey.
     */
    public final Key<?> key;

    @Override
    public <R> R fold(final R initial, final BinaryFunction<? super R, ? super Element, ? extends R> operation)
    {
        ParamChecks.checkNotNull(operation, "operation");
        return operation.invoke(initial, this);
    }

    public AbstractContextElement(final Key<?> key)
    {
        ParamChecks.checkNotNull(key, "key");
        this.key = key;
    }

    /**
     * Delegates to ContextOps.plus2, which folds the other context's elements onto this one, so
     * same-key elements from context replace this one.
     */
    @Override
    public CoroutineContext plus(final CoroutineContext context) {
        ParamChecks.checkNotNull(context, "context");
        return CoroutineContext.ContextOps.plus2(this, context);
    }

    @Override
    public <E extends Element> E get(final Key<E> key)
    { return Element.ElementOps.get2(this, key); }

    @Override
    public Key<?> getKey() { return this.key; }

    /**
     * Removing this element's own key yields EmptyContext.INSTANCE; any other key returns this
     * element unchanged.
     */
    @Override
    public CoroutineContext minusKey(final Key<?> key) { return Element.ElementOps.minusKey2(this, key); }
}
