/*
 * Adapts one object to many callback interfaces from Android, Play services tasks, ExoPlayer, the
 * data transport runtime, Firebase Remote Config, ConstraintLayout and the app's own games. Each
 * override forwards to a method on the stored target or a static method that receives it.
 * Overrides with a single possible receiver ignore kind and cast target straight to that type,
 * while onFinish, execute and handleMessage switch on kind first. The caller must pair the
 * target's type with both the interface the instance is registered for and the kind it passes. A
 * mismatch shows up only as a ClassCastException when the callback fires.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.Display;
import android.view.View;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.example.balloonview.BalloonAnimation;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.evlelor.preschool.learning.games.Ads.GoogleEventBuilder;
import com.evlelor.preschool.learning.games.MainActivity;
import com.evlelor.preschool.learning.games.alphabets.Bubble.BubbleAlphabetActivity;
import com.evlelor.preschool.learning.games.alphabets.factorygame.FactoryGameActivity;
import com.evlelor.preschool.learning.games.alphabets.firstletter.AlphabetFirstLetterActivity;
import com.evlelor.preschool.learning.games.alphabets.hotairballoon.HotAirBalloonsActivity;
import com.evlelor.preschool.learning.games.calendar.christmas_design.CT_CanvoStickerNew;
import com.evlelor.preschool.learning.games.calendar.christmas_design.CT_Point;
import com.evlelor.preschool.learning.games.calendar.christmas_design.CT_SceneDesignerActivity;
import com.evlelor.preschool.learning.games.calendar.monthsong.MonthSongsActivity;
import com.evlelor.preschool.learning.games.colors.rubicsCube.RubicsActivity;
import com.evlelor.preschool.learning.games.core.ModuleDownloadHelper;
import com.evlelor.preschool.learning.games.environment.brushteeth.BrushTeethActivity;
import com.evlelor.preschool.learning.games.find_difference.DiffImagesActivity;
import com.evlelor.preschool.learning.games.find_difference.DifferenceGameAdapter;
import com.evlelor.preschool.learning.games.games.colorpinata.ColorPinataActivity;
import com.evlelor.preschool.learning.games.games.fishing.FishingActivity;
import com.evlelor.preschool.learning.games.numbers.Sorting.NumberSortingActivity;
import com.evlelor.preschool.learning.games.numbers.littlemonkeys5.MonkeysLittle5;
import com.evlelor.preschool.learning.games.numbers.seqNumberSubmarine.SequenceNumberActivity;
import com.evlelor.preschool.learning.games.puzzles.PuzSeqMatch.SequenceMatchPuzActivity;
import com.evlelor.preschool.learning.games.puzzles.floatinggame.FloatingGameActivity;

// Shared callback object; the target's type and, where several apply, kind choose the action.
public final class CallbackDispatcher implements BalloonAnimation.OnAnimationEndListener, Interpolator, InputConnectionCompat.OnCommitContentListener, SynchronizationGuard.CriticalSection, BinarySearchSeeker.SeekTimestampConverter, TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener, Continuation, SuccessContinuation, OnPaidEventListener, OnSuccessListener, CT_CanvoStickerNew.OnStickerTouchListener, PlayerMessage.Target, OnFailureListener, DifferenceGameAdapter.ClickCallback {
    /**
     * Read only in onFinish, execute and handleMessage; every other override ignores it. An
     * unlisted value falls to that switch's default branch, so kind 99 in onFinish restarts a
     * FloatingGameActivity.
     */
    public final int kind;
    /**
     * Stored as Object and cast on each call, so its runtime type must suit the callback in use: a
     * View for onCommitContent, a String for getInterpolation, and so on.
     */
    public final Object target;

    /**
     * No checks are made here; a null or wrongly typed target is accepted and fails only when a
     * callback casts or dereferences it.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle opts) {
        // Casts target to View and returns what InputConnectionCompat.a gives for the same
        // content, flags and options, which becomes this listener's answer to the commit.
        return InputConnectionCompat.a((View) this.target, inputContentInfoCompat, flags, opts);
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        // Passes the paid-ad value to the static handler, with the stored builder as its first
        // argument.
        GoogleEventBuilder.onPaidEvent((GoogleEventBuilder) this.target, adValue);
    }

    @Override // com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Returns the selection that RandomTrackSelection.Factory.a builds from the stored factory
        // and the given definition.
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Hands both the stored task and the completed task to FirebaseRemoteConfig.d; its return
        // value becomes the continuation's result.
        return FirebaseRemoteConfig.d((Task) this.target, task);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object result) {
        // The success value is cast to ConfigContainer, so a result of any other type throws here
        // before ConfigFetchHandler.c runs.
        return ConfigFetchHandler.c((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) result);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // Routes the exception from a failed module request back to the helper that registered
        // this listener.
        ModuleDownloadHelper.onModuleRequestFailure((ModuleDownloadHelper) this.target, exc);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        // Casts the success value to AppUpdateInfo, so this listener only suits a task that yields
        // app update info.
        MainActivity.dispatchUpdateInfo((MainActivity) this.target, (AppUpdateInfo) result);
    }

    @Override // com.google.android.exoplayer2.video.VideoFrameReleaseHelper.DisplayHelper.Listener
    public final void onDefaultDisplayChanged(Display display) {
        // Forwards the new default display, together with the stored helper, to
        // VideoFrameReleaseHelper.a.
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) this.target, display);
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float fraction) {
        // Here the target is a String, passed with the fraction to Transition.d, whose value is
        // returned as the interpolated progress.
        return Transition.d((String) this.target, fraction);
    }

    @Override // com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter
    public final long timeUsToTargetTime(long timeUs) {
        // Converts a time in microseconds to a sample number using the stored FLAC stream
        // metadata.
        return ((FlacStreamMetadata) this.target).getSampleNumber(timeUs);
    }

    @Override // com.example.balloonview.BalloonAnimation.OnAnimationEndListener
    public final void onFinish() {
        // Ten listed kinds each restart or advance a different game once its balloon animation
        // ends. Any other kind, including one meant for another interface, lands in default and
        // casts target to FloatingGameActivity.
        switch (this.kind) {
            case 0:
                SequenceNumberActivity.restartAfterBalloon((SequenceNumberActivity) this.target);
                return;
            case 14:
                BubbleAlphabetActivity.hideBalloonAndRestart((BubbleAlphabetActivity) this.target);
                return;
            case 15:
                FactoryGameActivity.callStartAgain((FactoryGameActivity) this.target);
                return;
            case 16:
                AlphabetFirstLetterActivity.resetBalloonRound((AlphabetFirstLetterActivity) this.target);
                return;
            case 17:
                HotAirBalloonsActivity.runBalloonEndRestart((HotAirBalloonsActivity) this.target);
                return;
            case 20:
                RubicsActivity.runPostCreateAnimation((RubicsActivity) this.target);
                return;
            case 24:
                ColorPinataActivity.resetRound((ColorPinataActivity) this.target);
                return;
            case 25:
                FishingActivity.onBalloonFinished((FishingActivity) this.target);
                return;
            case 26:
                NumberSortingActivity.callBalloonAnimationEnd((NumberSortingActivity) this.target);
                return;
            case 28:
                SequenceMatchPuzActivity.runDelayedReveal((SequenceMatchPuzActivity) this.target);
                return;
            default:
                FloatingGameActivity.restartActivity((FloatingGameActivity) this.target);
                return;
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Kinds 3, 4 and 5 run the event store cleanup, the client metrics load and Uploader.c.
        // Every other value falls to WorkInitializer.a, so a mistyped kind reaches that branch as
        // well. Whatever the chosen call returns is the critical section's result.
        switch (this.kind) {
            case 3:
                return ((EventStore) this.target).cleanUp();
            case 4:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 5:
                return Uploader.c((Uploader) this.target);
            default:
                return WorkInitializer.a((WorkInitializer) this.target);
        }
    }

    @Override // com.evlelor.preschool.learning.games.calendar.christmas_design.CT_CanvoStickerNew.OnStickerTouchListener
    public final void onStickerTouched(int drawable, int size, CT_Point point, float rotation, boolean flipped) {
        // Passes every sticker property unchanged to CT_SceneDesignerActivity.addSticker along
        // with the stored activity.
        CT_SceneDesignerActivity.addSticker((CT_SceneDesignerActivity) this.target, drawable, size, point, rotation, flipped);
    }

    @Override // com.evlelor.preschool.learning.games.find_difference.DifferenceGameAdapter.ClickCallback
    public final void onClick(int position) {
        // The clicked position is handed on unchanged with the stored activity.
        DiffImagesActivity.onPictureSelected((DiffImagesActivity) this.target, position);
    }

    @Override // com.google.android.exoplayer2.PlayerMessage.Target
    public final void handleMessage(int messageType, Object message) {
        // Kinds 19 and 22 route to the month songs and brush teeth activities. Any other kind
        // casts target to MonkeysLittle5, so a wrong kind throws a ClassCastException rather than
        // being ignored.
        switch (this.kind) {
            case 19:
                MonthSongsActivity.handlePlayerMessage((MonthSongsActivity) this.target, messageType, message);
                return;
            case 22:
                BrushTeethActivity.dispatchInitializeCallback((BrushTeethActivity) this.target, messageType, message);
                return;
            default:
                MonkeysLittle5.handlePlayerMessage((MonkeysLittle5) this.target, messageType, message);
                return;
        }
    }
}
