/*
 * Runs as a two-argument suspend lambda that sets the store's attribute values. invoke first calls
 * create, which builds a new instance with the same store and values bound to the given
 * completion. It then runs invokeSuspend on that instance. invokeSuspend rethrows any failure it
 * was resumed with and otherwise assigns the values.
 */
package app.viewmodels;

import app.iglesiacreele.android.network.models.AttributeValues;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that publishes the given attribute values to the store's live data.
 */
public final class AttributeValuesUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AttributeStore store;
    public final AttributeValues values;

    public AttributeValuesUpdate(final AttributeStore store, final AttributeValues values, final Continuation continuation) {
        // Arity 2 matches the Function2 interface, a coroutine scope plus the continuation.
        super(2, continuation);
        this.store = store;
        this.values = values;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AttributeValuesUpdate(store, values, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A first argument that is not a CoroutineScope throws ClassCastException here.
        return ((AttributeValuesUpdate) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so the live data is left unchanged.
        ResultKt.throwOnFailure(result);
        store.attributeValues.setValue(values);
        return Unit.INSTANCE;
    }
}
