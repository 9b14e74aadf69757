/*
 * Holds three untyped references and implements three unrelated callback interfaces, each of which
 * casts the fields to its own types. execute reads them as a DefaultScheduler, TransportContext
 * and EventInternal and returns DefaultScheduler.a. onProductDetailsResponse reads a
 * BillingConnector, String and List and forwards them with the billing result. then reads a
 * FirebaseRemoteConfig and two Tasks and passes the completed task to FirebaseRemoteConfig.h. An
 * instance works only for the interface its constructor arguments fit, and any other method throws
 * ClassCastException.
 */
package com.renrezo.iap_billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.List;

// Shared callback holder; which fields mean what depends on the interface method being invoked
public final class ProductQueryCallback implements ProductDetailsResponseListener, Continuation, SynchronizationGuard.CriticalSection {
    public final Object owner;
    public final Object firstArg;
    public final Object secondArg;

    public ProductQueryCallback(Object obj, Object obj2, Object obj3) {
        this.owner = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        DefaultScheduler defaultScheduler = (DefaultScheduler) this.owner;
        TransportContext transportContext = (TransportContext) this.firstArg;
        EventInternal eventInternal = (EventInternal) this.secondArg;
        return DefaultScheduler.a(defaultScheduler, transportContext, eventInternal);
    }

    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
        String str = (String) this.firstArg;
        // The string and the list stored at construction reach handleProductDetailsResponse
        // unchanged, together with the billing result and the query result.
        BillingConnector.handleProductDetailsResponse((BillingConnector) this.owner, str, (List) this.secondArg, billingResult, queryProductDetailsResult);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // The two stored Tasks are passed on together with the task this continuation runs after.
        return FirebaseRemoteConfig.h((FirebaseRemoteConfig) this.owner, (Task) this.firstArg, (Task) this.secondArg, task);
    }
}
