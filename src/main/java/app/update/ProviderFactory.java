/*
 * Supplies one of four objects from a single source provider, chosen by kind. Kind 0 returns the
 * source's UpdateManager after a null check. Kind 1 wraps a lazy view of the source in a
 * DeferredBackend, and kind 2 builds a RegistryMonitor around the source's ServiceRegistry. Any
 * other kind builds a LocalStore from the source's Context. Nothing is cached, so each get()
 * fetches or builds anew.
 */
package app.update;

import android.content.Context;

import java.util.Objects;

import core.DeferredBackend;
import core.RegistryMonitor;
import core.ServiceRegistry;

import internal.Lazy;
import internal.Provider;
import internal.Providers;

import local.LocalStore;

public final class ProviderFactory implements Provider {
  public final int kind;
  public final Provider source;

  public ProviderFactory(Provider source, int kind) {
    this.kind = kind;
    if (kind == 1) {
      this.source = source;
      return;
    }
    if (kind == 2) {
      this.source = source;
      return;
    }
    if (kind != 3) {
      this.source = source;
    } else {
      this.source = source;
    }
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        UpdateManager manager = (UpdateManager) this.source.get();
        Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
      case 1:
        Lazy lazy = Providers.lazy(this.source);
        return new DeferredBackend(lazy);
      case 2:
        return new RegistryMonitor((ServiceRegistry) this.source.get());
      default:
        Context context = (Context) this.source.get();
        return new LocalStore(context);
    }
  }
}
