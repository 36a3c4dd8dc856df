/*
 * Serves as one adapter object for many unrelated roles: protobuf field writer, consent-status
 * map, ad and media listeners, billing result handler, app set ID retry step and more. The
 * constructor chosen sets a numeric type tag and a target object, and each method casts the target
 * to the one class it needs. A method called on a wrapper built for another role fails with a
 * ClassCastException, or a NullPointerException where the target was left null. The protobuf path
 * needs the CodedOutputStream constructor first, because it links the stream back to this wrapper
 * for nested writes.
 */
package app.bridge;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.Schema;
import androidx.datastore.preferences.protobuf.b_2;

import api.ApiCallException;

import appset.AppSetIdRetriever;

import cache.DigestHolder;

import com.adjust.sdk.AdjustSessionSuccess;
import com.adjust.sdk.OnSessionTrackingSucceededListener;
import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.load.data.e_2;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.gms.measurement.internal.b2_2;
import com.google.android.gms.measurement.internal.e2_2;
import com.google.android.gms.measurement.internal.i_2;
import com.google.android.gms.measurement.internal.l4_2;
import com.google.android.gms.measurement.internal.p1_2;
import com.google.android.gms.measurement.internal.s4_2;
import com.google.android.gms.measurement.internal.x0_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import events.EventListener;

import facebook.NativeAdRenderer;

import inject.InstanceProvider;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationHandler;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import model.AdStateHolder;
import model.ConsentInfoFailureListener;
import model.GatherConsentContinuation;
import model.ShowFormCallback;
import model.UriFetcherFactory;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

import pangle.RewardedAdRenderer;

import pool.ObjectFactory;

import result.ResultCallback;
import result.ResultPayload;

import ui.HostFragment;

import app.utils.AdUtils;

import webkit.BoundaryInterfaces;

import widget.ProgressListener;
import widget.StateListener;

public class ObjectWrapper implements StateListener, ProgressListener, OnSessionTrackingSucceededListener, ResultCallback, ObjectFactory, GatherConsentContinuation, UriFetcherFactory, MediaViewListener,
        PAGRewardedAdInteractionListener, Continuation, UserMessagingPlatform.OnConsentFormLoadSuccessListener, EventListener,
        s4_2, InstanceProvider {
    /**
     * Role tag set by each constructor (values seen here: 7, 9, 12, 17, 20, 21, 24, 25, 26, 28,
     * 29); toString is its only reader and special-cases only 25.
     */
    public int type;
    /**
     * The wrapped object; every method that uses it casts it to its own expected class, so the tag
     * and the target class must match the methods called.
     */
    public Object target;

    /**
     * Tag 26; checkLoggable expects this p1_2 target.
     */
    public ObjectWrapper(p1_2 target) {
        this.type = 26;
        this.target = target;
    }

    /**
     * Rejects null before construction, so a wrapper made here always has a non-null target; tag
     * 24.
     */
    public static ObjectWrapper wrap(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        } else {
            return new ObjectWrapper(instance, 24);
        }
    }

    /**
     * Stores the instance and tag with no null or type check.
     */
    public ObjectWrapper(Object instance, int type) {
        this.type = type;
        this.target = instance;
    }

    /**
     * Turns a reflective InvocationHandler into a typed WebMessagePortBoundaryInterface through
     * BoundaryInterfaces.castTo; tag 9.
     */
    public ObjectWrapper(InvocationHandler handler) {
        this.type = 9;
        this.target = (WebMessagePortBoundaryInterface)BoundaryInterfaces.castTo(WebMessagePortBoundaryInterface.class, handler);
    }

    /**
     * Copies the given entries into a new b2_2-keyed EnumMap, so later putStatus or
     * setStatusFromCode calls change only this copy and not the caller's map.
     */
    public ObjectWrapper(EnumMap enumMap) {
        this.type = 25;
        this.target = new EnumMap(b2_2.class);
        ((EnumMap)this.target).putAll(enumMap);
    }

    public ObjectWrapper(MaterialButtonToggleGroup component) {
        this(component, 28);
    }

    /**
     * Writes 0.1 and 0.6, each clamped to the range 0 to 1 and so unchanged, plus 0 into the
     * behavior's fields; the target stays null, so no target-reading method may be called on this
     * wrapper.
     */
    public ObjectWrapper(SwipeDismissBehavior behavior) {
        this.type = 29;
        behavior.f = Math.min(Math.max(0.0F, 0.1F), 1.0F);
        behavior.g = Math.min(Math.max(0.0F, 0.6F), 1.0F);
        behavior.d = 0;
    }

    public ObjectWrapper(CodedOutputStream output) {
        this.type = 7;
        // touches the class so its static state is initialized
        Charset charset = androidx.datastore.preferences.protobuf.g0_2.a;
        // The null check runs before the back-link is set, so a null stream never leaves a
        // half-built wrapper.
        if (output == null) {
            throw new NullPointerException("output");
        } else {
            this.target = output;
            // Back-link used by writeGroup: the schema receives output.b as its writer, which
            // routes nested fields through this same wrapper.
            output.b = this;
        }
    }

    public ObjectWrapper(HostFragment fragment) {
        this(fragment, 20);
    }

    /**
     * Picks the container from the tag: 12 gives a HashSet, 21 a CopyOnWriteArrayList, 25 the b2_2
     * EnumMap that the consent methods and toString use, and 17 or any other value a HashMap.
     */
    public ObjectWrapper(int type) {
        this.type = type;
        switch(type){
            case 12: {
                this.target = new HashSet();
                break;
            }
            case 17:
            {
                this.target = new HashMap();
                break;
            }
            case 21:{
                this.target = new CopyOnWriteArrayList();
                break;
            }
            case 25:{
                this.target = new EnumMap(b2_2.class);
                break;
            }
            default:
                this.target = new HashMap();
        }

    }

    /**
     * Accepts only image data URLs whose header before the first comma ends in ";base64". For
     * example, in "data:image/png;base64,..." the comma is at index 21, the header passes, and the
     * rest goes to Base64.decode with default flags; a null URL throws NullPointerException, and
     * bad Base64 throws IllegalArgumentException from the decoder.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        String IMAGE_DATA_SCHEMA = "data:image";
        if (!dataUrl.startsWith(IMAGE_DATA_SCHEMA)) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        } else {
            // Character code 44 is the comma separating the header from the payload.
            int commaPos = dataUrl.indexOf(44);
            if (commaPos == -1) {
                throw new IllegalArgumentException("Missing comma in data URL.");
            } else if (!dataUrl.substring(0, commaPos).endsWith(";base64")) {
                throw new IllegalArgumentException("Not a base64 image data URL.");
            } else {
                byte[] data = Base64.decode(dataUrl.substring(commaPos + 1), 0);
                return new ByteArrayInputStream(data);
            }
        }
    }

    @Override
    public final Object getWrappedObject() {
        return this.target;
    }

    /**
     * Returns true only when p1_2.b is null or empty and the logger's tag is loggable at level 3,
     * which is Log.DEBUG; a non-empty b returns false without checking the log level.
     */
    public final boolean checkLoggable() {
        p1_2 appMeasurement = (p1_2)this.target;
        if (TextUtils.isEmpty(appMeasurement.b)) {
            x0_2 logger = appMeasurement.i;
            p1_2.k(logger);
            if (Log.isLoggable(logger.D(), 3)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps an integer code to a consent setting: -30 gives TCF, -20 and 0 both give API, -10 gives
     * MANIFEST, 30 gives INITIALIZATION, and any other code, for example 5, stores UNSET. Needs an
     * EnumMap target (tag 25), and a repeated storage type overwrites the earlier value.
     */
    public final void setStatusFromCode(b2_2 analyticsStorageType, int code) {
        i_2 status = i_2.UNSET;
        if (code != -30) {
            if (code != -20) {
                if (code == -10) {
                    status = i_2.MANIFEST;
                } else if (code != 0) {
                    if (code == 30) {
                        status = i_2.INITIALIZATION;
                    }
                } else {
                    status = i_2.API;
                }
            } else {
                status = i_2.API;
            }
        } else {
            status = i_2.TCF;
        }

        ((EnumMap)this.target).put(analyticsStorageType, status);
    }

    /**
     * Stores the setting as given, replacing any earlier entry for that storage type.
     */
    public final void putStatus(b2_2 analyticsStorageType, i_2 consentSetting) {
        ((EnumMap)this.target).put(analyticsStorageType, consentSetting);
    }

    /**
     * Does nothing; this and the next two listener methods accept their notifications without
     * reacting.
     */
    @Override
    public void onStateChanged(int resultCode) {
    }

    @Override
    public void onSelected(int requestCode) {
    }

    @Override
    public void onProgressChanged(int requestCode, float value) {
    }

    /**
     * Each call builds a fresh SHA-256 MessageDigest, so holders never share digest state; a
     * missing algorithm is rethrown unchecked.
     */
    @Override
    public final Object createSha256Digest() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void b(Bundle bundle, String appId, String eventName) {
        // With no app id, the event is not posted; the event name is only logged, and only when
        // the measurement object l exists.
        if (TextUtils.isEmpty(appId)) {
            p1_2 measurement = ((l4_2)this.target).l;
            if (measurement != null) {
                x0_2 logger = measurement.i;
                p1_2.k(logger);
                logger.g.c(eventName, "AppId not known when logging event");
            }

        } else {
            ((l4_2)this.target).e().B(new e2_2(this, appId, eventName, bundle));
        }
    }

    @Override
    public final ShowFormCallback createRequest(ConsentInfoFailureListener listener) {
        return new AdStateHolder(this);
    }

    @Override
    public final e_2 openContentStream(Uri uri) {
        // Needs a ContentResolver target; every call creates a new a_2 for the URI with the
        // constant 1.
        return new com.bumptech.glide.load.data.a_2((ContentResolver)this.target, uri, 1);
    }

    public final void writeBool(int number, boolean value) {
        CodedOutputStream output = (CodedOutputStream)this.target;
        output.writeBool(number, value);
    }

    public final void writeBytes(int number, ByteString value) {
        CodedOutputStream output = (CodedOutputStream)this.target;
        output.I(number, value);
    }

    public final void writeDouble(int number, double value) {
        CodedOutputStream output = (CodedOutputStream)this.target;
        // doubleToRawLongBits keeps NaN bit patterns as they are; the bits are passed to the
        // stream's M call.
        long bits = Double.doubleToRawLongBits(value);
        output.M(number, bits);
    }

    public final void writeFixed32(int number, int value) {
        CodedOutputStream output = (CodedOutputStream)this.target;
        output.O(number, value);
    }

    /**
     * Parameter order is value then field number, the reverse of the other write methods, so
     * callers must not swap them.
     */
    public final void writeFloat(float value, int number) {
        CodedOutputStream output = (CodedOutputStream)this.target;
        int bits = Float.floatToRawIntBits(value);
        output.K(number, bits);
    }

    public final void writeGroup(int number, Schema schema, Object value) {
        CodedOutputStream output = (CodedOutputStream)this.target;
        b_2 message = (b_2)value;
        // Wire type 3 opens the group; the schema then writes the fields through output.b, and
        // wire type 4 with the same field number closes it, so the three steps must stay in this
        // order.
        output.U(number, 3);
        schema.writeTo(message, output.b);
        output.U(number, 4);
    }

    public final void writeInt32(int number, int value) {
        CodedOutputStream output = (CodedOutputStream)this.target;
        output.K(number, value);
    }

    public final void writeInt64(int number, long value) {
        CodedOutputStream output = (CodedOutputStream)this.target;
        output.M(number, value);
    }

    public final void writeSFixed32(int number, int value) {
        CodedOutputStream output = (CodedOutputStream)this.target;
        output.O(number, value);
    }

    public final void writeSFixed64(int number, long value) {
        CodedOutputStream output = (CodedOutputStream)this.target;
        output.X(number, value);
    }

    public final void writeMessage(int number, Schema schema, Object value) {
        CodedOutputStream output = (CodedOutputStream)this.target;
        // Value must be a b_2 message, or the cast throws before anything is written.
        output.Q(number, (b_2) value, schema);
    }

    public final void writeUInt32(int number, int value) {
        CodedOutputStream output = (CodedOutputStream)this.target;
        output.K(number, value);
    }

    public final void writeUInt64(int number, long value) {
        CodedOutputStream output = (CodedOutputStream)this.target;
        output.M(number, value);
    }

    // ZigZag-encodes the value before writing it
    public final void writeSInt32(int number, int value) {
        CodedOutputStream output = (CodedOutputStream)this.target;
        // Worked values: -1 becomes 1, 1 becomes 2 and -2 becomes 3, because the arithmetic shift
        // copies the sign bit into every position before the XOR.
        output.V(number, value >> 31 ^ value << 1);
    }

    // ZigZag-encodes the value before writing it
    public final void writeSInt64(int number, long value) {
        CodedOutputStream output = (CodedOutputStream) this.target;
        // Worked value: -3 gives (-1) XOR (-6), which is 5, so small negative numbers stay small
        // as unsigned values.
        output.X(number, value >> 63 ^  value << 1);
    }

    public final void writeEnum(int number, int value) {
        CodedOutputStream output = (CodedOutputStream)this.target;
        // Passes the value to V unchanged, unlike writeSInt32, which ZigZag-encodes first.
        output.V(number, value);
    }

    public final void writeFixed64(int number, long value) {
        CodedOutputStream output = (CodedOutputStream)this.target;
        output.X(number, value);
    }

    @Override
    public final void onAdClicked() {
        // Events are forwarded only when the renderer has a callback; otherwise they are dropped
        // silently.
        if (((RewardedAdRenderer)this.target).rewardedAdCallback != null) {
            ((RewardedAdRenderer)this.target).rewardedAdCallback.reportAdClicked();
        }

    }

    @Override
    public final void onAdDismissed() {
        if (((RewardedAdRenderer)this.target).rewardedAdCallback != null) {
            ((RewardedAdRenderer)this.target).rewardedAdCallback.onAdClosed();
        }

    }

    @Override
    public final void onAdShowed() {
        // Reports the ad as opened before recording the impression, both only when a callback
        // exists.
        if (((RewardedAdRenderer)this.target).rewardedAdCallback != null) {
            ((RewardedAdRenderer)this.target).rewardedAdCallback.onAdOpened();
            ((RewardedAdRenderer)this.target).rewardedAdCallback.reportAdImpression();
        }

    }

    @Override
    public final void onComplete(MediaView view) {
        // Forwards video completion only when the native renderer has a callback.
        if (((NativeAdRenderer)this.target).nativeAdCallback != null) {
            ((NativeAdRenderer)this.target).nativeAdCallback.onVideoComplete();
        }

    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm form) {
        ((AtomicReference)this.target).set(form);
    }

    @Override
    public final void onEnterFullscreen(MediaView view) {
    }

    @Override
    public final void onExitFullscreen(MediaView view) {
    }

    @Override
    public final void onFullscreenBackground(MediaView view) {
    }

    @Override
    public final void onFullscreenForeground(MediaView view) {
    }

    @Override
    public final void onPause(MediaView view) {
    }

    @Override
    public final void onPlay(MediaView view) {
    }

    @Override
    public final void onSessionTrackingSucceeded(AdjustSessionSuccess sessionSuccessResponseData) {
        // Logs the session success payload through its toString under the "AzAdjust" tag.
        Log.d("AzAdjust", "Session success callback called!");
        Log.d("AzAdjust", "Session success data: " + sessionSuccessResponseData.toString());
    }

    @Override
    public final void onUserEarnedReward(PAGRewardItem ignored) {
        if (((RewardedAdRenderer)this.target).rewardedAdCallback != null) {
            ((RewardedAdRenderer)this.target).rewardedAdCallback.onUserEarnedReward();
        }

    }

    @Override
    public final void onUserEarnedRewardFail(int errorCode, String msg) {
        // A failed reward is only logged under the Pangle adapter tag; no callback is told. For
        // example, msg "x" gives "Failed to reward user: x".
        AdError error = AdUtils.createPangleSdkError(errorCode, String.format("Failed to reward user: %s", msg));
        Log.d(PangleMediationAdapter.TAG, error.toString());
    }

    @Override
    public final void onVolumeChange(MediaView view, float volumePercentage) {
    }

    @Override
    public final void onResultReceived(Object result) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        ResultPayload externalOfferResult = (ResultPayload) result;
        Intent data = externalOfferResult.data;
        // Takes the billing response code from the returned intent via p_2.a(...).b before
        // notifying anyone.
        int responseCode = p_2.a(data, "ProxyBillingActivityV2").b;
        ResultReceiver notifyExternalOfferResultListener = proxyBillingActivityV2.v;
        if (notifyExternalOfferResultListener != null) {
            // Sends the code to the listener receiver if present, with the intent's extras, or
            // null when no intent came back.
            notifyExternalOfferResultListener.send(responseCode, data == null ? null : data.getExtras());
        }
        int resultCode = externalOfferResult.resultCode;
        // Logs unless resultCode is -1 (Activity.RESULT_OK) and responseCode is 0; a cancelled
        // dialog with resultCode 0 is logged. The activity finishes in every case.
        if (resultCode != -1 || responseCode != 0) {
            p_2.c("ProxyBillingActivityV2", String.format("External offer dialog finished with resultCode: %s and billing's responseCode: %s", resultCode, responseCode));
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public final Object then(Task task) {
        AppSetIdRetriever owner = (AppSetIdRetriever) this.target;
        Object result = task;
        // Successful or cancelled tasks, and failures that are not ApiCallException, are returned
        // unchanged.
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception exception = task.getException();
            if (exception instanceof ApiCallException) {
                ApiCallException apiException = (ApiCallException) exception;
                int statusCode = apiException.status.statusCode;
                // Statuses 43001, 43002, 43003 and 17 retry through the fallback client's
                // getAppSetIdInfo; 43000 and 15 are replaced by descriptive failures; any other
                // status returns the original task.
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        result = Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    } else if (statusCode == 15) {
                        result = Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                    }
                } else {
                    Task getRetryableAppSetIdTask = owner.fallbackClient.getAppSetIdInfo();
                    return getRetryableAppSetIdTask;
                }
            }
        }

        return result;
    }

    @Override
    public final String toString() {
        // Only tag 25 gets a custom form; the rest use Object.toString.
        return switch (this.type){
            default -> super.toString();
            case 25 -> {
                // Builds "1" followed by one status code per b2_2 value in declaration order,
                // treating a missing entry as UNSET; two storage types give a three-character
                // string.
                StringBuilder sb = new StringBuilder("1");
                b2_2[] storageTypes = b2_2.values();

                for(b2_2 storageType : storageTypes) {
                    i_2 status = (i_2) (((EnumMap)this.target)).get(storageType);
                    if (status == null) {
                        status = i_2.UNSET;
                    }

                    sb.append(status.a);
                }
                yield sb.toString();
            }
        };
    }
}
