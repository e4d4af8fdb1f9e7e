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
 * One class serving several callback interfaces; state picks the branch in b, j and u, and the
 * constructor used decides what payload and owner hold.
 */
public class CallbackDispatcher implements pi,m4.d_2, yo0, AdErrorCallback, ij0 {
    // Selects which of the callback behaviours this instance performs.
    public int state;
    public final Object payload;
    public final Object owner;

    public CallbackDispatcher(Handler handler, q51 listener) {
        this.state = 8;
        // The handler is required only when a listener is given; with no listener both fields stay
        // null and postAdResponse does nothing.
        this.payload = listener != null ? Objects.requireNonNull(handler) : null;
        this.owner = listener;
    }

    /**
     * Same as wrapListenerInSet: one cx pairing the callback with executor ei.f.
     */
    public Set wrapCallbackInSet(zs callback) {
        cp0 executor = ei.f;
        return Collections.singleton(new cx<>(callback, executor));
    }

    @Override
    public void b(Object value) {
        // State 3 forwards the value to payload; every other state treats it as a URL and reports
        // an adapter built for the loader's request.
        switch (state) {
            case 3:
                ((pi)payload).h(value);
                return;
            default:
                String url = (String)value;
                kp adLoader = (kp)owner;
                ai0 loadNotifier = adLoader.k;
                gk0 adapterFactory = adLoader.j;
                vh0 adRequest = adLoader.h;
                mh0 adConfig = adLoader.i;
                loadNotifier.c(adapterFactory.b(adRequest, adConfig, false, (String)payload, url, adConfig.d));
        }
    }

    public Set wrapListenerInSet(zs listener) {
        cp0 executor = ei.f;
        return Collections.singleton(new cx<>(listener, executor));
    }

    @Override
    public Object e(Object arg) {
        // Stores the ping row first, then asks for the sender to be scheduled; a failed remote
        // call is only logged and the row stays.
        d60 pingSender = (d60)payload;
        e60 pingData = (e60)owner;
        SQLiteDatabase database = (SQLiteDatabase)arg;
        Objects.requireNonNull(pingSender);
        ContentValues values = new ContentValues();
        values.put("timestamp", pingData.b);
        values.put("gws_query_id", (String)pingData.c);
        values.put("url", (String)pingData.d);
        // Stored one below pingData.a, so a value of 1 is written as 0.
        values.put("event_state", pingData.a - 1);
        database.insert("offline_buffered_pings", null, values);
        l4.y0_2 adUtil = j4.r_2.B.c;
        l4.d0_2 scheduler = l4.y0_2.v(pingSender.e);
        // When v returns null, no scheduling is attempted but the row is already inserted.
        if (scheduler != null) {
            try {
                scheduler.zzaq(new ObjectWrapper<>(pingSender.e));
            } catch (RemoteException e) {
                logging.AdLog.error("Failed to schedule offline ping sender.", e);
            }
        }
        return null;
    }

    @Override
    public void h(Object value) {
        u7_2 state = (u7_2)value;
        // Under the owner's lock: reset h, release the previous engine if a different one is
        // replaced, then install payload as g.
        synchronized (((a8_2)this.owner).a) {
            ((a8_2)this.owner).h = 0;
            // Reference comparison, so reloading the same engine never marks it destroyable.
            if (((a8_2)owner).g != null && (k8_2)payload != ((a8_2)owner).g) {
                logging.AdLog.debug("New JS engine is loaded, marking previous one as destroyable.");
                ((a8_2)owner).g.h();
            }
            ((a8_2)owner).g = (k8_2)payload;
        }
    }

    @Override
    public void onAdError(AdError error) {
        // State 1 logs the mediation failure and reports it three ways to a t9_2; other states
        // report only error.toErrorInfo() to a va_2.
        switch (state) {
            case 1:
                try {
                    String className = ((la_2)owner).e.getClass().getCanonicalName();
                    int errorCode = error.getCode();
                    String message = error.getMessage();
                    String domain = error.getDomain();
                    // 85 covers the fixed text and the error code; e.g. name, message and domain
                    // lengths 10, 5 and 6 give 106.
                    int capacity = String.valueOf(className).length() + 85 + String.valueOf(message).length() + String.valueOf(domain).length();
                    StringBuilder logMessage = new StringBuilder(capacity).append(className).append("failed to load mediation ad: ErrorCode = ").append(errorCode).append(". ErrorMessage = ").append(message).append(". ErrorDomain = ").append(domain);
                    logging.AdLog.info(logMessage.toString());
                    ((t9_2)payload).n0(error.toErrorInfo());
                    ((t9_2)payload).m4(error.getCode(), error.getMessage());
                    ((t9_2)payload).j0(error.getCode());
                } catch (RemoteException e) {
                    logging.AdLog.warn("", e);
                }
                break;
            default:
                try {
                    ((va_2)payload).o(error.toErrorInfo());
                } catch (RemoteException e) {
                    logging.AdLog.warn("", e);
                }
        }
    }

    @Override
    public void u(Throwable error) {
        // State 3 runs owner; other states report an adapter built with a null URL, unlike b,
        // which passes the URL.
        switch (state) {
            case 3:
                ((ni)owner).run();
                return;
            default:
                kp adLoader = (kp)owner;
                ai0 loadNotifier = adLoader.k;
                gk0 adapterFactory = adLoader.j;
                vh0 adRequest = adLoader.h;
                mh0 adConfig = adLoader.i;
                loadNotifier.c(adapterFactory.b(adRequest, adConfig, false, (String)payload, null, adConfig.d));
                return;
        }
    }

    public CallbackDispatcher(ky notifier) {
        // Payload holds the notifier and owner stays null; state is 6 either way.
        this(notifier, null, 6, null);
        state = 6;
    }

    public CallbackDispatcher(Object observer, Object delegate, int feature) {
        this.state = feature;
        this.owner = observer;
        this.payload = delegate;
    }

    /**
     * The injector is ignored, and argument order is reversed from the three-argument constructor,
     * where the first argument becomes owner.
     */
    public CallbackDispatcher(Object notifier, Object callback, int feature, a5.f1_2 injector) {
        this.state = feature;
        this.payload = notifier;
        this.owner = callback;
    }

    /**
     * Passes payload then owner, both cast to String, to the listener's u.
     */
    @Override
    public void H(Object listener) {
        String first = (String)this.payload;
        String second = (String)this.owner;
        ((f4.a_2)listener).u(first, second);
    }

    /**
     * Posts only when a listener was given; the handler constructor guarantees payload is then a
     * non-null Handler.
     */
    public void postAdResponse(h61 adResponse) {
        q51 adsLoader = (q51)owner;
        if (adsLoader != null) {
            Handler handler = (Handler)payload;
            handler.post(new k4.m_2(this, adResponse, 6, null));
        }
    }
}
