/*
 * Context element that can wrap a continuation and later release the wrapped one. Its single
 * shared key, ContinuationKey.KEY, is what PlusAccumulator looks up to keep an interceptor
 * outermost in merged contexts.
 */
package app.coroutines;

import app.coroutines.CoroutineContext.Element;
import app.coroutines.CoroutineContext.Key;

public interface ContinuationInterceptor extends Element
{
    int PRIORITY = 0;

    <T> Continuation<T> interceptContinuation(final Continuation<? super T> continuation);

    void releaseInterceptedContinuation(final Continuation<?> continuation);

    final class ContinuationKey implements Key<ContinuationInterceptor> {
        public static final ContinuationKey KEY = new ContinuationKey();
    }
}
