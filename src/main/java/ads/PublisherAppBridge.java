package ads;

import android.app.Activity;
import android.os.Bundle;

import java.util.Objects;

/**
 * Forwards each call to the client in delegate; setters queue a task on the client's executor a
 * and return at once.
 */
public final class PublisherAppBridge extends rm {
   public final s5.a_2 delegate;

   public PublisherAppBridge(s5.a_2 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void C0(String name, String value, Bundle bundle) {
      this.delegate.a.e(name, value, bundle);
   }

   @Override
   public final void X0(IObjectWrapper activityWrapper, String name, String value) {
      s5.a_2 bridge = this.delegate;
      Activity activity = null;
      if (activityWrapper != null) {
         // A null wrapper passes a null activity to the task.
         activity = (Activity)ObjectWrapper.unwrap(activityWrapper);
      }

      o5.h_2 client = bridge.a;
      // Throws NullPointerException before any task is built if the client is null.
      Objects.requireNonNull(client);
      o5.n task = new o5.n(client, activity, name, value);
      client.a.execute(task);
   }

   @Override
   public final void g4(String value) {
      o5.h_2 client = this.delegate.a;
      Objects.requireNonNull(client);
      o5.q_2 task = new o5.q_2(client, value);
      client.a.execute(task);
   }

   @Override
   public final String i2() {
      o5.h_2 client = this.delegate.a;
      Objects.requireNonNull(client);
      o5.tc result = new o5.tc();
      o5.x_2 task = new o5.x_2(client, result);
      client.a.execute(task);
      // Waits for the queued task's result through F0 with 500; x3 below waits with only 50.
      return result.F0(500L);
   }

   @Override
   public final void i6(String value) {
      o5.h_2 client = this.delegate.a;
      Objects.requireNonNull(client);
      o5.p_2 task = new o5.p_2(client, value);
      client.a.execute(task);
   }

   @Override
   public final long p4() {
      // Reads the client directly instead of queueing a task, as q1 does with field f.
      return this.delegate.a.i();
   }

   @Override
   public final String q1() {
      return this.delegate.a.f;
   }

   @Override
   public final void r5(Bundle bundle) {
      o5.h_2 client = this.delegate.a;
      Objects.requireNonNull(client);
      o5.o_2 task = new o5.o_2(client, bundle);
      client.a.execute(task);
   }

   @Override
   public final String u4() {
      o5.h_2 client = this.delegate.a;
      Objects.requireNonNull(client);
      o5.tc result = new o5.tc();
      o5.t_2 task = new o5.t_2(client, result);
      client.a.execute(task);
      return result.F0(500L);
   }

   @Override
   public final String v1() {
      o5.h_2 client = this.delegate.a;
      Objects.requireNonNull(client);
      o5.tc result = new o5.tc();
      o5.s_2 task = new o5.s_2(client, result);
      client.a.execute(task);
      return result.F0(500L);
   }

   @Override
   public final String x3() {
      o5.h_2 client = this.delegate.a;
      Objects.requireNonNull(client);
      o5.tc result = new o5.tc();
      o5.r_2 task = new o5.r_2(client, result);
      client.a.execute(task);
      return result.F0(50L);
   }
}
