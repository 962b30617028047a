/*
 * Follows the same scheme as SplashAnimationRunnable: a constructor fixes kind and two untyped
 * objects, and run() switches on kind to cast them back. The splash branch shows and animates the
 * basket, queues the icon-collection step (SplashAnimationRunnable kind 4) 500 ms later on the
 * same handler, and hides the pen, paper and tick images. Other branches report a sent socket
 * message, hand an event to the listener held as a map entry's key, fill a deferred provider and
 * notify its listener, finish a scheduled job, or deliver a name with an empty list.
 */
package app.splash;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.widget.ImageView;

import app.ui.UtilsKt;
import app.websocket.SocketClient;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.evteza.activity.SplashActivity;
import com.evteza.freeKorea.listNow.R;
import components.DeferredProvider;
import components.EmptyProvider;
import events.Event;
import events.EventListener;
import providers.DeferredValue;
import providers.Provider;
import refs.HandlerHolder;
import util.Checks;

import java.util.Collections;
import java.util.Map;

/** Runs one of several small deferred actions, selected by {@code kind} at construction. */
public final class TaskRunnable implements Runnable {
  public final int kind;
  public final Object target;
  public final Object arg;
  @Override
  public final void run() {
    switch (kind) {
      case 5:
      {
        SplashActivity activity = (SplashActivity) target;
        HandlerHolder handlerHolder = (HandlerHolder) arg;
        Checks.requireParam(activity, "");
        Checks.requireParam(handlerHolder, "$handler");
        // The basket is made visible first and only then given its animation.
        ImageView iv_basket = (ImageView) activity.findViewById(R.id.iv_basket);
        Checks.requireValue(iv_basket, "iv_basket");
        UtilsKt.setVisible(iv_basket, true);
        ImageView iv_basket2 = (ImageView) activity.findViewById(R.id.iv_basket);
        Checks.requireValue(iv_basket2, "iv_basket");
        UtilsKt.animateView(iv_basket2, R.anim.basket, activity);
        // This only queues the icon step with a 500 ms delay; the hiding that follows is still
        // done within this call.
        handlerHolder.handler.postDelayed(new SplashAnimationRunnable(activity,handlerHolder), 500);
        ImageView iv_pen;
        iv_pen =(ImageView)activity.findViewById(R.id.iv_pen);
        Checks.requireValue(iv_pen, "");
        UtilsKt.setVisible(iv_pen, false);
        ImageView iv_paper = (ImageView)activity.findViewById(R.id.iv_paper);
        Checks.requireValue(iv_paper, "iv_paper");
        UtilsKt.setVisible(iv_paper, false);
        ImageView iv_tick1 = (ImageView)activity.findViewById(R.id.iv_tick1);
        Checks.requireValue(iv_tick1, "iv_tick1");
        UtilsKt.setVisible(iv_tick1, false);
        ImageView iv_tick2 = (ImageView)activity.findViewById(R.id.iv_tick2);
        Checks.requireValue(iv_tick2, "iv_tick2");
        UtilsKt.setVisible(iv_tick2, false);
        ImageView iv_tick3 = (ImageView)activity.findViewById(R.id.iv_tick3);
        Checks.requireValue(iv_tick3, "iv_tick3");
        UtilsKt.setVisible(iv_tick3, false);
        return;
      }
      
      case 4:
      ((SocketClient.SocketListener) target).onMessageSent(((String) arg));
      return;
      
      // target is a map entry whose key is the listener; the entry's value is not read here.
      case 3:
      ((EventListener) ((Map.Entry) target).getKey()).onEvent((Event) arg);
      return;
      
      case 2:
      DeferredProvider deferredProvider = (DeferredProvider) target;
      Provider provider = (Provider) arg;
      // Any value other than the EmptyProvider marker means a provider was already installed, so a
      // second call throws instead of replacing it.
      if (deferredProvider.value != EmptyProvider.INSTANCE) {
          throw new IllegalStateException("provide() can be called only once.");
      }
      DeferredValue.ProviderListener listener;
      // The listener is taken and cleared in the same locked step that sets the value.
      synchronized (deferredProvider) {
          listener = deferredProvider.listener;
          deferredProvider.listener = null;
          deferredProvider.value = provider;
      }
      // The listener is called after the monitor is released, so its callback runs without holding
      // the provider's lock.
      listener.onProvided(provider);
      return;
      
      case 1:
      final JobService jobService = ((JobInfoSchedulerService) target);
      final JobParameters parameters = (JobParameters) arg;
      // Passing false tells the JobService framework that the job does not need to be rescheduled.
      jobService.jobFinished(parameters, false);
      return;
      
      case 0:
      ResultDispatcher dispatcher = (ResultDispatcher) target;
      String name = (String) arg;
      // Unlike SplashAnimationRunnable kind 0, this passes the shared immutable list from
      // Collections.emptyList() rather than a new list.
      dispatcher.callback.deliver(name, Collections.emptyList());
      return;
    }
  }

  /**
   * Kind 5 is the basket step of the splash sequence; arg holds the handler shared with the step
   * it schedules.
   */
  public TaskRunnable(final SplashActivity target, final HandlerHolder arg) {
    this.kind = 5;
    this.target = target;
    this.arg = arg;
  }

  public TaskRunnable(final SocketClient.SocketListener target, final String arg) {
    this.kind = 4;
    this.target = target;
    this.arg = arg;
  }

  public TaskRunnable(final Map.Entry target, final Event arg) {
    this.kind = 3;
    this.target = target;
    this.arg = arg;
  }

  /**
   * Kind 2 installs arg as the deferred provider's value and hands it to the waiting listener.
   */
  public TaskRunnable(final DeferredProvider target, final Provider arg) {
    this.kind = 2;
    this.target = target;
    this.arg = arg;
  }

  public TaskRunnable(final JobInfoSchedulerService target, final JobParameters arg) {
    this.kind = 1;
    this.target = target;
    this.arg = arg;
  }
}
