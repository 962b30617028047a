/*
 * Supplies the Context held in a MiscHelper's delegate, both through the generic Provider get()
 * and through the typed getContext(). Each call throws NullPointerException when the delegate is
 * null, and ClassCastException when it holds something else.
 */
package app.update;

import android.content.Context;

import java.util.Objects;

import internal.Provider;

public final class ContextHolder implements Provider {
  public final MiscHelper helper;

  @Override
  public final Object get() {
    Context context = (Context) this.helper.delegate;
    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }

  public final Context getContext() {
    Context context = (Context) this.helper.delegate;
    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }

  public ContextHolder(MiscHelper helper) {
    this.helper = helper;
  }
}
