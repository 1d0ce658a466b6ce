/*
 * Models a context as a set of elements looked up by key, with fold, get, minusKey and plus, where
 * a single Element is itself a context. ElementOps holds the one-element behaviour that element
 * classes delegate to. ContextOps.plus2 merges two contexts by folding the right-hand context's
 * elements into the left one with PlusAccumulator.
 */
package app.coroutines;

import app.functions.BinaryFunction;
import app.runtime.ParamChecks;

public interface CoroutineContext
{
    <R> R fold(R initial, BinaryFunction<? super R, ? super Element, ? extends R> operation);

    <E extends Element> E get(Key<E> key);

    CoroutineContext minusKey(Key<?> key);

    CoroutineContext plus(CoroutineContext context);

    interface Element extends CoroutineContext {

        @Override
        <E extends Element> E get(Key<E> key);

        Key<?> getKey();

        final class ElementOps {

            public static  <R> R fold2(Element self, R initial, BinaryFunction<? super R, ? super Element, ? extends R> operation) {
                ParamChecks.checkNotNull(operation, "operation");
                return operation.invoke(initial, self);
            }

            public static <E extends Element> E get2(Element self, Key<E> key) {
                ParamChecks.checkNotNull(key, "key");
                // Keys are compared with areEqual, so an element answers only for its own key; the
                // cast below is unchecked and relies on the key's type parameter matching the
                // element.
                if (!ParamChecks.areEqual(self.getKey(), key)) {
                    return null;
                }
                return (E) self;
            }

            public static CoroutineContext minusKey2(Element self, Key<?> key) {
                ParamChecks.checkNotNull(key, "key");
                // A one-element context with its key removed becomes the shared empty context,
                // which callers detect by reference.
                return ParamChecks.areEqual(self.getKey(), key) ? EmptyContext.INSTANCE : self;
            }
        }
    }


    interface Key<E extends Element>  {
    }

    final class ContextOps {
        public static CoroutineContext plus2(CoroutineContext self, CoroutineContext context) {
            ParamChecks.checkNotNull(context, "context");
            // An empty right side returns self at once; otherwise each element of context is added
            // on top of self in fold order. Elements from context therefore replace same-key
            // elements already in self.
            return context == EmptyContext.INSTANCE ? self : context.fold(self, PlusAccumulator.INSTANCE);
        }
    }

}
