/*
 * Adapts AppMeasurementBridge calls onto the client held by a MeasurementSdk. The exposure, screen
 * name, screen class and last-event queries each queue a task that fills a QueryResult, then block
 * on that result with a timeout. Event logging, event ids and the app id go straight to the client
 * on the calling thread. The other calls queue a task on the client's executor.
 */
package ads;

import android.app.Activity;
import android.os.Bundle;

import java.util.Objects;

import measurement.*;

/**
 * Forwards each call to the client in delegate; setters queue a task on the client's executor
 * and return at once.
 */
public final class PublisherAppBridge extends AppMeasurementBridge {
   /**
    * The client is read from this object on every call rather than cached here.
    */
   public final MeasurementSdk delegate;

   public PublisherAppBridge(MeasurementSdk delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void C0(String name, String value, Bundle bundle) {
      // Runs on the calling thread with no executor hop.
      this.delegate.client.logEvent(name, value, bundle);
   }

   @Override
   public final void X0(IObjectWrapper activityWrapper, String name, String value) {
      MeasurementSdk bridge = this.delegate;
      Activity activity = null;
      // A null wrapper passes a null activity to the task instead of failing.
      if (activityWrapper != null) {
         activity = (Activity)ObjectWrapper.unwrap(activityWrapper);
      }

      MeasurementClient client = bridge.client;
      // Fails with NullPointerException before any task is built or queued if the delegate has no
      // client.
      Objects.requireNonNull(client);
      SetScreenTask task = new SetScreenTask(client, activity, name, value);
      client.executor.execute(task);
   }

   @Override
   public final void g4(String value) {
      MeasurementClient client = this.delegate.client;
      Objects.requireNonNull(client);
      BeginExposureTask task = new BeginExposureTask(client, value);
      client.executor.execute(task);
   }

   @Override
   public final String i2() {
      MeasurementClient client = this.delegate.client;
      Objects.requireNonNull(client);
      QueryResult result = new QueryResult();
      // The task receives the same QueryResult that getResult waits on below.
      ExposureQuery task = new ExposureQuery(client, result);
      client.executor.execute(task);
      // Waits for the queued task's result through getResult with 500; x3 below waits with only 50.
      return result.getResult(500L);
   }

   @Override
   public final void i6(String value) {
      MeasurementClient client = this.delegate.client;
      Objects.requireNonNull(client);
      EndExposureTask task = new EndExposureTask(client, value);
      client.executor.execute(task);
   }

   @Override
   public final long p4() {
      // Runs synchronously on the calling thread, unlike the queued setters.
      return this.delegate.client.generateEventId();
   }

   @Override
   public final String q1() {
      // Read straight from the client's field, with no task or wait.
      return this.delegate.client.appId;
   }

   @Override
   public final void r5(Bundle bundle) {
      MeasurementClient client = this.delegate.client;
      Objects.requireNonNull(client);
      ConsentTask task = new ConsentTask(client, bundle);
      client.executor.execute(task);
   }

   @Override
   public final String u4() {
      MeasurementClient client = this.delegate.client;
      Objects.requireNonNull(client);
      QueryResult result = new QueryResult();
      ScreenNameQuery task = new ScreenNameQuery(client, result);
      client.executor.execute(task);
      // Same 500 wait as i2 and v1.
      return result.getResult(500L);
   }

   @Override
   public final String v1() {
      MeasurementClient client = this.delegate.client;
      Objects.requireNonNull(client);
      QueryResult result = new QueryResult();
      ScreenClassQuery task = new ScreenClassQuery(client, result);
      client.executor.execute(task);
      return result.getResult(500L);
   }

   @Override
   public final String x3() {
      MeasurementClient client = this.delegate.client;
      Objects.requireNonNull(client);
      QueryResult result = new QueryResult();
      LastEventQuery task = new LastEventQuery(client, result);
      client.executor.execute(task);
      return result.getResult(50L);
   }
}
