/*
 * Bundles several unrelated deferred actions into one Runnable class: each constructor stores a
 * fixed kind plus two untyped objects, and run() switches on that kind to cast target and arg back
 * to the types that branch expects. The splash branch animates the grocery icons and then queues
 * the next splash step on the shared handler. The cache branch removes one key from two maps and a
 * registry under one lock. The remaining branches forward a message or a name to a listener, or
 * add a provider or its value to a set.
 */
package app.splash;

import android.widget.ImageView;

import app.listeners.SplashRunnable;
import app.ui.UtilsKt;
import app.websocket.SocketClient;
import cache.CacheStore;
import com.evteza.activity.SplashActivity;
import com.evteza.freeKorea.listNow.R;
import components.SetHolder;
import providers.Provider;
import refs.HandlerHolder;
import registry.CacheRegistry;
import util.Checks;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

/** Runs one of several small deferred actions, selected by {@code kind} at construction. */
public final class SplashAnimationRunnable implements Runnable {
  /**
   * Set by the constructor and read only by run(); it is the only record of which concrete types
   * target and arg hold, so it must agree with the constructor that set them.
   */
  public final int kind;
  public final Object target;
  public final Object arg;
  @Override
  public final void run() {
    // Each case does its own casts of target and arg; there is no default branch, so an unknown
    // kind returns without doing anything.
    switch (kind) {
      case 4:
      {
        SplashActivity activity = (SplashActivity) target;
        HandlerHolder handlerHolder = (HandlerHolder) arg;
        Checks.requireParam(activity, "");
        Checks.requireParam(handlerHolder, "$handler");
        activity.animateGroceryIcons(true);
        // The same collect animation is applied to thirteen icons in turn, and each lookup result
        // is passed to Checks.requireValue before it is animated.
        ImageView iv_apple = (ImageView) activity.findViewById(R.id.iv_apple);
        Checks.requireValue(iv_apple, "iv_apple");
        UtilsKt.animateView(iv_apple, R.anim.collect_items_splash, activity);
        ImageView iv_orange = (ImageView) activity.findViewById(R.id.iv_orange);
        Checks.requireValue(iv_orange, "iv_orange");
        UtilsKt.animateView(iv_orange, R.anim.collect_items_splash, activity);
        ImageView iv_pesto = (ImageView) activity.findViewById(R.id.iv_pesto);
        Checks.requireValue(iv_pesto, "iv_pesto");
        UtilsKt.animateView(iv_pesto, R.anim.collect_items_splash, activity);
        ImageView iv_broccoli = (ImageView) activity.findViewById(R.id.iv_broccoli);
        Checks.requireValue(iv_broccoli, "iv_broccoli");
        UtilsKt.animateView(iv_broccoli, R.anim.collect_items_splash, activity);
        ImageView iv_pineapple = (ImageView) activity.findViewById(R.id.iv_pineapple);
        Checks.requireValue(iv_pineapple, "iv_pineapple");
        UtilsKt.animateView(iv_pineapple, R.anim.collect_items_splash, activity);
        ImageView iv_ketchup = (ImageView) activity.findViewById(R.id.iv_ketchup);
        Checks.requireValue(iv_ketchup, "iv_ketchup");
        UtilsKt.animateView(iv_ketchup, R.anim.collect_items_splash, activity);
        ImageView iv_mango = (ImageView) activity.findViewById(R.id.iv_mango);
        Checks.requireValue(iv_mango, "iv_mango");
        UtilsKt.animateView(iv_mango, R.anim.collect_items_splash, activity);
        ImageView iv_soda = (ImageView) activity.findViewById(R.id.iv_soda);
        Checks.requireValue(iv_soda, "iv_soda");
        UtilsKt.animateView(iv_soda, R.anim.collect_items_splash, activity);
        ImageView iv_soap = (ImageView) activity.findViewById(R.id.iv_soap);
        Checks.requireValue(iv_soap, "iv_soap");
        UtilsKt.animateView(iv_soap, R.anim.collect_items_splash, activity);
        ImageView iv_toothpaste = (ImageView) activity.findViewById(R.id.iv_toothpaste);
        Checks.requireValue(iv_toothpaste, "iv_toothpaste");
        UtilsKt.animateView(iv_toothpaste, R.anim.collect_items_splash, activity);
        ImageView iv_capsicum = (ImageView) activity.findViewById(R.id.iv_capsicum);
        Checks.requireValue(iv_capsicum, "iv_capsicum");
        UtilsKt.animateView(iv_capsicum, R.anim.collect_items_splash, activity);
        ImageView iv_red_chilli = (ImageView) activity.findViewById(R.id.iv_red_chilli);
        Checks.requireValue(iv_red_chilli, "iv_red_chilli");
        UtilsKt.animateView(iv_red_chilli, R.anim.collect_items_splash, activity);
        ImageView iv_rhubarb = (ImageView)activity.findViewById(R.id.iv_rhubarb);
        Checks.requireValue(iv_rhubarb, "");
        UtilsKt.animateView(iv_rhubarb, R.anim.collect_items_splash, activity);
        // The sequence continues with SplashRunnable kind 3 after 2000 ms on the same handler;
        // this step was itself posted 500 ms after the basket appeared, by TaskRunnable kind 5.
        handlerHolder.handler.postDelayed(new SplashRunnable(activity,3), 2000);
        return;
      }
      
      case 3:
      CacheStore cacheStore = (CacheStore) target;
      Object key = arg;
      Objects.requireNonNull(cacheStore);
      // A null key is rejected here, before the lock is taken.
      Objects.requireNonNull(key, "null reference");
      // All three removals happen under the owner's lock, so code locking the same object never
      // sees the key gone from one store but still present in another.
      synchronized (cacheStore.owner.lock) {
          cacheStore.secondary.remove(key);
          cacheStore.primary.remove(key);
          CacheRegistry.registry.evict(key);
      }
      return;
      
      case 2:
      ((SocketClient.SocketListener) target).onMessageReceived(((String) arg));
      return;
      
      case 1:
      {
        SetHolder setHolder = (SetHolder) target;
        Provider provider = (Provider) arg;
        Object element = provider;
        // Locking the holder makes the null test on values and the add one step against other code
        // synchronized on the same holder; for example, while values is still null the provider
        // object itself lands in providers, but once values exists, provider.get() is called
        // inside the lock and only its result is added.
        synchronized (setHolder) {
          // Until values are available the provider itself is kept; afterwards its value is stored.
          Set set;
          if (setHolder.values == null) {
            set = setHolder.providers;
          } else {
            set = setHolder.values;
            element = provider.get();
          }
          set.add(element);
        }
        return;
      }
      
      case 0:
      ResultDispatcher dispatcher = (ResultDispatcher) target;
      String name = (String) arg;
      // A new empty ArrayList with capacity 0 is passed with the name, so each delivery gets a
      // list object of its own.
      dispatcher.callback.deliver(name, new ArrayList<>(0));
      return;
    }
  }

  /**
   * Splash step kind 4: target is the activity whose views are animated, and arg holds the handler
   * used to schedule the next step.
   */
  public SplashAnimationRunnable(final SplashActivity target, final HandlerHolder arg) {
    this.kind = 4;
    this.target = target;
    this.arg = arg;
  }

  /**
   * Kind 2 passes arg to the listener as a received message.
   */
  public SplashAnimationRunnable(final SocketClient.SocketListener target, final String arg) {
    this.kind = 2;
    this.target = target;
    this.arg = arg;
  }

  /**
   * Kind 1 adds arg, or the value it provides, to one of the holder's sets.
   */
  public SplashAnimationRunnable(final SetHolder target, final Provider arg) {
    this.kind = 1;
    this.target = target;
    this.arg = arg;
  }
}
