/*
 * Transforms the single success value of a source Single with a mapper function and delivers the
 * result downstream. Subscribing places a MapSingleObserver between the source and the downstream
 * observer. Subscription and error signals pass straight through. The success value is mapped and
 * checked for null, and any exception thrown along the way becomes an error signal.
 */
package app.rx.single;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;

/**
 * Map the success value of the source into a value of another type.
 *
 * @param <T> the input value type
 * @param <R> the output value type
 */
public final class SingleMap<T, R> extends Single<R> {

    public final SingleSource<? extends T> source;

    public final Function<? super T, ? extends R> mapper;

    public SingleMap(SingleSource<? extends T> source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(SingleObserver<? super R> t) {
        source.subscribe(new MapSingleObserver<T, R>(t, mapper));
    }

    public static final class MapSingleObserver<T, R> implements SingleObserver<T> {
        public final SingleObserver<? super R> downstream;

        public final Function<? super T, ? extends R> mapper;

        public MapSingleObserver(SingleObserver<? super R> t, Function<? super T, ? extends R> mapper) {
            this.downstream = t;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            R v;
            try {
                v = mapper.apply(value);
                // A null result is rejected here, so it lands in the catch below and is sent
                // downstream as an error rather than as a null success.
                ObjectHelper.requireNonNull(v, "The mapper function returned a null value.");
            } catch (Throwable e) {
                // Fatal errors such as VirtualMachineError are rethrown rather than being
                // delivered as an error signal.
                Exceptions.throwIfFatal(e);
                onError(e);
                return;
            }

            downstream.onSuccess(v);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

    }
}
