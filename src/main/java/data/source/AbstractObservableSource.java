/*
 * Observable base type whose subclasses implement subscribeTo with a consumer of Disposable.
 */
package data.source;

import app.function.ResultConsumer;

import app.rx.Disposable;
import app.rx.RxObservable;

public abstract class AbstractObservableSource<T> extends RxObservable<T> {

    public abstract void subscribeTo(ResultConsumer<? super Disposable> observer);

}
