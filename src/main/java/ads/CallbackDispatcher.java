package ads;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.RemoteException;

import com.google.android.gms.ads.AdError;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/**
 * One class serving several callback interfaces; state picks the branch in onSuccess, onAdError
 * and onFailure, and the constructor used decides what payload and owner hold.
 */
public class CallbackDispatcher implements ValueConsumer, DatabaseFunction, ResultCallback, AdErrorCallback, ListenerInvoker {
    // Selects which of the callback behaviours this instance performs.
    public int state;
    public final Object payload;
    public final Object owner;

    public CallbackDispatcher(Handler handler, AdsLoaderListener listener) {
        this.state = 8;
        // The handler is required only when a listener is given; with no listener both fields stay
        // null and postAdResponse does nothing.
        this.payload = listener != null ? Objects.requireNonNull(handler) : null;
        this.owner = listener;
    }

    /**
     * Same as wrapListenerInSet: one ListenerEntry pairing the callback with AdExecutors.DEFAULT.
     */
    public Set wrapCallbackInSet(Callback callback) {
        return Collections.singleton(new ListenerEntry<>(callback, AdExecutors.DEFAULT));
    }

    @Override
    public void onSuccess(Object value) {
        // State 3 forwards the value to payload; every other state treats it as a URL and reports
        // an adapter built for the loader's request.
        switch (state) {
            case 3:
                ((ValueConsumer)payload).accept(value);
                return;
            default:
                String url = (String)value;
                AdapterLoader adLoader = (AdapterLoader)owner;
                LoadNotifier loadNotifier = adLoader.loadNotifier;
                AdapterFactory adapterFactory = adLoader.adapterFactory;
                LoadRequest adRequest = adLoader.request;
                AdConfig adConfig = adLoader.config;
                loadNotifier.notifyAdapter(adapterFactory.create(adRequest, adConfig, false, (String)payload, url, adConfig.extras));
        }
    }

    public Set wrapListenerInSet(Callback listener) {
        return Collections.singleton(new ListenerEntry<>(listener, AdExecutors.DEFAULT));
    }

    @Override
    public Object apply(Object arg) {
        // Stores the ping row first, then asks for the sender to be scheduled; a failed remote
        // call is only logged and the row stays.
        OfflinePingSender pingSender = (OfflinePingSender)payload;
        OfflinePing pingData = (OfflinePing)owner;
        SQLiteDatabase database = (SQLiteDatabase)arg;
        Objects.requireNonNull(pingSender);
        ContentValues values = new ContentValues();
        values.put("timestamp", pingData.timestamp);
        values.put("gws_query_id", pingData.queryId);
        values.put("url", pingData.url);
        // Stored one below pingData.state, so a value of 1 is written as 0.
        values.put("event_state", pingData.state - 1);
        database.insert("offline_buffered_pings", null, values);
        OfflinePingScheduler scheduler = AdUtil.getOfflinePingScheduler(pingSender.context);
        // With no scheduler, no scheduling is attempted but the row is already inserted.
        if (scheduler != null) {
            try {
                scheduler.schedule(new ObjectWrapper<>(pingSender.context));
            } catch (RemoteException e) {
                logging.AdLog.error("Failed to schedule offline ping sender.", e);
            }
        }
        return null;
    }

    @Override
    public void accept(Object value) {
        JsEngineState state = (JsEngineState)value;
        // Under the owner's lock: reset status, release the previous engine if a different one is
        // replaced, then install payload as the engine.
        synchronized (((JsEngineHolder)this.owner).lock) {
            ((JsEngineHolder)this.owner).status = 0;
            // Reference comparison, so reloading the same engine never marks it destroyable.
            if (((JsEngineHolder)owner).engine != null && payload != ((JsEngineHolder)owner).engine) {
                logging.AdLog.debug("New JS engine is loaded, marking previous one as destroyable.");
                ((JsEngineHolder)owner).engine.markDestroyable();
            }
            ((JsEngineHolder)owner).engine = (JsEngine)payload;
        }
    }

    @Override
    public void onAdError(AdError error) {
        // State 1 logs the mediation failure and reports it three ways to a MediationAdapterListener;
        // other states report only error.toErrorInfo() to an InterstitialListener.
        switch (state) {
            case 1:
                try {
                    String className = ((MediationAdapterWrapper)owner).adapter.getClass().getCanonicalName();
                    int errorCode = error.getCode();
                    String message = error.getMessage();
                    String domain = error.getDomain();
                    // 85 covers the fixed text and the error code; e.g. name, message and domain
                    // lengths 10, 5 and 6 give 106.
                    int capacity = String.valueOf(className).length() + 85 + String.valueOf(message).length() + String.valueOf(domain).length();
                    StringBuilder logMessage = new StringBuilder(capacity).append(className).append("failed to load mediation ad: ErrorCode = ").append(errorCode).append(". ErrorMessage = ").append(message).append(". ErrorDomain = ").append(domain);
                    logging.AdLog.info(logMessage.toString());
                    ((MediationAdapterListener)payload).onAdFailedToLoad(error.toErrorInfo());
                    ((MediationAdapterListener)payload).onAdFailedToLoadWithMessage(error.getCode(), error.getMessage());
                    ((MediationAdapterListener)payload).onAdFailedToLoad(error.getCode());
                } catch (RemoteException e) {
                    logging.AdLog.warn("", e);
                }
                break;
            default:
                try {
                    ((InterstitialListener)payload).onAdFailedToLoad(error.toErrorInfo());
                } catch (RemoteException e) {
                    logging.AdLog.warn("", e);
                }
        }
    }

    @Override
    public void onFailure(Throwable error) {
        // State 3 runs owner; other states report an adapter built with a null URL, unlike
        // onSuccess, which passes the URL.
        switch (state) {
            case 3:
                ((AdTask)owner).run();
                return;
            default:
                AdapterLoader adLoader = (AdapterLoader)owner;
                LoadNotifier loadNotifier = adLoader.loadNotifier;
                AdapterFactory adapterFactory = adLoader.adapterFactory;
                LoadRequest adRequest = adLoader.request;
                AdConfig adConfig = adLoader.config;
                loadNotifier.notifyAdapter(adapterFactory.create(adRequest, adConfig, false, (String)payload, null, adConfig.extras));
                return;
        }
    }

    public CallbackDispatcher(Notifier notifier) {
        // Payload holds the notifier and owner stays null; state is 6.
        this(notifier, null, 6, null);
    }

    public CallbackDispatcher(Object observer, Object delegate, int feature) {
        this.state = feature;
        this.owner = observer;
        this.payload = delegate;
    }

    /**
     * The last argument is ignored, and argument order is reversed from the three-argument constructor,
     * where the first argument becomes owner.
     */
    public CallbackDispatcher(Object notifier, Object callback, int feature, StringSizes unused) {
        this.state = feature;
        this.payload = notifier;
        this.owner = callback;
    }

    /**
     * Passes payload then owner, both cast to String, to the listener's onAppEvent.
     */
    @Override
    public void invoke(Object listener) {
        String first = (String)this.payload;
        String second = (String)this.owner;
        ((events.EventNameListener)listener).onAppEvent(first, second);
    }

    /**
     * Posts only when a listener was given; the handler constructor guarantees payload is then a
     * non-null Handler.
     */
    public void postAdResponse(AdResponse adResponse) {
        AdsLoaderListener adsLoader = (AdsLoaderListener)owner;
        if (adsLoader != null) {
            Handler handler = (Handler)payload;
            handler.post(new PostedTask(this, adResponse, 6, null));
        }
    }
}
