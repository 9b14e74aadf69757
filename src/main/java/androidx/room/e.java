/*
 * Defers a two-argument static call until run() executes. A constructor records a target object,
 * two arguments and an integer kind, and run() switches on that kind. It casts the three stored
 * objects to the types the matching case expects and hands them to one static method. Kinds 0 and
 * 1 go to QueryInterceptorDatabase, 2 to BillingConnector, 3 to 6 to ExoPlayer event dispatchers,
 * 7 to ConfigGetParameterHandler, 8 to 13 to game activities, and 14 onward to InMobi classes. The
 * fields are final, so an instance makes the same call each time it runs.
 */
package androidx.room;

import android.content.Context;
import android.os.Handler;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renrezo.iap_billing.BillingConnector;
import com.renrezo.iap_billing.enums.ProductType;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.d6;
import com.inmobi.media.f2;
import com.inmobi.media.fb;
import com.inmobi.media.h2;
import com.inmobi.media.ib;
import com.inmobi.media.o8;
import com.inmobi.media.pd;
import com.inmobi.media.qe;
import com.inmobi.media.rc;
import com.inmobi.media.tc;
import com.inmobi.media.w6;
import com.inmobi.media.w8;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.evlelor.preschool.learning.games.SplashScreenActivity;
import com.evlelor.preschool.learning.games.VideoDownloadCallback;
import com.evlelor.preschool.learning.games.alphabets.AlphabetsWordBuilder;
import com.evlelor.preschool.learning.games.animals.AnimalMatchActivity;
import com.evlelor.preschool.learning.games.animals.FarmGameActivity;
import com.evlelor.preschool.learning.games.animals.FarmvsjungleActivity;
import com.evlelor.preschool.learning.games.animals.FishTrashGameActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

// Runnable that forwards its target and two arguments to one of several callbacks, chosen by kind.
public final class e implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 21 each have their own case. Every other value,
     * including the 22 set by the three-argument constructor, falls to the default branch.
     */
    public final int kind;
    /**
     * Object the chosen static method is called with first. Its expected type depends on kind, for
     * example QueryInterceptorDatabase for kinds 0 and 1 and a Map for the default branch.
     */
    public final Object target;
    /**
     * First argument, held as Object and cast in run(), for example a String for kinds 0 and 1 or
     * a DragEvent for kinds 9 to 12.
     */
    public final Object firstArg;
    /**
     * Second argument, cast in run() to the type the kind needs, such as an Object[] for kind 0 or
     * a List for kind 1.
     */
    public final Object secondArg;

    /**
     * General constructor; kind comes last, after target and both arguments. Nothing is checked
     * here, so a wrong pairing of kind and argument types only fails later, when run() casts them.
     */
    public e(Object target, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        // Each case unpacks the fields into locals of the expected types before the call. A field
        // holding the wrong type throws ClassCastException at that cast, while a null field passes
        // the cast and reaches the called method as null.
        switch (kind) {
            case 0: {
                String sql = (String) firstArg;
                Object[] args = (Object[]) secondArg;
                // Kinds 0 and 1 use the same receiver type but take their second argument
                // differently: an Object[] here versus a List in kind 1.
                QueryInterceptorDatabase.g((QueryInterceptorDatabase) target, sql, args);
                break;}
            case 1: {
                String sql = (String) firstArg;
                List list = (List) secondArg;
                QueryInterceptorDatabase.d((QueryInterceptorDatabase) target, sql, list);
                break;
            }
            case 2: {
                BillingConnector billingConnector = (BillingConnector) target;
                ProductType productType = (ProductType) firstArg;
                List list = (List) secondArg;
                // The List is narrowed to ArrayList for this call, so a kind-2 instance must carry
                // an ArrayList or a subclass, not just any List.
                BillingConnector.processProducts(billingConnector, productType, (ArrayList) list);
                break;
            }
            case 3: {
                Format format = (Format) firstArg;
                DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) secondArg;
                // Kinds 3 and 6 take the same Format and DecoderReuseEvaluation pair and differ
                // only in whether the audio or the video event dispatcher receives them.
                AudioRendererEventListener.EventDispatcher.d((AudioRendererEventListener.EventDispatcher) target, format, decoderReuseEvaluation);
                break;
            }
            case 4: {
                DrmSessionEventListener drmSessionEventListener = (DrmSessionEventListener) firstArg;
                Exception exception = (Exception) secondArg;
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) target, drmSessionEventListener, exception);
                break;
            }
            case 5: {
                MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) firstArg;
                MediaLoadData mediaLoadData = (MediaLoadData) secondArg;
                MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) target, mediaSourceEventListener, mediaLoadData);
                break;
            }
            case 6: {
                Format format = (Format) firstArg;
                DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) secondArg;
                VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher) target, format, decoderReuseEvaluation);
                break;
            }
            case 7: {
                String key = (String) firstArg;
                ConfigContainer configContainer = (ConfigContainer) secondArg;
                // Here target is a BiConsumer rather than a handler instance; it is passed along
                // with the key and container to a static method of ConfigGetParameterHandler.
                ConfigGetParameterHandler.a((BiConsumer) target, key, configContainer);
                break;
            }
            case 8: {
                String str = (String) firstArg;
                VideoDownloadCallback videoDownloadCallback = (VideoDownloadCallback) secondArg;
                SplashScreenActivity.downloadVideo((SplashScreenActivity) target, str, videoDownloadCallback);
                break;
            }
            case 9: {
                DragEvent dragEvent = (DragEvent) firstArg;
                View targetView = (View) secondArg;
                AlphabetsWordBuilder alphabetsWordBuilder = (AlphabetsWordBuilder) target;
                // Kinds 9 to 12 each pass a DragEvent and a View to the handleDrop method of a
                // different activity; only the cast of target and the called class change between
                // them.
                AlphabetsWordBuilder.handleDrop(alphabetsWordBuilder, dragEvent, targetView);
                break;
            }
            case 10: {
                DragEvent dragEvent = (DragEvent) firstArg;
                View targetView = (View) secondArg;
                AnimalMatchActivity animalMatchActivity = (AnimalMatchActivity) target;
                AnimalMatchActivity.handleDrop(animalMatchActivity, dragEvent, targetView);
                break;
            }
            case 11: {
                DragEvent dragEvent = (DragEvent) firstArg;
                View targetView = (View) secondArg;
                FarmGameActivity farmGameActivity = (FarmGameActivity) target;
                FarmGameActivity.handleDrop(farmGameActivity, dragEvent, targetView);
                break;
            }
            case 12: {
                DragEvent dragEvent = (DragEvent) firstArg;
                View targetView = (View) secondArg;
                FarmvsjungleActivity farmvsjungleActivity = (FarmvsjungleActivity) target;
                FarmvsjungleActivity.handleDrop(farmvsjungleActivity, dragEvent, targetView);
                break;
            }

            case 13: {
                ImageView fishView = (ImageView) firstArg;
                ImageView targetView = (ImageView) secondArg;
                FishTrashGameActivity fishTrashGameActivity = (FishTrashGameActivity) target;
                // Kind 13 is the only game case not driven by a DragEvent, and both views must be
                // ImageView instances or the cast fails.
                FishTrashGameActivity.moveToTarget(fishTrashGameActivity, fishView, targetView);
                break;
            }
            case 14: {
                Function0 block = (Function0) firstArg;
                Function1 handler = (Function1) secondArg;
                com.inmobi.ads.controllers.a_2 adController = (com.inmobi.ads.controllers.a_2) target;
                com.inmobi.ads.controllers.a_2.a(adController, block, handler);
                break;
            }
            case 15: {
                com.inmobi.ads.controllers.e adController = (com.inmobi.ads.controllers.e) firstArg;
                InMobiAdRequestStatus requestStatus = (InMobiAdRequestStatus) secondArg;
                // Unlike kind 14, the a_2 instance comes from target while the controllers.e
                // instance comes from firstArg, and the static method called belongs to
                // controllers.e.
                com.inmobi.ads.controllers.e.r((com.inmobi.ads.controllers.a_2) target, adController,requestStatus);
                break;
            }
            case 16: {
                ib requestResponse = (ib) firstArg;
                Context context = (Context) secondArg;
                d6 rendererHelper = (d6) target;
                d6.a(rendererHelper, requestResponse, context);
                break;
            }
            case 17: {
                w6 adMarkup = (w6) firstArg;
                JSONObject assets = (JSONObject) secondArg;
                fb nativePlacementModel = (fb) target;
                fb.a(nativePlacementModel, adMarkup, assets);
                break;
            }
            case 18: {
                h2.b eventHookData = (h2.b) firstArg;
                Handler handler = (Handler) secondArg;
                ((h2.b) null).a((f2) target, eventHookData, handler);
                break;
            }
            case 19: {
                w8 viewableAd = (w8) firstArg;
                ViewGroup container = (ViewGroup) secondArg;
                o8 viewabilityTracker = (o8) target;
                o8.a(viewabilityTracker, viewableAd, container);
                break;
            }
            case 20: {
                JSONObject response = (JSONObject) firstArg;
                Error error = (Error) secondArg;
                // Error here is java.lang.Error, since no other Error type is imported.
                pd.b((InMobiUnifiedIdInterface) target, response, error);
                break;
            }
            case 21: {
                qe assetBatch = (qe) firstArg;
                Context context = (Context) secondArg;
                // The target for this kind is an AdConfig.WebAssetCacheConfig, passed ahead of the
                // batch and the Context.
                qe.a((AdConfig.WebAssetCacheConfig) target, assetBatch, context);
                break;
            }

            // Reached for kind 22 and for any kind outside 0 to 21. Target must be a Map here, a
            // type no numbered case uses for it.
            default: {
                String queueName = (String) firstArg;
                Map jobMap = (Map) target;
                tc job = (tc) secondArg;
                // The argument order differs from the other branches: the String comes first, then
                // the Map, then the tc value.
                rc.b(queueName, jobMap, job);
                break;
            }
        }
    }

    /**
     * Constructor for the default branch. It fixes kind to 22, which has no case label, so run()
     * always ends in the default branch. Its parameter order (String, Map, tc) differs from the
     * general constructor's.
     */
    public e(String firstArg, Map target, tc secondArg) {
        this.kind = 22;
        this.firstArg = firstArg;
        this.target = target;
        this.secondArg = secondArg;
    }
}
