/*
 * Key for an element subtype E that records a base key and a narrowing function from any element
 * to E. The constructor unwraps one level, so a key built on another AbstractKey stores that key's
 * own base rather than the key itself.
 */
package app.coroutines;

import app.coroutines.CoroutineContext.Element;
import app.coroutines.CoroutineContext.Key;
import app.functions.UnaryFunction;
import app.runtime.ParamChecks;

public abstract class AbstractKey<B extends Element, E extends B> implements app.coroutines.CoroutineContext.Key<E>
{
    public final app.coroutines.CoroutineContext.Key<?> baseKey;
    public final UnaryFunction<Element, E> safeCast;

    public AbstractKey(final Key<B> baseKey, final UnaryFunction<? super Element, ? extends E> safeCast)
    {
        ParamChecks.checkNotNull(baseKey, "baseKey");
        ParamChecks.checkNotNull(safeCast, "safeCast");
        // Unchecked cast that only restates the function's generic types; nothing is checked at
        // runtime.
        this.safeCast = (UnaryFunction<Element, E>) safeCast;
        this.baseKey = (baseKey instanceof AbstractKey ? ((AbstractKey<?, ?>) baseKey).baseKey : baseKey);
    }
}
