/*
 * Fold step used by ContextOps.plus2 to add one element to an accumulated context. Any element
 * with the same key is removed first, so the newer element wins. If a continuation interceptor
 * remains, it is moved to the outermost position of the result.
 */
package app.coroutines;

import app.coroutines.CoroutineContext.Element;
import app.functions.BinaryFunction;
import app.runtime.LambdaBase;
import app.runtime.ParamChecks;

public final class PlusAccumulator extends LambdaBase implements BinaryFunction<CoroutineContext, Element, CoroutineContext> {

    public static final PlusAccumulator INSTANCE = new PlusAccumulator();

    public PlusAccumulator() {
        super(2);
    }

    @Override
    public final CoroutineContext invoke(CoroutineContext acc, Element element) {
        ParamChecks.checkNotNull(acc, "acc");
        ParamChecks.checkNotNull(element, "element");
        CoroutineContext minusKey = acc.minusKey(element.getKey());
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        // Nothing else remains, so the new element alone is the result; for example, adding a
        // key-K element to a context holding only another key-K element gives just the new one.
        if (minusKey == emptyContext) {
            return element;
        }
        ContinuationInterceptor.ContinuationKey continuationKey = ContinuationInterceptor.ContinuationKey.KEY;
        ContinuationInterceptor continuationInterceptor = minusKey.get(continuationKey);
        return continuationInterceptor == null ? new CombinedContext(element, minusKey) : (minusKey.minusKey(continuationKey) == emptyContext ? new CombinedContext(continuationInterceptor, element) : new CombinedContext(continuationInterceptor, new CombinedContext(element, minusKey.minusKey(continuationKey))));
    }
}
